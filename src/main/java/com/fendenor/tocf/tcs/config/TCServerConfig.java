package com.fendenor.tocf.tcs.config;

import com.fendenor.tocf.common.Environment;
import com.fendenor.tocf.common.Util;
import com.fendenor.tocf.common.io.FileUtilities;
import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.common.xml.xmlParser;
import com.fendenor.tocf.tcs.common.EnvVars;
import com.fendenor.tocf.tcs.common.ErrorList;
import com.fendenor.tocf.tcs.plugin.PluginList;
import com.fendenor.tocf.tcs.trace.TCSTrace;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;
import java.util.Vector;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.MBeanServerInvocationHandler;
import javax.management.NotificationBroadcasterSupport;
import javax.management.ObjectName;
import javax.management.timer.TimerMBean;

/**
 * Implementation : Stores current configuration settings for TCServer.
 * 
 */
public class TCServerConfig extends NotificationBroadcasterSupport implements TCServerConfigMBean {

	// MBeanName for TCServerConfig.
    public static final String MBEANNAME = "tcsConfig";

    // Default MBeanServer domain name.
    public static final String m_sObjectNameRoot = "com.fendenor.tocf.tcs" ;

    // Type of MBean's attribute.
    public static final String ADP_OFS = "ofs" ;
    public static final String ADP_PIPE = "pipe" ;
    public static final String ADP_PLUGIN = "plugin" ;
    public static final String LST_CUSTOM = "custom" ;
    /**
     * LST_PLUGINS is the same string "plugin" as ADP_PLUGIN, declared with type Object.
     */
    public static final Object LST_PLUGINS = ADP_PLUGIN ;

    // Hostname : current host for TCSERVER
    public static String _Hostname = "localhost" ;

    // Notification type used for timer notifications.
    public static final String timerNotifType = "com.fendenor.tocf.config.timer"; 
    // TIMEREXPIRATION : expiration time for timer MBean.
    public static final int TIMEREXPIRATION = 600 ; 

    // File path for current config file
    public static String m_File = null ;

    /**
     * A port of 0 is the unset value here. toXML omits any port that is not positive.
     */
    public static int JMXRmiPort    = 0;	// Port for Jmx remote invoker.
    public static int MonitorPort   = 0;
    public static int TelnetDPort   = 0;
    public static int DebuggerPort  = 0;
    public static int SpyPort       = 0;
    // Multicast information
    public static String MulticastIP = null; 
    public static int MulticastPort = 0 ;

    // T24 OFSML Input message validation
    public static boolean OFSMLValidation = false ;
    // Security configuration file
    public static String SecurityConfig = null; 

    public static int StackExpiration ; 
    public static int StackLimit ; 
    public static int ScaleDownSpeed ; 
    public static String EncryptionKey=""; 

    // Heartbeat
    public static int nHeartBeatFrequence = 0;
    public static String sHeartBeatMessage = "HEARTBEAT";
    public static String sHeartBeatExpectedAnswer = "";

    // Monitoring
    public static boolean bEnableJMXMonitoring = false;
    public static boolean bEnableLog4jMonitoring = false;
    public static boolean bMonitoringRescale = false;
    public static int iMonitoringDelay = 1000;
    public static int iMonitorMemThreshold = 80;

    public static void load(String sConfFile) {
        // The plugin list is reset before anything else, including the file-path check, so even a
        // load that fails later leaves it cleared.
        PluginList.Reset() ;
        try {
        	// Loading configuration's environment file
        	TCSTrace.TCS.debug("Loading Environment file ...") ;
            // An empty or non-existent path falls back to Environment.SERVERCONFFILE, so m_File
            // ends up holding the path that was actually parsed.
            if (!new File(sConfFile).exists() || sConfFile.equals("")) { sConfFile = Environment.SERVERCONFFILE;}

            TCServerConfig.m_File = sConfFile;	// Keep correct configfile value into the MBean.
            xmlParser xmlSrvParser = new xmlParser(sConfFile) ;
            XMLElement[] xmlTcs = xmlSrvParser.getXMLElements("TCSERVER") ;
            if (xmlTcs != null) {
                // Only the first TCSERVER element is read; any further TCSERVER elements in the
                // file are ignored.
                XMLElement xmlTcsServer = xmlTcs[0] ;
                // JMXRmiPort : Port for JMX remote invoker
                JMXRmiPort = xmlParser.getSingleXMLElementInt(xmlTcsServer, "JMXRmiPort", 0);
                if (JMXRmiPort > 0) {
                    try { 
                        _Hostname = InetAddress.getLocalHost().getHostName() ; 
                    }
                    catch (UnknownHostException ukhe) { 
                        TCSTrace.TCS.error(ErrorList.ERR_CONFIG, "Error getting Localhost IP", ukhe); 
                    }
                }
            	else { 
            		_Hostname = "127.0.0.1" ; 
            	}
            	MonitorPort = xmlParser.getSingleXMLElementInt(xmlTcsServer, "MONITOR_PORT", 0);
                SecurityConfig = xmlParser.getSingleXMLElement(xmlTcsServer, "SECURITY_CONFIG", null) ;
                TelnetDPort  = xmlParser.getSingleXMLElementInt(xmlTcsServer, "TELNETD_PORT", 0);
                // SERVER/TBI configuration options.
                DebuggerPort = xmlParser.getSingleXMLElementInt(xmlTcsServer, "DEBUGGER_PORT");
                SpyPort = xmlParser.getSingleXMLElementInt(xmlTcsServer, "SPY_PORT");
                // Multicast options
                MulticastPort = xmlParser.getSingleXMLElementInt(xmlTcsServer, "MULTICAST_PORT", 0);
                // MULTICAST_IP is read only when the port is positive; otherwise MulticastIP keeps
                // its previous value (null on first load). toXML writes the IP under the same
                // condition.
                if (MulticastPort > 0) {
                    MulticastIP = xmlParser.getSingleXMLElement(xmlTcsServer, "MULTICAST_IP", "230.100.100.100");
                }
                
                // Scale down
                StackExpiration = xmlParser.getSingleXMLElementInt(xmlTcsServer, "STACKEXPIRATION", 0);
                // Stack limit
                StackLimit = xmlParser.getSingleXMLElementInt(xmlTcsServer, "STACKLIMIT", 0);
                // ScaleDownSpeed defaults to 120 while the two stack values default to 0. toXML
                // drops any of them that is not positive. For example, ScaleDownSpeed set to 0 is
                // not saved and comes back as 120 on the next load.
                ScaleDownSpeed = xmlParser.getSingleXMLElementInt(xmlTcsServer, "SCALEDOWNSPEED", 120);
                
                // A missing tag yields the literal "key". toXML always writes this element, so
                // after a save the value is explicit in the file.
                EncryptionKey = xmlParser.getSingleXMLElement(xmlTcsServer, "ENCRYPTION_KEY", "key") ;
                // Only the text "true", in any case, turns a flag on. Any other text, such as
                // "yes" or "1", reads as false.
                OFSMLValidation = xmlParser.getSingleXMLElement(xmlTcsServer, "OFSMLValidation", "false").equalsIgnoreCase("true");
                nHeartBeatFrequence = xmlParser.getSingleXMLElementInt(xmlTcsServer, "HEARTBEAT/FREQUENCY", 0);
                // This default differs from the field initializer "HEARTBEAT". The initializer
                // only remains in effect if load never reaches this line.
                sHeartBeatMessage = xmlParser.getSingleXMLElement(xmlTcsServer, "HEARTBEAT/MESSAGE", "OFS.GET.VERSION");
                sHeartBeatExpectedAnswer = xmlParser.getSingleXMLElement(xmlTcsServer, "HEARTBEAT/EXPECTED_ANSWER", "");
                // Monitoring options
                bEnableJMXMonitoring = xmlParser.getSingleXMLElement(xmlTcsServer, "MONITORING/ENABLE_JMX", "false").equalsIgnoreCase("true");
                bEnableLog4jMonitoring = xmlParser.getSingleXMLElement(xmlTcsServer, "MONITORING/ENABLE_LOG4J", "false").equalsIgnoreCase("true");
                bMonitoringRescale = xmlParser.getSingleXMLElement(xmlTcsServer, "MONITORING/RESCALE", "false").equalsIgnoreCase("true");
                iMonitoringDelay = xmlParser.getSingleXMLElementInt(xmlTcsServer, "MONITORING/DELAY", 1000);
                iMonitorMemThreshold = xmlParser.getSingleXMLElementInt(xmlTcsServer, "MONITORING/MEM_THRESHOLD", 80);

                // Loading second level properties (formatters, splitters, adapters, listeners)
                // load Message Formatters
                try {
                    // Any exception here is swallowed, including one raised by indexing a section
                    // that is absent.
                    Formatters.load(xmlParser.getXMLElements(xmlTcsServer, "MESSAGEFORMATTERS")[0]);
                }
                catch (Exception Fex){ 
                	// Formatters section is optional.
                }
                // load Message Splitters
                try {
                    Splitters.load(xmlParser.getXMLElements(xmlTcsServer, "MESSAGESPLITTERS")[0]);
                }
                catch (Exception SPLex){ 
                	// Splitters section is optional.
                }
                // Load Adapters.
                try {
                    // Sections load as formatters, splitters, adapters, listeners. The delete
                    // methods treat formatters and splitters as used by adapters, and adapters as
                    // used by listeners. An adapter error is only a warning and does not stop
                    // listeners from loading.
                    Adapters.load(xmlParser.getXMLElements(xmlTcsServer, "ADAPTERS")[0]);
                }
                catch (Exception Aex){ 
                	TCSTrace.TCS.warn(" Error loading adapters : " + Aex.getMessage()) ;
                }
                // LISTENERS has no local catch. A missing or failing section reaches the outer
                // catch and is logged as error 1019, while every setting assigned above stays
                // applied.
                Listeners.load(xmlParser.getXMLElements(xmlTcsServer, "LISTENERS")[0]);
            }
            else {
                TCSTrace.TCS.error(ErrorList.ERR_CONFIG,
                		"Error while loading conf. file '"+sConfFile+"' : not possible to find TCSERVER root tag.",null) ;
            }
        }
        catch (Exception ex) { 
        	// load never throws. Failures are only logged, and fields keep whatever values were
        	// assigned before the failure.
        	TCSTrace.TCS.error(ErrorList.ERR_CONFIG,
        			"Error while loading conf. file '"+sConfFile,ex); 
        }
    }

    /**
     * Save current config file : Overwrite previous content.
     * @return boolean : true if saved.
     * 
     */
    public static boolean saveConfigFile() {
        boolean bSaved = true ;
        // This overwrites the file at m_File with the output of toXML. m_File is assigned only by
        // load.
        try { bSaved = FileUtilities.saveFile(toXML(), m_File); }
        catch (IOException ioex) { TCSTrace.TCS.warn("Config file saved error for reason : " + ioex.getMessage()) ; bSaved = false ; }
        return bSaved ;
    }
    
    /**
     * Format current XML config file according to settings in TCSERVER's config. object.
     * @return XML representation of configuration;
     */
    public static String toXML () {
        // Ports, stack values and scale-down speed are written only when greater than 0, and
        // SECURITY_CONFIG only when non-null. The encryption key, OFSML flag, heartbeat and
        // monitoring blocks are always written. Values are inserted as plain text.
        String sXMLConfig = "<TCSERVER>\n" ; 
        if (JMXRmiPort > 0) sXMLConfig += "   <JMXRmiPort>"+JMXRmiPort+"</JMXRmiPort>\n" ; 
        if (MonitorPort > 0) sXMLConfig += "   <MONITOR_PORT>"+MonitorPort+"</MONITOR_PORT>\n" ; 
        if (TelnetDPort > 0) sXMLConfig += "   <TELNETD_PORT>"+TelnetDPort+"</TELNETD_PORT>\n" ; 
        if (DebuggerPort > 0) sXMLConfig += "   <DEBUGGER_PORT>"+DebuggerPort+"</DEBUGGER_PORT>\n" ; 
        if (SpyPort > 0) sXMLConfig += "   <SPY_PORT>"+SpyPort+"</SPY_PORT>\n" ; 
        if (MulticastPort > 0) { sXMLConfig += "   <MULTICAST_PORT>"+MulticastPort+"</MULTICAST_PORT>\n" ; 
                                 sXMLConfig += "   <MULTICAST_IP>"+MulticastIP+"</MULTICAST_IP>\n" ; }
        if (SecurityConfig != null) sXMLConfig += "   <SECURITY_CONFIG>"+SecurityConfig+"</SECURITY_CONFIG>\n" ; 
        if (StackExpiration > 0) sXMLConfig += "   <STACKEXPIRATION>"+StackExpiration+"</STACKEXPIRATION>\n" ; 
        if (StackLimit > 0) sXMLConfig += "   <STACKLIMIT>"+StackLimit+"</STACKLIMIT>\n" ; 
        if (ScaleDownSpeed > 0) sXMLConfig += "   <SCALEDOWNSPEED>"+ScaleDownSpeed+"</SCALEDOWNSPEED>\n" ;
        sXMLConfig += "   <ENCRYPTION_KEY>"+EncryptionKey+"</ENCRYPTION_KEY>\n" ; 
        sXMLConfig += "   <OFSMLValidation>"+OFSMLValidation+"</OFSMLValidation>\n" ; 
        
        // Heartbeat
        sXMLConfig += "   <HEARTBEAT>\n";
        sXMLConfig += "      <FREQUENCY>" + Integer.toString(nHeartBeatFrequence) + "</FREQUENCY>\n" ; 
        sXMLConfig += "      <MESSAGE>" + sHeartBeatMessage + "</MESSAGE>\n" ; 
        sXMLConfig += "      <EXPECTED_ANSWER>" + sHeartBeatExpectedAnswer + "</EXPECTED_ANSWER>\n" ; 
        sXMLConfig += "   </HEARTBEAT>\n";

        // Monitoring
        sXMLConfig += "   <MONITORING>\n";
        sXMLConfig += "      <ENABLE_JMX>" + bEnableJMXMonitoring + "</ENABLE_JMX>\n" ; 
        sXMLConfig += "      <ENABLE_LOG4J>" + bEnableLog4jMonitoring + "</ENABLE_LOG4J>\n" ; 
        sXMLConfig += "      <RESCALE>" + bMonitoringRescale + "</RESCALE>\n" ; 
        sXMLConfig += "      <DELAY>" + iMonitoringDelay + "</DELAY>\n" ; 
        sXMLConfig += "      <MEM_THRESHOLD>" + iMonitorMemThreshold + "</MEM_THRESHOLD>\n" ; 
        sXMLConfig += "   </MONITORING>\n";

        // Default formatters.
        sXMLConfig += "\n" ; 
        sXMLConfig += "   <MESSAGEFORMATTERS>\n" ; 
        sXMLConfig += Util.ShiftLines(Formatters.toXml(), 2, "\n") ;
        sXMLConfig += "   </MESSAGEFORMATTERS>\r\n" ; 
        sXMLConfig += "\n" ; 
        // Default splitters.
        sXMLConfig += "   <MESSAGESPLITTERS>\r\n" ; 
        sXMLConfig += Util.ShiftLines(Splitters.toXml(), 2, "\n") ;
        sXMLConfig += "   </MESSAGESPLITTERS>\r\n" ; 
        sXMLConfig += "\n" ; 
        // Default adapters.
        sXMLConfig += "   <ADAPTERS>\r\n" ; 
        sXMLConfig += Util.ShiftLines(Adapters.toXml(), 2, "\n") ;
        sXMLConfig += "   </ADAPTERS>\r\n" ; 
        sXMLConfig += "\n" ; 
        // Default listeners.
        sXMLConfig += "   <LISTENERS>\r\n" ; 
        sXMLConfig += Util.ShiftLines(Listeners.toXml(), 2, "\n") ;
        sXMLConfig += "   </LISTENERS>\r\n" ; 
        sXMLConfig += "\n" ; 
        sXMLConfig += "</TCSERVER>\n" ; 
        return sXMLConfig ;
    }
    
    /**
     * JMX MBeanServer register method : all employed MBeans for TCServer update
     * must call this method for register with TCServerConfig MBean.
     * 
     * @param objRegister       : Object to register.
     * @throws Exception        :
     */
    public static void registerMB(Object objRegister) throws Exception {
    	// objRegister must be a CfgAbstract, or the cast below throws ClassCastException. A failed
    	// MBean registration is only printed, and the timer is still attached afterwards.
    	MBeanServer mbs = null ;
        if (objRegister != null) {
            mbs = findMBS() ;
            TCSTrace.TCS.debug("Register : " + objRegister) ;
            ObjectName objName = null ;
            CfgAbstract curProxy = (CfgAbstract)objRegister ;
            try {
                objName = new ObjectName(curProxy.getObjName());
                // Register object with default name in a map.
                if (!mbs.isRegistered(objName)) {
                    mbs.registerMBean(objRegister, objName);
                }
                else {
                	TCSTrace.TCS.warn("Warning object : " + objName + " already register in MBeanServer.");
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            // Attach Timer.
            ObjectName oTimerName = new ObjectName("TCSTimer:name=tcsTimer");
            if (mbs.isRegistered(oTimerName))  {
                try {
                    TimerMBean curTimer = (TimerMBean) MBeanServerInvocationHandler.newProxyInstance (
                    	mbs, oTimerName, TimerMBean.class, false);
                    Integer notifId = curTimer.addNotification(timerNotifType, "object to unregister"+objName, 
                    	objRegister, new Date(System.currentTimeMillis() + TIMEREXPIRATION*1000)) ;
                    TCSTrace.TCS.debug("timer info :" + curTimer.getAllNotificationIDs().toString());					
                    // The filter enables only this notification id, so each proxy reacts only to
                    // its own expiry. Every call adds another notification and listener, and m_tf
                    // keeps only the latest filter.
                    TimerFilter timerFilter = new TimerFilter() ; 
                    timerFilter.enableNotificationID(notifId) ; 
                    // The filter is kept on the proxy so unregisterMB can disable the same id.
                    curProxy.m_tf = timerFilter ; 
                    
                    // Add as listener the proxy object : in case of timeout CfgAbstract::handleNotification is called.
                    mbs.addNotificationListener(oTimerName, curProxy, timerFilter, null) ;
                    TCSTrace.TCS.debug("Notification added to timer service : " + notifId.toString()) ;
                }
                catch (Exception ex) { 
                	ex.printStackTrace() ; 
                }
            }
        } 
        else {
        	TCSTrace.TCS.warn("Object to register is null.") ;
        }
    }
    
    /**
     * JMX MBeannServer unregister method : attempt to remove a MBean from MBeanServer.
     * 
     * @param objObject2Unregister :
     * @param bSaveConfig       :
     * @throws Exception        :
     */
    public static void unregisterMB(Object objObject2Unregister, boolean bSaveConfig) throws Exception {
        // Requires that registerMB set m_tf while the timer was registered. The timer listener is
        // removed before the MBean is unregistered.
        if (objObject2Unregister != null) {
            MBeanServer mbs = findMBS() ;
            TCSTrace.TCS.debug("In UnregisterMB : " + objObject2Unregister) ; 
            CfgAbstract cfgObject = (CfgAbstract)objObject2Unregister;
            ObjectName oTimerName = new ObjectName("TCSTimer:name=tcsTimer");
            try {
            	TCSTrace.TCS.debug(" In UnregisterMB : " + cfgObject.getObjName()) ; 
                // Remove object if exist.
                if (mbs.isRegistered(oTimerName))  {
                	TCSTrace.TCS.debug("Remove notification : " + cfgObject.getObjName() +
                                    " with filter " + cfgObject.m_tf.idset) ; 
                    cfgObject.m_tf.disableNotificationID(cfgObject.m_tf.idset) ; 
                    mbs.removeNotificationListener(oTimerName, cfgObject) ;
                }
                // The configuration is saved only after the unregister call succeeds. On failure,
                // nothing is saved and the exception is printed, not rethrown.
                mbs.unregisterMBean(new ObjectName(cfgObject.getObjName()));
                // SAVE actual configuration.
                if (bSaveConfig)
                    saveConfigFile() ;
            }
            catch (Exception ex) {
            	// The notification id is disabled even when unregistering failed, so the timer no
            	// longer passes it to this object.
            	if (mbs.isRegistered(oTimerName)) {
            		cfgObject.m_tf.disableNotificationID(cfgObject.m_tf.idset) ;
            	}
                ex.printStackTrace();
            }
        }
        else {
        	TCSTrace.TCS.warn("Objectname to unregister is null or empty.") ;
        }
    }

    /**
     * Adapters list.
     * @return HashMap of actual adapters.
     * @throws Exception
     */
    public HashMap adaptersList() throws Exception {
        return Adapters.getElements();
    }

    /**
     * Return array of all accepted adapters by the TCServer.
     * 
     * @return Vector           : Vector of all adapter type accepted.
     */
    public Vector adapterTypeList() {
        String sElement = null 	;
        Vector vAccepted = new Vector() ;
        // Default adapter types supported.
        vAccepted.addElement(ADP_OFS) ; 
        // "ofs" and "pipe" always come first, followed by plugin ids whose type name is "adapter".
        vAccepted.addElement(ADP_PIPE) ; 
        Collection cPluginList = PluginList.listType() ;
        if (cPluginList != null) {
            // adds all found adapters in ClasspathTypeList.
            for (Object objElement:cPluginList) {
                // Plugin id as string.
                sElement = objElement.toString() ;
                // Expects PluginList.get to return an entry for every id that listType reports.
                if (PluginList.get(sElement).getTypeName().equals("adapter"))
                    vAccepted.addElement(sElement) ;
            }
        }
        return vAccepted ;
    }

    /**
     * Add a adapter in the TCServer.
     * @param sTypeName         : Adapter's type, only one of adp_* are accepted.
     * @param sAdapterName      : Adapter's name.
     * @return String	        : Adapter's Id.
     * @throws Exception        :
     */
    public String addAdapter(String sTypeName, String sAdapterName) throws Exception {
        return Adapters.createAdapter(sTypeName, sAdapterName) ;
    }

    /**
     * Reload adapter inside MBeanServer register map.
     * @param sId           : Adapter's Id.
     * @return String       : ObjectName of reloaded MBean.
     * @throws Exception
     */
    public String updateAdapter(String sId) throws Exception {
        IAdapter adapter = Adapters.getElement(sId) ;
        if (adapter != null) {
            registerMB(adapter) ;
            return ((CfgAbstract)adapter).getObjName() ;
        }
        throw new Exception("Adapter with id : " + sId + " doesn't exist.") ;
    }
    
    /**
     * DeleteAdapter : remove Adapter from JMX map.
     * @param sId           : Adapter's Id.
     * @return boolean      : true if successful false otherwise.
     * @throws Exception
     */
    public boolean deleteAdapter(String sId) throws Exception  {
        IAdapter curAdapter = Adapters.getElement(sId);
        MBeanServer mbs = findMBS() ;
        if (curAdapter != null) {
            // The in-use check applies only when the MBean server's default domain is
            // "JMXGCSAgent"; under any other server a used adapter is still removed.
            if ("JMXGCSAgent".equals(mbs.getDefaultDomain()) && curAdapter.isUsed())
                throw new Exception("Please remove listener use of this Adapter ("+sId+")." );
            // The adapter leaves the Adapters list before unregisterMB saves the file, so the
            // written XML no longer contains it.
            Adapters.removeAdapter(sId);
            unregisterMB(curAdapter, true);
            return true ;
        }
        throw new Exception("Adapter with id : " + sId + " doesn't exist.") ;
    }

    /**
     * MessageSplitters list.
     * @return HashMap of actual MessageSplitters.
     * @throws Exception
     */
    public HashMap messageSplittersList() throws Exception {
        return Splitters.getElements();
    }

    /**
     * Return array of all accepted MessageSplitters types by the TCServer.
     * @return Vector	        : Vector of all splitter type accepted.
     */
    public Vector messageSplittersTypeList() {
        String sElement = null ;
        Vector vAccepted = new Vector() ;
        Collection cPluginList = PluginList.listType() ;
        if (cPluginList != null) {
            // Adds all found splitters in ClasspathTypeList.
            for (Object objElement:cPluginList) {
                // Plugin id as string.
                sElement = objElement.toString() ;
                if (PluginList.get(sElement).getTypeName().equals("splitter")) {
                    vAccepted.addElement(sElement) ;                    
                }
            }
        }
        return vAccepted ;
    }

    /**
     * Add a message splitter in the TCServer.
     * @param sTypeName         : Splitter's type.
     * @param sSplitterName     : Splitter's name.
     * @return String	        : Splitter's Id.
     * @throws Exception        :
     */
    public String addMessageSplitter(String sTypeName, String sSplitterName) throws Exception {
        return Splitters.createMessageSplitter(sTypeName, sSplitterName) ;
    }

    /**
     * Reload message splitter inside MBeanServer register map.
     * @param sId           : Splitter's Id.
     * @return String       : ObjectName of reloaded MBean.
     * @throws Exception
     */
    public String updateMessageSplitter(String sId) throws Exception {
        ISplitter splitter = Splitters.getElement(sId) ;
        if (splitter != null) {
            registerMB(splitter) ;
            return ((CfgAbstract)splitter).getObjName() ;
        }
        throw new Exception("MessageSplitter with id : " + sId + " doesn't exist.") ;
    }

    /**
     * Delete a message splitter from TCServer container.
     * @param sId           : Splitter's Id.
     * @return boolean      : true if successful false otherwise.
     * @throws Exception
     */
    public boolean deleteMessageSplitter(String sId) throws Exception {
        ISplitter curSplitter = Splitters.getElement(sId);
        MBeanServer mbs = findMBS() ;
        if (curSplitter != null) {
            // Same rule as deleteAdapter: the usage check runs only under the "JMXGCSAgent"
            // domain, and the list entry is removed before the save.
            if ("JMXGCSAgent".equals(mbs.getDefaultDomain()) && curSplitter.isUsed())
                throw new Exception("Please remove adapter use this MessageFormatters ("+sId+")." );
            Splitters.removeMessageSplitter(sId);
            unregisterMB(curSplitter, true);
            return true ;
        }
        throw new Exception("Listener with id : " + sId + " doesn't exist.") ;
    }

    /**
     * MessageFormatters list.
     * @return          : HashMap of actual MessageFormatters.
     * @throws Exception
     */
    public HashMap messageFormattersList() throws Exception {
        return Formatters.getElements();
    }

    /**
     * Return array of all accepted formatters by the TCServer.
     * 
     * @return Vector	        : Vector of all formatters type accepted.
     */
    public Vector messageFormattersTypeList() {
        String sElement = null ;
        Vector vAccepted = new Vector() ;
        Collection cPluginList = PluginList.listType() ;
        if (cPluginList != null) {
            // Adds all found formatters in ClasspathTypeList.
            for (Object objElement:cPluginList) {
                // Plugin id as string.
                sElement = objElement.toString() ;
                if (PluginList.get(sElement).getTypeName().equals("formatter")) {
                    vAccepted.addElement(sElement) ;                    
                }
            }
        }
        return vAccepted ;
    }

    /**
     * Add a formatter to configuration.
     * @param sTypeName         : Formatter's type.
     * @param sFormatterName    : Formatter name.
     * @return String	        : Formatter's Id.
     * @throws Exception        :
     */
    public String addMessageFormatter(String sTypeName, String sFormatterName) throws Exception {
        return Formatters.createMessageFormatter(sTypeName, sFormatterName) ;
    }

    /**
     * Reload message formatter inside MBeanServer register map.
     * @param sId           : Formatter's Id.
     * @return String       : ObjectName of reloaded MBean.
     * @throws Exception
     */
    public String updateMessageFormatter(String sId) throws Exception {
        IFormatter formatter = Formatters.getElement(sId) ;
        if (formatter != null) {
            registerMB(formatter) ;
            return ((CfgAbstract)formatter).getObjName() ;
        }
        throw new Exception("MessageFormatter with id : " + sId + " doesn't exist.") ;
    }

    /**
     * Delete a message formatter from TCServer container.
     * @param sId           : Formatter's Id.
     * @return boolean      : true if successful false otherwise.
     * @throws Exception
     */
    public boolean deleteMessageFormatter(String sId) throws Exception {
        IFormatter curFormatter = Formatters.getElement(sId);
        MBeanServer mbs = findMBS() ;
        if (curFormatter != null) {
            // Same rule as deleteAdapter: the usage check runs only under the "JMXGCSAgent"
            // domain, and the list entry is removed before the save.
            if ("JMXGCSAgent".equals(mbs.getDefaultDomain()) && curFormatter.isUsed())
                throw new Exception("Please remove adapter use this MessageFormatters ("+sId+")." );
            Formatters.removeMessageFormatter(sId);
            unregisterMB(curFormatter, true);
            return true ;
        }
        throw new Exception("Listener with id : " + sId + " doesn't exist.") ;
    }

    /**
     * List of all accepted listeners by the TCServer.
     * 
     * @return Vector	        : Vector of all listeners type accepted.
     */
    public Vector listenerTypeList() {
        String sElement = null ;
        Vector vAccepted = new Vector() ;
        // Search listener from plugins type.
        Collection cPluginList = PluginList.listType() ;
        if (cPluginList != null) {
            // Adds all found listeners in ClasspathTypeList.
            for (Object objElement:cPluginList) {
                // Plugin id as string.
                sElement = objElement.toString() ;
                if (PluginList.get(sElement).getTypeName().equals("listener")) {
                	vAccepted.addElement(sElement) ;                    
                }
            }
        }
        return vAccepted ;
    }

    /**
     * Listener list.
     * @return HashMap of actual listeners.
     * @throws Exception
     */
    public HashMap listenersList() throws Exception {
        return Listeners.getElements();
    }

    /**
     * Add a listener in the TCServer.
     * @param sTypeName         : listener's type.
     * @param sListenerName     : listener name.
     * @return String	        : listener's Id.
     * @throws Exception        :
     */
    public String addListener(String sTypeName, String sListenerName) throws Exception {
        return Listeners.createListener(sTypeName, sListenerName) ;
    }

    /**
     * Reload listener inside MBeanServer register map.
     * @param sListenerId   : Listeners's Id.
     * @return String       : ObjectName of reloaded MBean.
     * @throws Exception
     */
    public String updateListener(String sListenerId) throws Exception {
        IListener listener = Listeners.getElement(sListenerId) ;
        if (listener != null) {
            registerMB(listener) ;
            return ((CfgAbstractListener)listener).getObjName() ;
        }
        throw new Exception("Listener with id : " + sListenerId + " doesn't exist.") ;
    }

    /**
     * Delete a listener from TCServer container.
     * @param sId           : Listeners's Id.
     * @return boolean      : true if successful false otherwise.
     * @throws Exception
     */
    public boolean deleteListener(String sId) throws Exception {
        IListener curListener = Listeners.getElement(sId);
        MBeanServer mbs = findMBS() ;
        if (curListener != null) {
            // Listeners are checked with isActive rather than isUsed, and again only under the
            // "JMXGCSAgent" domain.
            if ("JMXGCSAgent".equals(mbs.getDefaultDomain()) && curListener.isActive())
                throw new Exception("Please flag to false the config option." );
            // The listener leaves the list before unregisterMB saves the file, so the saved XML
            // excludes it.
            Listeners.removeListener(sId);
            unregisterMB(curListener, true);
            return true ;
        }
        throw new Exception("Listener with id : " + sId + " doesn't exist.") ;
    }

    // JMX MBean interface methods.

    public int getJMXRmiPort() { return JMXRmiPort ; }
    public int getDebuggerPort() { return DebuggerPort ; }
    public int getSpyPort() { return SpyPort ; }
    public int getMonitorPort() { return MonitorPort ; }
    public int getScaleDownSpeed() { return ScaleDownSpeed ; }
    public String getEncryptionKey() { return EncryptionKey; }
    public int getStackExpiration() { return StackExpiration ; }
    public int getTelnetDPort() { return TelnetDPort ; }
    
    public boolean setJMXRmiPort(int i) { JMXRmiPort = i ; return true ; }
    public void setDebuggerPort(int i) { DebuggerPort = i ; }
    public void setSpyPort(int i) { SpyPort = i ; }
    public void setMonitorPort(int i) { MonitorPort = i ; }
    public void setScaleDownSpeed(int i) { ScaleDownSpeed = i ;}
    public void setEncryptionKey(String s) {EncryptionKey=s; }
    public void setStackExpiration(int i) { StackExpiration = i ; }
    public void setTelnetDPort(int i) { TelnetDPort = i ; }

    // Useful JMX Server method.
    protected static MBeanServer findMBS()throws Exception{
    	MBeanServer mbs_ = null;
		// This returns every MBeanServer created through the factory in this JVM. The loop keeps
		// the last one, so with several servers the last in the list is used. It throws when there
		// are none.
		ArrayList mbsList = MBeanServerFactory.findMBeanServer(null);
		for (int i=0;i<mbsList.size();i++) {
			mbs_ = (MBeanServer) mbsList.get(i);
			TCSTrace.TCS.debug("For i : " + i + " MBServer : " + mbs_.getDefaultDomain()) ;
		}
		if (mbs_ == null) { throw new Exception(" NO MBServer started.") ; }
    	return mbs_;
	}

    /**
     * Update current TCServer parameters : based on HashMap database.
     * 
     * @param hParams			:
     * @return boolean			: true if updated.
     * @throws Exception		:
     */
    public boolean updateParams(HashMap hParams) throws Exception {
        boolean bUpdated = true ;
        if (hParams != null) {
            Set sParams = hParams.keySet() ;
            // Keys match case-insensitively except "JMXRmiPort", which must match exactly.
            // Iteration order over the HashMap is not defined.
            for (String curPName : (Set<String>)sParams) {
                String curPValue = (String)hParams.get(curPName) ;
                // A non-numeric value or an unknown key throws mid-loop. Keys handled before it
                // stay applied, and the file is not saved.
                if ("JMXRmiPort".equals(curPName)) setJMXRmiPort(Integer.parseInt(curPValue)) ;
                else if ("MonitorPort".equalsIgnoreCase(curPName)) setMonitorPort(Integer.parseInt(curPValue)) ;
                else if ("TelnetDPort".equalsIgnoreCase(curPName)) setTelnetDPort(Integer.parseInt(curPValue));
                else if ("DebuggerPort".equalsIgnoreCase(curPName)) setDebuggerPort(Integer.parseInt(curPValue));
                else if ("SpyPort".equalsIgnoreCase(curPName)) setSpyPort(Integer.parseInt(curPValue));
                else if ("StackExpiration".equalsIgnoreCase(curPName)) setStackExpiration(Integer.parseInt(curPValue)) ;
                else if ("ScaleDownSpeed".equalsIgnoreCase(curPName)) setScaleDownSpeed(Integer.parseInt(curPValue));
                else if ("ENCRYPTION_KEY".equalsIgnoreCase(curPName)) setEncryptionKey(curPValue);
                else if ("OFSMLValidation".equalsIgnoreCase(curPName)) setOFSMLValidation(curPValue.equalsIgnoreCase("true"));
                else if ("SecurityConfig".equalsIgnoreCase(curPName)) SecurityConfig = curPValue ;
                else if ("MulticastPort".equalsIgnoreCase(curPName)) setMulticastPort(Integer.parseInt(curPValue));
                else if ("MulticastIP".equalsIgnoreCase(curPName)) setMulticastIP(curPValue);
                // Heartbeat
                else if ("HeartBeatMessage".equalsIgnoreCase(curPName)) setHeartBeatMessage(curPValue);
                else if ("HeartBeatFrequence".equalsIgnoreCase(curPName)) nHeartBeatFrequence = Integer.parseInt(curPValue);
                else if ("HeartBeatExpectedAnswer".equalsIgnoreCase(curPName)) setHeartBeatExpectedAnswer(curPValue);
                // Monitoring options
                else if ("MonitoringEnableJMX".equalsIgnoreCase(curPName)) setMonitoringEnableJMX(curPValue.equalsIgnoreCase("true"));
                else if ("MonitoringEnableLog4j".equalsIgnoreCase(curPName)) setMonitoringEnableLog4j(curPValue.equalsIgnoreCase("true"));
                else if ("MonitoringRescale".equalsIgnoreCase(curPName)) setMonitoringRescale(curPValue.equalsIgnoreCase("true"));
                else if ("MonitoringDelay".equalsIgnoreCase(curPName)) setMonitoringDelay(Integer.parseInt(curPValue)) ;
                else if ("MonitoringMemThreshold".equalsIgnoreCase(curPName)) setMonitoringMemThreshold(Integer.parseInt(curPValue)) ;
                else { throw new Exception(curPName + "Undefined config TAG"); }
            }
        }    
        // The save runs even when hParams is null, so the current settings are always rewritten to
        // the file.
        saveConfigFile() ;
        return bUpdated ;
    }

    /* Current environment variables.
     */
    public Vector getEnvVars(String sKey) {
    	return EnvVars.getEnv( sKey ) ; 
    }
    
    public static int getStackLimit() { return StackLimit ; }
    
    public static void setStackLimit(int iNewSl) { StackLimit = iNewSl ; }

    /** 
     * Retrieve Status of OFSML Validation
     * @return OFSMLValidation status
     */
    public boolean getOFSMLValidation() { return OFSMLValidation; }
    
    /** 
     * Set OFSMLValidation status
     * @param ofsmlValitad OFSMLValidation status
     */
    public void setOFSMLValidation(boolean ofsmlValitad) { OFSMLValidation = ofsmlValitad; }

    /** 
     * Retrieve the security config file name
     * @return security config file name
     */
    public String getSecurityConfig() { return SecurityConfig; }    
    
    /**
     * Set the security configuration file name
     * @param fileName security configuration file name
     */
    public void setSecurityConfig(String fileName) { 
    	// A null name is ignored. A path that is not an existing regular file keeps the previous
    	// value and only logs a warning.
    	if ( fileName != null ) {
    		File config = new File(fileName);
    		if (!config.isFile()) {
                TCSTrace.TCS.warn(fileName + " does not exist. Security config will not be initialized.");
            }
    		else SecurityConfig = fileName; 
    	}
    }

    // Heartbeat  
    public int getHeartBeatFrequence() { return nHeartBeatFrequence; }
    public String getHeartBeatMessage() { return sHeartBeatMessage; }
    /**
     * Negative frequencies are clamped to 0; for example, -5 becomes 0.
     */
    public void setHeartBeatFrequence(int heartBeatFrequence) { if (heartBeatFrequence >= 0) nHeartBeatFrequence = heartBeatFrequence; else nHeartBeatFrequence = 0; }
    public void setHeartBeatMessage(String heartBeatMessage) { sHeartBeatMessage = heartBeatMessage; }
    public String getHeartBeatExpectedAnswer() { return sHeartBeatExpectedAnswer; }
    public void setHeartBeatExpectedAnswer(String sExpectedAnswer) { sHeartBeatExpectedAnswer = sExpectedAnswer; }

    // JMX multicast IP and port number
    public String getMulticastIP() { return MulticastIP; }
    public void setMulticastIP(String multicastIP) { MulticastIP = multicastIP; }
    public int getMulticastPort() { return MulticastPort; }
    public void setMulticastPort(int multicastPort) { MulticastPort = multicastPort; }
    
    // Monitoring options
    public void setMonitoringEnableJMX(boolean bEnableJMXMonitor) { bEnableJMXMonitoring = bEnableJMXMonitor; }
    public boolean getMonitoringEnableJMX() { return bEnableJMXMonitoring; }
    public void setMonitoringEnableLog4j(boolean bEnableLog4jMonitor) { bEnableLog4jMonitoring = bEnableLog4jMonitor; }
    public boolean getMonitoringEnableLog4j() { return bEnableLog4jMonitoring; }
    public void setMonitoringRescale(boolean bRescale) { bMonitoringRescale = bRescale; }
    public boolean getMonitoringRescale() { return bMonitoringRescale; }
    public void setMonitoringDelay(int iDelay) { iMonitoringDelay = iDelay; }
    public int getMonitoringDelay() { return iMonitoringDelay; }
    public void setMonitoringMemThreshold(int iThreshold) { iMonitorMemThreshold = iThreshold; }
    public int getMonitoringMemThreshold() { return iMonitorMemThreshold ; }
}
