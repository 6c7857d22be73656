/*
 * Administers a configuration service over JMX. A configuration object is loaded locally from a
 * file by load or proxied from a remote MBean server by connect. Through it the class lists and
 * reads the listener, adapter, formatter and splitter components, and creates, updates and deletes
 * them. Reads return Vectors of six-element rows (type, is-array flag, writable flag, name,
 * description, value) that a caller can show, edit and hand back to updateComponent. load or
 * connect must set m_mbsc and m_tcsCfg first, and m_objnCurrent, set by the getXxxMBean and
 * newXxxDetails methods, names the component that the no-argument detail methods and
 * updateComponent act on.
 */
package com.fendenor.tocf.tcsAdmin;

import com.fendenor.tocf.tcs.TCServiceMBean;
import com.fendenor.tocf.tcs.config.AdapterOFSMBean;
import com.fendenor.tocf.tcs.config.AdapterPluginMBean;
import com.fendenor.tocf.tcs.config.Adapters;
import com.fendenor.tocf.tcs.config.CfgAbstractAdapter;
import com.fendenor.tocf.tcs.config.CfgAbstractAdapterMBean;
import com.fendenor.tocf.tcs.config.CfgAbstractFormatter;
import com.fendenor.tocf.tcs.config.CfgAbstractListener;
import com.fendenor.tocf.tcs.config.CfgAbstractSplitter;
import com.fendenor.tocf.tcs.config.FormatterPluginMBean;
import com.fendenor.tocf.tcs.config.Formatters;
import com.fendenor.tocf.tcs.config.IAdapter;
import com.fendenor.tocf.tcs.config.IFormatter;
import com.fendenor.tocf.tcs.config.IListener;
import com.fendenor.tocf.tcs.config.ISplitter;
import com.fendenor.tocf.tcs.config.ListenerPLUGINMBean;
import com.fendenor.tocf.tcs.config.Listeners;
import com.fendenor.tocf.tcs.config.SplitterPluginMBean;
import com.fendenor.tocf.tcs.config.Splitters;
import com.fendenor.tocf.tcs.config.TCServerConfig;
import com.fendenor.tocf.tcs.config.TCServerConfigMBean;
import com.fendenor.tocf.tcs.config.TCServerConfigMBeanDescription;

import java.io.IOException;
import java.util.HashMap;

import javax.management.Attribute;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanServerConnection;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

// CHECKSTYLE:OFF
public class ConfigJMXProxy
// CHECKSTYLE:ON
{

	/**
	 * Connection used for every MBean lookup, attribute read and write and proxy. load sets it to
	 * a new in-process MBean server and connect replaces it with the remote server's connection,
	 * so whichever of the two ran last decides where component MBeans are looked up.
	 */
	private MBeanServerConnection m_mbsc = null;
	/**
	 * Server configuration that the component methods delegate to: a locally loaded TCServerConfig
	 * after load, or a proxy to the remote tcsConfig MBean after connect. It stays null until one
	 * of them succeeds, and callers that use it without a try block, such as getMainList and
	 * getEnvVars, then throw NullPointerException.
	 */
	private TCServerConfigMBean m_tcsCfg = null;
	/** TCService configuration MBean. */
	private TCServiceMBean m_tcsMBean = null;
	/** current object name. */
	private javax.management.ObjectName m_objnCurrent = null;
	/** new component id. */
	private String m_Id = null;
	// CHECKSTYLE:OFF
	private java.util.HashMap m_hAttrOut = new java.util.HashMap();
	// CHECKSTYLE:ON
	private com.fendenor.tocf.common.Encoder encCom = new com.fendenor.tocf.common.Encoder();
	/**
	 * Supplies the description text of rows built by getMainDetails, looked up by attribute label.
	 */
	private TCServerConfigMBeanDescription tcsConfDesc = new TCServerConfigMBeanDescription();
	/**
	 * Labels used as keys in getMainList and matched in getMainDetails. The three group labels
	 * (this one, HeartBeat and Monitoring) map to an empty value in getMainList and expand into
	 * several rows in getMainDetails. The others name single attributes and are also passed to
	 * tcsConfDesc to find their description.
	 */
	private final String LBL_PORT_G = "Main Ports";
	/**
	 * Attribute labels inside the Main Ports group; getMainDetails emits one int row for each of
	 * these five ports.
	 */
	private final String LBL_MONPORT = "MonitorPort";
	private final String LBL_DEBPORT = "DebuggerPort";
	private final String LBL_SPYPORT = "SpyPort";
	private final String LBL_TELDPORT = "TelnetDPort";
	private final String LBL_JMXPORT = "JMXRmiPort";
	// CHECKSTYLE:OFF
	private final String LBL_STACKEX = "StackExpiration";
	// CHECKSTYLE:ON
	private final String LBL_SCALEDOWN = "ScaleDownSpeed";
	/**
	 * Single-attribute labels; each one requested from getMainDetails yields one row read from the
	 * matching getter on m_tcsCfg.
	 */
	private final String LBL_ENCRYPTKEY = "ENCRYPTION_KEY";
	private final String LBL_OFSMLVALID = "OFSMLValidation";
	private final String LBL_SECURITYCONFIG = "SecurityConfig";
	/**
	 * Heart-beat group and the three attributes getMainDetails lists under it: the frequency as an
	 * int, the message and the expected answer as XML-decoded strings.
	 */
	private final String LBL_HB_G = "HeartBeat";
	private final String LBL_HB_FREQ = "HeartBeatFrequence";
	private final String LBL_HB_MESS = "HeartBeatMessage";
	private final String LBL_HB_EXPANSW = "HeartBeatExpectedAnswer";
	/**
	 * Multicast settings, requested one at a time from getMainDetails; the port is read as an int
	 * and the IP as an XML-decoded string.
	 */
	private final String LBL_MULTICASTPORT = "MulticastPort";
	private final String LBL_MULTICASTIP = "MulticastIP";
	/**
	 * Monitoring group and its five attributes: three booleans followed by the delay and the
	 * memory threshold as ints.
	 */
	private final String LBL_MON_G = "Monitoring";
	private final String LBL_MON_ENABLE_JMX = "MonitoringEnableJMX";
	private final String LBL_MON_ENABLE_LOG4J = "MonitoringEnableLog4j";
	private final String LBL_MON_RESCALE = "MonitoringRescale";
	private final String LBL_MON_DELAY = "MonitoringDelay";
	private final String LBL_MON_MEM_THRESHOLD = "MonitoringMemThreshold";

	/**
	 * Method getMBeans.
	 * 
	 */
	protected void getMBeans()
	{
	}

	/**
	 * Builds a local configuration from the file at configFilePath and points m_mbsc at a newly
	 * created in-process MBean server whose default domain is "JMXAdmin". Any exception from
	 * construction or loading is swallowed, leaving m_tcsCfg at its previous value (null on the
	 * first call). The new server replaces m_mbsc even when loading fails.
	 */
	public void load(String configFilePath)
	{
		// Create a MBean Server
		m_mbsc = javax.management.MBeanServerFactory.createMBeanServer("JMXAdmin");
		TCServerConfig cfg;
		try {
			cfg = new TCServerConfig();
			cfg.load(configFilePath);
			// m_tcsCfg is assigned only after load returns, so a file that fails to load never
			// replaces a configuration set earlier.
			m_tcsCfg = cfg;
		} catch (Exception e) {
		}
	}

	/**
	 * JMXConnection.
	 */
	public void connect(String hostName, int port)
	{
		// Opens a JMX RMI connection to hostName:port and, when the server exposes the
		// configuration MBean, makes m_tcsCfg a proxy to it. m_mbsc is replaced by the remote
		// connection even when that MBean is absent, and m_tcsCfg then keeps its earlier value.
		// Errors are printed, not thrown, so the caller has no return value to check.
		JMXConnector connector = null;

		try {
			// create a JMX connector for a remote JRMP connection
			JMXServiceURL url = new JMXServiceURL("rmi", hostName, port, "/jndi/rmi://" + hostName + ":" + port + "/jmx");

			// Connect
			connector = JMXConnectorFactory.newJMXConnector(url, null);
			// An IOException from connect is rewrapped with the host and port in its message and
			// then caught by the outer handler, which only prints it; m_mbsc and m_tcsCfg stay
			// unchanged on that path.
			try {
				connector.connect();
			} catch (IOException e) {
				throw new Exception("No RMI Registry on " + hostName + ":" + port + " for reason : " + e.getMessage());
			}

			// Retrieve an entry point to the MBeanServer on the remote host
			m_mbsc = connector.getMBeanServerConnection();
			// Retrieve the RMI connection to the TCService configuration MBean
			javax.management.ObjectName objn = new javax.management.ObjectName("com.fendenor.tocf.tcs." + hostName + "-" + port + ":name=tcsConfig");

			// The configuration MBean's name is built from the host and port, e.g.
			// com.fendenor.tocf.tcs.srv-9999:name=tcsConfig, so it only matches when the remote
			// MBean was registered under the same host and port strings passed here.
			if (m_mbsc.isRegistered(objn)) {
				// The proxy forwards each TCServerConfigMBean call over the connection; passing
				// true makes it also implement NotificationEmitter.
				m_tcsCfg = ((TCServerConfigMBean) javax.management.MBeanServerInvocationHandler.newProxyInstance(m_mbsc, objn,
						com.fendenor.tocf.tcs.config.TCServerConfigMBean.class, true));
			} else {
				// Only printed; the method still returns normally with m_mbsc pointing at the
				// remote server.
				System.out.println(" hostname : " + hostName + " port : " + port + " not manageable : ");
			}
		} catch (java.io.IOException ioe) {
			ioe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * AdapterMBean Retrieve an entry point to an adapter component configuration MBean.
	 * 
	 */
	public javax.management.ObjectName getAdapterMBean(String idAdapter)
	{
		// Asks the configuration for the adapter's MBean name through updateAdapter and makes it
		// the current component, so later no-argument getAdapterDetails and updateComponent calls
		// act on it. On any failure, including a malformed returned name or a null m_tcsCfg, it
		// prints the error, returns null and leaves m_objnCurrent as it was.
		javax.management.ObjectName objn = null;
		javax.management.ObjectName objnRes = null;
		String strObj = "";
		try {
			strObj = m_tcsCfg.updateAdapter(idAdapter);
			objn = new javax.management.ObjectName(strObj);
			objnRes = objn;
			// m_objnCurrent is assigned only after the name parsed, so a failure never clears the
			// previously selected component.
			m_objnCurrent = objn;
		} catch (Exception e) {
			e.printStackTrace();
			objnRes = null;
		}
		return objnRes;
	}

	/**
	 * ListenerMBean Retrieve an entry point to a listener component configuration MBean.
	 * 
	 */
	public javax.management.ObjectName getListenerMBean(String idListener)
	{
		// Same as getAdapterMBean but through updateListener, and a failure returns null without
		// printing anything.
		javax.management.ObjectName objn = null;
		javax.management.ObjectName objnRes = null;
		String strObj = "";
		try {
			strObj = m_tcsCfg.updateListener(idListener);
			objn = new javax.management.ObjectName(strObj);
			objnRes = objn;
			m_objnCurrent = objn;
		} catch (Exception e) {
			objnRes = null;
		}
		return objnRes;
	}

	/**
	 * FormatterMBean Retrieve an entry point to a message formatter component configuration MBean.
	 * 
	 */
	public javax.management.ObjectName getFormatterMBean(String idFormatter)
	{
		// Formatter counterpart of getListenerMBean, resolving the name through
		// updateMessageFormatter; failures return null silently and keep m_objnCurrent.
		javax.management.ObjectName objn = null;
		javax.management.ObjectName objnRes = null;
		String strObj = "";
		try {
			strObj = m_tcsCfg.updateMessageFormatter(idFormatter);
			objn = new javax.management.ObjectName(strObj);
			objnRes = objn;
			m_objnCurrent = objn;
		} catch (Exception e) {
			objnRes = null;
		}
		return objnRes;
	}

	/**
	 * SplitterMBean Retrieve an entry point to a message splitter component configuration MBean.
	 * 
	 */
	public javax.management.ObjectName getSplitterMBean(String idSplitter)
	{
		// Splitter counterpart, resolving through updateMessageSplitter with the same silent null
		// on failure.
		javax.management.ObjectName objn = null;
		javax.management.ObjectName objnRes = null;
		String strObj = "";
		try {
			strObj = m_tcsCfg.updateMessageSplitter(idSplitter);
			objn = new javax.management.ObjectName(strObj);
			objnRes = objn;
			m_objnCurrent = objn;
		} catch (Exception e) {
			objnRes = null;
		}
		return objnRes;
	}

	/**
	 * Retrieve the object name of a listener component configuration MBean.
	 * 
	 */
	public javax.management.ObjectName getListenerON(String idListener)
	{
		// Looks the listener up in the Listeners registry of this JVM instead of asking m_tcsCfg,
		// and parses the object name it holds. Returns null when the id is not registered there or
		// the name cannot be parsed. Unlike getListenerMBean it never changes m_objnCurrent, so
		// the delete methods that call it leave the current component untouched.
		javax.management.ObjectName objnRes = null;
		String strObj = "";
		CfgAbstractListener curList = null;
		try {
			// The cast requires the registry entry to be a CfgAbstractListener; any other type
			// throws ClassCastException, which the catch turns into a null result.
			curList = (CfgAbstractListener) Listeners.getElement(idListener);
			if (curList != null)
			{
				strObj = curList.getObjName();
				objnRes = new javax.management.ObjectName(strObj);
			}
		} catch (Exception e) {
			objnRes = null;
		}
		return objnRes;
	}

	/**
	 * Retrieve the object name of a message formatter component configuration MBean.
	 * 
	 */
	public javax.management.ObjectName getFormatterON(String idFormatter)
	{
		// Formatter lookup in the local Formatters registry, with the same null results for an
		// unknown id or a bad name and no change to m_objnCurrent.
		javax.management.ObjectName objnRes = null;
		String strObj = "";
		CfgAbstractFormatter curFormatter = null;
		try {
			curFormatter = (CfgAbstractFormatter) Formatters.getElement(idFormatter);
			if (curFormatter != null)
			{
				strObj = curFormatter.getObjName();
				objnRes = new javax.management.ObjectName(strObj);
			}
		} catch (Exception e) {
			objnRes = null;
		}
		return objnRes;
	}

	/**
	 * Retrieve the object name of a message splitter component configuration MBean.
	 * 
	 */
	public javax.management.ObjectName getSplitterON(String idSplitter)
	{
		// Splitter lookup in the local Splitters registry; same contract as getFormatterON.
		javax.management.ObjectName objnRes = null;
		String strObj = "";
		CfgAbstractSplitter curSplitter = null;
		try {
			curSplitter = (CfgAbstractSplitter) Splitters.getElement(idSplitter);
			if (curSplitter != null)
			{
				strObj = curSplitter.getObjName();
				objnRes = new javax.management.ObjectName(strObj);
			}
		} catch (Exception e) {
			objnRes = null;
		}
		return objnRes;
	}

	/**
	 * Retrieve the object name of an adapter component configuration MBean.
	 * 
	 */
	public javax.management.ObjectName getAdapterON(String idAdapter)
	{
		// Adapter lookup in the local Adapters registry; same contract, used by deleteAdapter.
		javax.management.ObjectName objnRes = null;
		String strObj = "";
		CfgAbstractAdapter curAdapter = null;
		try {
			curAdapter = (CfgAbstractAdapter) Adapters.getElement(idAdapter);
			if (curAdapter != null)
			{
				strObj = curAdapter.getObjName();
				objnRes = new javax.management.ObjectName(strObj);
			}
		} catch (Exception e) {
			objnRes = null;
		}
		return objnRes;
	}

	/**
	 * Push the given attributes to a component MBean and save it.
	 */
	// CHECKSTYLE:OFF
	private boolean updateMBean(javax.management.ObjectName objn, java.util.HashMap hAttr)
	// CHECKSTYLE:ON
	{
		// Writes hAttr to the component MBean objn and has it save. Each of the five branches
		// tests the MBean's class separately, so every branch whose class objn is an instance of
		// runs in turn. An unregistered name, or an MBean of none of these classes, is left
		// untouched and still returns true. Only an exception from a step yields false, and steps
		// already done are not undone.
		boolean res = true;
		ListenerPLUGINMBean conn = null;
		AdapterOFSMBean connAdOFS = null;
		AdapterPluginMBean connAdPg = null;
		FormatterPluginMBean connFormatterPg = null;
		SplitterPluginMBean connSplitterPg = null;
		try {
			// Listener
			if (m_mbsc.isRegistered(objn) && (m_mbsc.isInstanceOf(objn, "com.fendenor.tocf.tcs.config.ListenerPLUGIN")))
			{
				conn = ((ListenerPLUGINMBean) javax.management.MBeanServerInvocationHandler.newProxyInstance(m_mbsc, objn,
						com.fendenor.tocf.tcs.config.ListenerPLUGINMBean.class, true));

				// updateStdAttr must come first. It sets the MBean attributes directly and
				// rebuilds m_hAttrOut with the entries it could not set, which updateParams then
				// hands to the listener before resetAndSave is called.
				updateStdAttr(objn, hAttr);
				conn.updateParams(m_hAttrOut);
				conn.resetAndSave();
			}

			// AdapterOFS
			if (m_mbsc.isRegistered(objn) && (m_mbsc.isInstanceOf(objn, "com.fendenor.tocf.tcs.config.AdapterOFS")))
			{
				connAdOFS = ((AdapterOFSMBean) javax.management.MBeanServerInvocationHandler.newProxyInstance(m_mbsc, objn,
						com.fendenor.tocf.tcs.config.AdapterOFSMBean.class, true));

				// updateStdAttr removes each key it matches from hAttr, so if objn also matched an
				// earlier branch, this call sees only the keys left over from it.
				updateStdAttr(objn, hAttr);
				connAdOFS.updateParams(m_hAttrOut);
				connAdOFS.resetAndSave();
			}

			// AdapterPlugin
			if (m_mbsc.isRegistered(objn) && (m_mbsc.isInstanceOf(objn, "com.fendenor.tocf.tcs.config.AdapterPlugin")))
			{
				connAdPg = ((AdapterPluginMBean) javax.management.MBeanServerInvocationHandler.newProxyInstance(m_mbsc, objn,
						com.fendenor.tocf.tcs.config.AdapterPluginMBean.class, true));

				updateStdAttr(objn, hAttr);
				connAdPg.updateParams(m_hAttrOut);
				connAdPg.resetAndSave();
			}
			// FormatterPlugin
			if (m_mbsc.isRegistered(objn) && (m_mbsc.isInstanceOf(objn, "com.fendenor.tocf.tcs.config.FormatterPlugin")))
			{
				// Formatter and splitter plugins follow the same order: direct attributes first,
				// then leftover parameters through updateParams, then resetAndSave.
				connFormatterPg = ((FormatterPluginMBean) javax.management.MBeanServerInvocationHandler.newProxyInstance(m_mbsc, objn,
						com.fendenor.tocf.tcs.config.FormatterPluginMBean.class, true));

				updateStdAttr(objn, hAttr);
				connFormatterPg.updateParams(m_hAttrOut);
				connFormatterPg.resetAndSave();
			}
			// SplitterPlugin
			if (m_mbsc.isRegistered(objn) && (m_mbsc.isInstanceOf(objn, "com.fendenor.tocf.tcs.config.SplitterPlugin")))
			{
				connSplitterPg = ((SplitterPluginMBean) javax.management.MBeanServerInvocationHandler.newProxyInstance(m_mbsc, objn,
						com.fendenor.tocf.tcs.config.SplitterPluginMBean.class, true));

				updateStdAttr(objn, hAttr);
				connSplitterPg.updateParams(m_hAttrOut);
				connSplitterPg.resetAndSave();
			}

		} catch (Exception e) {
			// Any failure, including a proxy call or an isRegistered error, is printed and
			// reported as false.
			e.printStackTrace();
			res = false;
		}
		return res;
	}

	// *************************
	// Retrieve configuration
	// *************************

	/**
	 * getMainList.
	 */
	public java.util.HashMap getMainList()
	{
		// Builds the top-level attribute list as label to current value, all as strings. The three
		// group labels map to "" because their contents are fetched separately through
		// getMainDetails. The getters run without a try block, so a null m_tcsCfg or a remote
		// failure throws out of this method. Example: a scale-down speed of 5 is stored as "5"
		// under ScaleDownSpeed.
		java.util.HashMap hAttributes = new java.util.HashMap();

		hAttributes.put(LBL_PORT_G, "");
		hAttributes.put(LBL_STACKEX, com.fendenor.tocf.common.Util.emptyIfNull(Integer.toString(m_tcsCfg.getStackExpiration())));
		hAttributes.put(LBL_SCALEDOWN, com.fendenor.tocf.common.Util.emptyIfNull(Integer.toString(m_tcsCfg.getScaleDownSpeed())));
		hAttributes.put(LBL_ENCRYPTKEY, com.fendenor.tocf.common.Util.emptyIfNull(m_tcsCfg.getEncryptionKey()));
		hAttributes.put(LBL_OFSMLVALID, Boolean.toString(m_tcsCfg.getOFSMLValidation()));
		hAttributes.put(LBL_SECURITYCONFIG, com.fendenor.tocf.common.Util.emptyIfNull(m_tcsCfg.getSecurityConfig()));
		hAttributes.put(LBL_MULTICASTPORT, com.fendenor.tocf.common.Util.emptyIfNull(Integer.toString(m_tcsCfg.getMulticastPort())));
		hAttributes.put(LBL_MULTICASTIP, com.fendenor.tocf.common.Util.emptyIfNull(m_tcsCfg.getMulticastIP()));
		hAttributes.put(LBL_HB_G, "");
		hAttributes.put(LBL_MON_G, "");
		return hAttributes;
	}

	/**
	 * ListenerList.
	 */
	public java.util.HashMap getListenerList()
	{
		// Asks m_tcsCfg for the listener map. Any failure, including a null m_tcsCfg, prints the
		// error and returns an empty map, so an empty result can mean either no listeners or no
		// usable configuration.
		java.util.HashMap hAttributes = new java.util.HashMap();
		try {
			// Invoke the listenersList method over the MBeanServer
			hAttributes = m_tcsCfg.listenersList();
		} catch (Exception e) {
			e.printStackTrace();
			hAttributes = new java.util.HashMap();
		}
		return hAttributes;
	}

	/**
	 * getAdapterList.
	 * 
	 */
	public java.util.HashMap getAdapterList()
	{
		// Adapter map from adaptersList; on any failure it returns an empty map without printing.
		java.util.HashMap hAttributes = new java.util.HashMap();

		try {
			// Invoke the adaptersList method over the MBeanServer
			hAttributes = m_tcsCfg.adaptersList();
		} catch (Exception e) {
			hAttributes = new java.util.HashMap();
		}

		return hAttributes;
	}

	public java.util.HashMap getFormatterList()
	{
		// Formatter map from messageFormattersList, with the same empty-map result on failure.
		java.util.HashMap hAttributes = new java.util.HashMap();

		try {
			// Invoke the messageFormattersList method over the MBeanServer
			hAttributes = m_tcsCfg.messageFormattersList();
		} catch (Exception e) {
			hAttributes = new java.util.HashMap();
		}

		return hAttributes;
	}

	public java.util.HashMap getSplitterList()
	{
		// Splitter map from messageSplittersList, with the same fallback.
		java.util.HashMap hAttributes = new java.util.HashMap();

		try {
			// Invoke the messageSplittersList method over the MBeanServer
			hAttributes = m_tcsCfg.messageSplittersList();
		} catch (Exception e) {
			hAttributes = new java.util.HashMap();
		}

		return hAttributes;
	}

	/**
	 * ListenerTypeList.
	 */
	public java.util.Vector getListenerTypeList()
	{
		// Returns the listenerTypeList result from m_tcsCfg, or an empty Vector when the call
		// throws.
		java.util.Vector lstType = new java.util.Vector();

		// Invoke the listenerTypeList method over the MBeanServer
		try {
			lstType = m_tcsCfg.listenerTypeList();
		} catch (Exception e) {
			lstType = new java.util.Vector();
		}
		return lstType;
	}

	/**
	 * AdapterTypeList.
	 */
	public java.util.Vector getAdapterTypeList()
	{
		// Adapter counterpart through adapterTypeList, also empty on failure.
		java.util.Vector lstType = new java.util.Vector();

		// Invoke the AdapterTypeList method over the MBeanServer
		try {
			lstType = m_tcsCfg.adapterTypeList();
		} catch (Exception e) {
			lstType = new java.util.Vector();
		}
		return lstType;
	}

	/**
	 * FormatterTypeList.
	 */
	public java.util.Vector getFormatterTypeList()
	{
		// Formatter counterpart through messageFormattersTypeList, also empty on failure.
		java.util.Vector lstType = new java.util.Vector();

		// Invoke the messageFormattersTypeList method over the MBeanServer
		try {
			lstType = m_tcsCfg.messageFormattersTypeList();
		} catch (Exception e) {
			lstType = new java.util.Vector();
		}
		return lstType;
	}

	/**
	 * SplitterTypeList.
	 */
	public java.util.Vector getSplitterTypeList()
	{
		// Splitter counterpart through messageSplittersTypeList, also empty on failure.
		java.util.Vector lstType = new java.util.Vector();

		// Invoke the messageSplittersTypeList method over the MBeanServer
		try {
			lstType = m_tcsCfg.messageSplittersTypeList();
		} catch (Exception e) {
			lstType = new java.util.Vector();
		}
		return lstType;
	}

	/**
	 * getKey.
	 * 
	 */
	public java.util.Vector getHMKey(java.util.HashMap hAttr)
	{
		// Copies the map's keys into a Vector in the map's iteration order, which for a HashMap is
		// unspecified. An empty map gives an empty Vector, and hAttr must not be null.
		java.util.Vector vRes = new java.util.Vector();
		java.util.Set skey = null;
		java.util.Iterator it = null;
		Object cKey = null;
		if (hAttr.size() > 0) {
			skey = hAttr.keySet();
			it = skey.iterator();
			while (it.hasNext()) {
				cKey = it.next();
				vRes.addElement(cKey);
			}
		}
		cKey = null;
		skey = null;
		it = null;
		return vRes;
	}

	/**
	 * getMainDetails.
	 * 
	 */
	public java.util.Vector getMainDetails(String pMainType)
	{
		// Returns the editable rows for one label from getMainList. A group label expands to
		// several rows in fixed order (for ports: monitor, telnet, debugger, spy, JMX RMI), a
		// single-attribute label gives one row, and an unknown label gives none. Each row comes
		// from mainDetailsElmAdd as [type, "false", "true", name, description, value]. Int getters
		// that throw fall back to "0", while string and boolean getters are unguarded. Example:
		// StackExpiration with value 30 yields ["int", "false", "true", "StackExpiration", its
		// description, "30"].
		java.util.Vector vRes = new java.util.Vector();
		java.util.Vector vElm = new java.util.Vector();
		String sType = "";
		String sName = "";
		String sValue = "";
		String sDescription = "";

		try {
			// Description for a single-attribute label; the group sections overwrite it for each
			// of their rows, and a failed lookup keeps "".
			sDescription = tcsConfDesc.getAttributeDescription(pMainType);
		} catch (Exception e) {
		}

		// Section Ports
		if (pMainType.equals(LBL_PORT_G)) {
			// MonitorPort
			sName = LBL_MONPORT;
			sDescription = tcsConfDesc.getAttributeDescription(sName);
			sType = "int";
			try {
				sValue = Integer.toString(m_tcsCfg.getMonitorPort());
			} catch (Exception e) {
				sValue = "0";
			}
			vElm = mainDetailsElmAdd(vElm, sName, sType, sValue, sDescription);
			// mainDetailsElmAdd appends six entries to vElm and returns an empty Vector when the
			// total is not six, so vElm must be empty on entry. A row built on a non-empty vElm
			// would be dropped by this size check, which is why vElm is replaced with a new Vector
			// before each following row.
			if (vElm.size() == 6) {
				vRes.addElement(vElm);
			}

			// Telnet port
			vElm = new java.util.Vector();
			sName = LBL_TELDPORT;
			sDescription = tcsConfDesc.getAttributeDescription(sName);
			sType = "int";
			try {
				sValue = Integer.toString(m_tcsCfg.getTelnetDPort());
			} catch (Exception e) {
				sValue = "0";
			}
			vElm = mainDetailsElmAdd(vElm, sName, sType, sValue, sDescription);
			if (vElm.size() == 6) {
				vRes.addElement(vElm);
			}

			// debugger port
			vElm = new java.util.Vector();
			sName = LBL_DEBPORT;
			sDescription = tcsConfDesc.getAttributeDescription(sName);
			sType = "int";
			try {
				sValue = Integer.toString(m_tcsCfg.getDebuggerPort());
			} catch (Exception e) {
				sValue = "0";
			}
			vElm = mainDetailsElmAdd(vElm, sName, sType, sValue, sDescription);
			if (vElm.size() == 6) {
				vRes.addElement(vElm);
			}

			// spy port
			vElm = new java.util.Vector();
			sName = LBL_SPYPORT;
			sDescription = tcsConfDesc.getAttributeDescription(sName);
			sType = "int";
			try {
				sValue = Integer.toString(m_tcsCfg.getSpyPort());
			} catch (Exception e) {
				sValue = "0";
			}
			vElm = mainDetailsElmAdd(vElm, sName, sType, sValue, sDescription);
			if (vElm.size() == 6) {
				vRes.addElement(vElm);
			}

			// rmi port
			vElm = new java.util.Vector();
			// pMainType itself is reassigned here, so after this section none of the later label
			// checks can match, and a Ports request returns only the five port rows.
			pMainType = LBL_JMXPORT;
			sDescription = tcsConfDesc.getAttributeDescription(pMainType);
			sType = "int";
			try {
				sValue = Integer.toString(m_tcsCfg.getJMXRmiPort());
			} catch (Exception e) {
				sValue = "0";
			}
			vElm = mainDetailsElmAdd(vElm, pMainType, sType, sValue, sDescription);
			if (vElm.size() == 6) {
				vRes.addElement(vElm);
			}

			vElm = new java.util.Vector();
		}

		// The security configuration, like the other string values, is passed through emptyIfNull
		// and XML-decoded before it is placed in the row.
		if (pMainType.equals(LBL_SECURITYCONFIG)) {
			sType = "java.lang.String";
			sValue = com.fendenor.tocf.common.Util.emptyIfNull(m_tcsCfg.getSecurityConfig());
			sValue = encCom.XMLDecode(sValue);
			vElm = mainDetailsElmAdd(vElm, pMainType, sType, sValue, sDescription);
			if (vElm.size() == 6) {
				vRes.addElement(vElm);
			}
		}

		// Begin Section TCSERVER
		if (pMainType.equals(LBL_STACKEX)) {
			sType = "int";
			try {
				sValue = Integer.toString(m_tcsCfg.getStackExpiration());
			} catch (Exception e) {
				sValue = "0";
			}
			vElm = mainDetailsElmAdd(vElm, pMainType, sType, sValue, sDescription);
			if (vElm.size() == 6) {
				vRes.addElement(vElm);
			}
		}

		if (pMainType.equals(LBL_SCALEDOWN)) {
			sType = "int";
			try {
				sValue = Integer.toString(m_tcsCfg.getScaleDownSpeed());
			} catch (Exception e) {
				sValue = "0";
			}
			vElm = mainDetailsElmAdd(vElm, pMainType, sType, sValue, sDescription);
			if (vElm.size() == 6) {
				vRes.addElement(vElm);
			}
		}

		if (pMainType.equals(LBL_ENCRYPTKEY)) {
			sType = "java.lang.String";
			sValue = com.fendenor.tocf.common.Util.emptyIfNull(m_tcsCfg.getEncryptionKey());
			sValue = encCom.XMLDecode(sValue);
			vElm = mainDetailsElmAdd(vElm, pMainType, sType, sValue, sDescription);
			if (vElm.size() == 6) {
				vRes.addElement(vElm);
			}
		}

		// Heart-beat group of three rows: the frequency falls back to "0" on error, while the
		// message and answer getters are unguarded.
		if (pMainType.equals(LBL_HB_G)) {
			// HB Freq
			sName = LBL_HB_FREQ;
			sDescription = tcsConfDesc.getAttributeDescription(sName);
			sType = "int";
			try {
				sValue = Integer.toString(m_tcsCfg.getHeartBeatFrequence());
			} catch (Exception e) {
				sValue = "0";
			}
			vElm = mainDetailsElmAdd(vElm, sName, sType, sValue, sDescription);
			if (vElm.size() == 6) {
				vRes.addElement(vElm);
			}
			// HB Message
			vElm = new java.util.Vector();

			sName = LBL_HB_MESS;
			sDescription = tcsConfDesc.getAttributeDescription(sName);
			sType = "java.lang.String";
			sValue = com.fendenor.tocf.common.Util.emptyIfNull(m_tcsCfg.getHeartBeatMessage());
			sValue = encCom.XMLDecode(sValue);
			vElm = mainDetailsElmAdd(vElm, sName, sType, sValue, sDescription);
			if (vElm.size() == 6) {
				vRes.addElement(vElm);
			}
			// HB ExpectedAnswer
			vElm = new java.util.Vector();

			// As in the ports section, pMainType is reassigned, so the checks after this block
			// cannot match a HeartBeat request.
			pMainType = LBL_HB_EXPANSW;
			sDescription = tcsConfDesc.getAttributeDescription(pMainType);
			sType = "java.lang.String";
			sValue = com.fendenor.tocf.common.Util.emptyIfNull(m_tcsCfg.getHeartBeatExpectedAnswer());
			sValue = encCom.XMLDecode(sValue);
			vElm = mainDetailsElmAdd(vElm, pMainType, sType, sValue, sDescription);
			if (vElm.size() == 6) {
				vRes.addElement(vElm);
			}
			vElm = new java.util.Vector();
		}

		if (pMainType.equals(LBL_MULTICASTPORT)) {
			sType = "int";
			try {
				sValue = Integer.toString(m_tcsCfg.getMulticastPort());
			} catch (Exception e) {
				sValue = "0";
			}
			vElm = mainDetailsElmAdd(vElm, pMainType, sType, sValue, sDescription);
			if (vElm.size() == 6) {
				vRes.addElement(vElm);
			}
		}

		if (pMainType.equals(LBL_MULTICASTIP)) {
			sType = "java.lang.String";
			sValue = com.fendenor.tocf.common.Util.emptyIfNull(m_tcsCfg.getMulticastIP());
			sValue = encCom.XMLDecode(sValue);
			vElm = mainDetailsElmAdd(vElm, pMainType, sType, sValue, sDescription);
			if (vElm.size() == 6) {
				vRes.addElement(vElm);
			}
		}

		// The boolean is rendered as "true" or "false"; unlike the int rows there is no fallback,
		// so a failing getter throws out of getMainDetails.
		if (pMainType.equals(LBL_OFSMLVALID)) {
			sType = "boolean";
			sValue = Boolean.toString(m_tcsCfg.getOFSMLValidation());
			vElm = mainDetailsElmAdd(vElm, pMainType, sType, sValue, sDescription);
			if (vElm.size() == 6) {
				vRes.addElement(vElm);
			}
		}

		// Monitoring group: the three boolean getters are unguarded and the two ints fall back to
		// "0".
		if (pMainType.equals(LBL_MON_G)) {
			sName = LBL_MON_ENABLE_JMX;
			sDescription = tcsConfDesc.getAttributeDescription(sName);
			sType = "boolean";
			sValue = Boolean.toString(m_tcsCfg.getMonitoringEnableJMX());
			vElm = mainDetailsElmAdd(vElm, sName, sType, sValue, sDescription);
			if (vElm.size() == 6) {
				vRes.addElement(vElm);
			}

			vElm = new java.util.Vector();
			sName = LBL_MON_ENABLE_LOG4J;
			sDescription = tcsConfDesc.getAttributeDescription(sName);
			sType = "boolean";
			sValue = Boolean.toString(m_tcsCfg.getMonitoringEnableLog4j());
			vElm = mainDetailsElmAdd(vElm, sName, sType, sValue, sDescription);
			if (vElm.size() == 6) {
				vRes.addElement(vElm);
			}

			vElm = new java.util.Vector();
			sName = LBL_MON_RESCALE;
			sDescription = tcsConfDesc.getAttributeDescription(sName);
			sType = "boolean";
			sValue = Boolean.toString(m_tcsCfg.getMonitoringRescale());
			vElm = mainDetailsElmAdd(vElm, sName, sType, sValue, sDescription);
			if (vElm.size() == 6) {
				vRes.addElement(vElm);
			}

			vElm = new java.util.Vector();
			sName = LBL_MON_DELAY;
			sDescription = tcsConfDesc.getAttributeDescription(sName);
			sType = "int";
			try {
				sValue = Integer.toString(m_tcsCfg.getMonitoringDelay());
			} catch (Exception e) {
				sValue = "0";
			}
			vElm = mainDetailsElmAdd(vElm, sName, sType, sValue, sDescription);
			if (vElm.size() == 6) {
				vRes.addElement(vElm);
			}

			vElm = new java.util.Vector();
			sName = LBL_MON_MEM_THRESHOLD;
			sDescription = tcsConfDesc.getAttributeDescription(sName);
			sType = "int";
			try {
				sValue = Integer.toString(m_tcsCfg.getMonitoringMemThreshold());
			} catch (Exception e) {
				sValue = "0";
			}
			vElm = mainDetailsElmAdd(vElm, sName, sType, sValue, sDescription);
			if (vElm.size() == 6) {
				vRes.addElement(vElm);
			}

			vElm = new java.util.Vector();
		}

		return com.fendenor.tocf.common.Util.sortVectors(vRes, 0, 3, 6);
	}

	/**
	 * mainDetailsElmAdd.
	 * 
	 */
	private java.util.Vector mainDetailsElmAdd(java.util.Vector vElm, String sName, String sType, String sValue, String sDescription)
	{
		// Appends the fields in the fixed row order type, isArray, isWritable, name, description,
		// value, with isArray always "false" and isWritable always "true". A vElm that already
		// held entries ends up longer than six and is replaced with an empty Vector, so callers
		// drop it through their own size check. A null vElm also ends in an empty result through
		// the catch.
		java.util.Vector vRes = new java.util.Vector();
		final String sIsArray = "false";
		final String sIsWritable = "true";

		try {
			vElm.addElement(sType);
			vElm.addElement(sIsArray);
			vElm.addElement(sIsWritable);
			vElm.addElement(sName);
			vElm.addElement(sDescription);
			vElm.addElement(sValue);
			if (vElm.size() != 6) {
				vElm = new java.util.Vector();
			}
			vRes = vElm;
		} catch (Exception e) {
			vRes = new java.util.Vector();
		}
		return vRes;
	}

	/**
	 * getListenerDetails.
	 */
	public java.util.Vector getListenerDetails()
	{
		// Details for m_objnCurrent, the component last chosen by getListenerMBean or
		// newListenerDetails; when none is set, nothing is read from the server.
		return getListenerDetails(m_objnCurrent);
	}

	/**
	 * getListenerDetails from listener name.
	 */
	public java.util.Vector getListenerDetails(String listenerName)
	{
		return getListenerDetails(listenerName, false);
	}

	public java.util.Vector getListenerDetails(String listenerName, boolean forDisplay)
	{
		javax.management.ObjectName obj = null;
		// Resolving the name through getListenerMBean also makes this listener the current
		// component, so a later updateComponent call writes to it.
		obj = getListenerMBean(listenerName);
		return getListenerDetails(obj, forDisplay);
	}

	/**
	 * getListenerDetails from listener object name.
	 */
	public java.util.Vector getListenerDetails(javax.management.ObjectName obj)
	{
		return getListenerDetails(obj, false);
	}

	public java.util.Vector getListenerDetails(javax.management.ObjectName obj, boolean forDisplay)
	{
		// Builds a listener's rows in two parts. Unless forDisplay is set, each MBean attribute
		// becomes one row. The plugin parameters from selfDescribe, or selfDescribe(true) for
		// display, are then appended as writable string rows with "true" in the isArray slot and
		// an empty description. Failures in the plugin part are ignored and the attribute rows
		// kept, while a failure in isRegistered or getMBeanInfo discards every row.
		java.util.Vector vRes = new java.util.Vector();
		java.util.Vector vElm = new java.util.Vector();
		java.util.Vector vFirst = new java.util.Vector();
		javax.management.MBeanAttributeInfo[] lAttr = null;
		javax.management.MBeanInfo mBeanInf = null;
		java.util.Set skey = null;
		java.util.Iterator it = null;
		String cKey = null;
		String sType = "";
		String sName = "";
		String sValue = "";
		String sDescription = "";

		ListenerPLUGINMBean conn = null;

		if (obj != null) {

			// Invoke the listener elements method over the MBeanServer
			try {
				if (m_mbsc.isRegistered(obj)) {
					mBeanInf = m_mbsc.getMBeanInfo(obj);

					conn = ((ListenerPLUGINMBean) javax.management.MBeanServerInvocationHandler.newProxyInstance(m_mbsc, obj,
							com.fendenor.tocf.tcs.config.ListenerPLUGINMBean.class, true));

					lAttr = mBeanInf.getAttributes();
					if (!forDisplay) {
						// MBean
						for (int i = 0; i < lAttr.length; i++) {
							vElm = new java.util.Vector();
							sType = lAttr[i].getType();
							sName = lAttr[i].getName();
							sDescription = lAttr[i].getDescription();

							// Type rewrites change only the reported type. The value below is
							// still read by attribute name, and formatter lists are still joined
							// because FormatterMSelList is tested there as well.
							if (sName.equals("AdapterId")) {
								sType = "AdapterList";
							}

							if (isFormatterList(sType, sName)) {
								sType = "FormatterMSelList";
							}
							vElm.addElement(sType);

							vElm.addElement("false");
							// Id is always reported read-only even when the MBean allows writing
							// it; the other attributes follow isWritable.
							if (sName.equals("Id")) {
								vElm.addElement("false");
							} else if (lAttr[i].isWritable()) {
								vElm.addElement("true");
							} else {
								vElm.addElement("false");
							}

							vElm.addElement(sName);

							vElm.addElement(sDescription);

							// Retrieve the attribute value from the MBean
							sValue = "";
							try {
								// String arrays, including formatter lists, are joined with
								// commas, e.g. {"f1","f2"} becomes "f1,f2", the separator
								// updateStdAttr passes to stringToStrArray on save. Other values
								// use toString. If the read throws, the value comes from the
								// listener's retrieveParam instead.
								Object attr = m_mbsc.getAttribute(obj, lAttr[i].getName());
								if (attr != null) {
									if (com.fendenor.tocf.common.Util.emptyIfNull(sType).equals("[Ljava.lang.String;") || com.fendenor.tocf.common.Util.emptyIfNull(sType).equals("FormatterMSelList")) {
										sValue = com.fendenor.tocf.common.Util.strArrayToString((String[]) attr, ",");
									} else {
										sValue = com.fendenor.tocf.common.Util.emptyIfNull(attr.toString());
									}
								}
							} catch (Exception e) {
								sValue = com.fendenor.tocf.common.Util.emptyIfNull(conn.retrieveParam(lAttr[i].getName()));
							}
							// Every value is XML-decoded before it is placed in the row, whichever
							// path produced it.
							sValue = encCom.XMLDecode(sValue);
							vElm.addElement(sValue);

							vRes.addElement(vElm);
						}
						vElm = new java.util.Vector();
					}

					// Plugin
					try {
						java.util.HashMap hAttr = null;

						// Invoke the listener elements method over the MBeanServer
						try {
							if (!forDisplay) {
								hAttr = conn.selfDescribe();
							} else {
								hAttr = conn.selfDescribe(true);
							}

							// call selfDescribe
							if (hAttr != null) {
								skey = hAttr.keySet();
								it = skey.iterator();
								while (it.hasNext()) {
									vElm = new java.util.Vector();
									cKey = (String) it.next();
									// Plugin parameters with an empty key are skipped.
									if (!cKey.equals("")) {
										sValue = (String) hAttr.get(cKey);
										vElm.addElement("java.lang.String");
										vElm.addElement("true");
										vElm.addElement("true");
										vElm.addElement(cKey);
										vElm.addElement("");
										sValue = encCom.XMLDecode(com.fendenor.tocf.common.Util.emptyIfNull(sValue));
										vElm.addElement(sValue);

										vRes.addElement(vElm);
									}
								}
							}
						} catch (Exception e) {
						}
					} catch (Exception e) {

					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				vRes = new java.util.Vector();
			}
		}
		// These names go to putElementsOnTopV together with position 3, the row slot that holds
		// the name.
		vFirst.addElement("Id");
		vFirst.addElement("Type");
		vFirst.addElement("Active");
		vFirst.addElement("PluginType");
		vFirst.addElement("AdapterId");

		vRes = com.fendenor.tocf.common.Util.putElementsOnTopV(vRes, vFirst, 3);
		vRes = com.fendenor.tocf.common.Util.sortVectors(vRes, 5, 3, 6);
		return vRes;
	}

	/**
	 * deleteListener.
	 */
	// CHECKSTYLE:OFF
	public boolean deleteListener(String component, Object objConn)
	// CHECKSTYLE:ON
	{
		// Deletes a listener by id. The object name comes from the local registry through
		// getListenerON, then the id actually sent to deleteListener is read back from the MBean
		// through an IListener proxy. Returns false if the id is unknown locally or any step
		// throws. Otherwise it returns true, including when the name is not registered on m_mbsc
		// and nothing is deleted.
		boolean res = false;
		javax.management.ObjectName objnName = null;
		IListener conn = null;

		objnName = getListenerON(component);

		if (objnName != null) {
			res = true;
			try {
				if (m_mbsc.isRegistered(objnName)) {
					conn = ((IListener) javax.management.MBeanServerInvocationHandler.newProxyInstance(m_mbsc, objnName, com.fendenor.tocf.tcs.config.IListener.class, true));

					m_tcsCfg.deleteListener(conn.getId());
				}
			} catch (Exception e) {
				e.printStackTrace();
				res = false;
			}
		}
		return res;
	}

	/**
	 * deleteAdapter.
	 */
	// CHECKSTYLE:OFF
	public boolean deleteAdapter(String component, Object objConn)
	// CHECKSTYLE:ON
	{
		// Adapter counterpart of deleteListener, through getAdapterON and deleteAdapter, with the
		// same true result when the MBean is not registered.
		boolean res = false;
		javax.management.ObjectName objnName = null;

		IAdapter conn = null;
		objnName = getAdapterON(component);

		if (objnName != null) {
			res = true;
			try {

				if (m_mbsc.isRegistered(objnName)) {
					conn = ((IAdapter) javax.management.MBeanServerInvocationHandler.newProxyInstance(m_mbsc, objnName, com.fendenor.tocf.tcs.config.IAdapter.class, true));

					m_tcsCfg.deleteAdapter(conn.getId());
				}
			} catch (Exception e) {
				e.printStackTrace();
				res = false;
			}
		}
		return res;
	}

	/**
	 * deleteFormatter.
	 */
	// CHECKSTYLE:OFF
	public boolean deleteFormatter(String component, Object objConn)
	// CHECKSTYLE:ON
	{
		// Formatter counterpart, through getFormatterON and deleteMessageFormatter, with the same
		// result rules.
		boolean res = false;
		javax.management.ObjectName objnName = null;
		IFormatter conn = null;

		objnName = getFormatterON(component);

		if (objnName != null) {
			res = true;
			try {

				if (m_mbsc.isRegistered(objnName)) {
					conn = ((IFormatter) javax.management.MBeanServerInvocationHandler.newProxyInstance(m_mbsc, objnName, com.fendenor.tocf.tcs.config.IFormatter.class, true));

					m_tcsCfg.deleteMessageFormatter(conn.getId());
				}
			} catch (Exception e) {
				e.printStackTrace();
				res = false;
			}
		}
		return res;
	}

	/**
	 * deleteSplitter.
	 */
	// CHECKSTYLE:OFF
	public boolean deleteSplitter(String component, Object objConn)
	// CHECKSTYLE:ON
	{
		// Splitter counterpart, through getSplitterON and deleteMessageSplitter, with the same
		// result rules.
		boolean res = false;
		javax.management.ObjectName objnName = null;
		ISplitter conn = null;

		objnName = getSplitterON(component);

		if (objnName != null) {
			res = true;
			try {

				if (m_mbsc.isRegistered(objnName)) {
					conn = ((ISplitter) javax.management.MBeanServerInvocationHandler.newProxyInstance(m_mbsc, objnName, com.fendenor.tocf.tcs.config.ISplitter.class, true));

					m_tcsCfg.deleteMessageSplitter(conn.getId());
				}
			} catch (Exception e) {
				e.printStackTrace();
				res = false;
			}
		}
		return res;
	}

	/**
	 * getAdapterDetails.
	 */
	public java.util.Vector getAdapterDetails()
	{
		// Adapter details for m_objnCurrent, the component last chosen by getAdapterMBean or
		// newAdapterDetails.
		return getAdapterDetails(m_objnCurrent);
	}

	/**
	 * getAdapterDetails from adapter name.
	 */
	public java.util.Vector getAdapterDetails(String adapterName)
	{
		return getAdapterDetails(adapterName, false);
	}

	public java.util.Vector getAdapterDetails(String adapterName, boolean forDisplay)
	{
		javax.management.ObjectName obj = null;
		// As with listeners, this makes the named adapter the current component.
		obj = getAdapterMBean(adapterName);
		return getAdapterDetails(obj, forDisplay);
	}

	/**
	 * getAdapterDetails from adapter object name.
	 */
	public java.util.Vector getAdapterDetails(javax.management.ObjectName obj)
	{
		return getAdapterDetails(obj, false);
	}

	public java.util.Vector getAdapterDetails(javax.management.ObjectName obj, boolean forDisplay)
	{
		// Builds an adapter's rows, with the adapter kind deciding where values come from. An
		// "ofs" adapter gets attribute rows valued through retrieveParam, even when forDisplay is
		// set. Any type other than "ofs" or "pipe" is treated as a plugin and gets attribute rows,
		// unless forDisplay, valued as in getListenerDetails, plus selfDescribe rows. Id, Type,
		// KeepAlive and PluginType are named to be placed first.
		java.util.Vector vRes = new java.util.Vector();
		java.util.Vector vElm = new java.util.Vector();
		java.util.Vector vFirst = new java.util.Vector();
		javax.management.MBeanAttributeInfo[] lAttr = null;
		javax.management.MBeanInfo mBeanInf = null;
		java.util.Set skey = null;
		java.util.Iterator it = null;
		String cKey = null;
		String sType = "";
		String sName = "";
		String sValue = "";
		String sDescription = "";
		// 1 = OFS adapter, 2 = plugin adapter, -1 = other (pipe)
		int iAdType = -1;

		AdapterPluginMBean connPg = null;
		AdapterOFSMBean connOFS = null;
		CfgAbstractAdapterMBean conn = null;

		if (obj != null) {

			// Invoke the adapter elements method over the MBeanServer
			try {
				if (m_mbsc.isRegistered(obj)) {
					mBeanInf = m_mbsc.getMBeanInfo(obj);

					// The common proxy is used only to read getType; the kind-specific proxies
					// made below supply retrieveParam and selfDescribe.
					conn = ((CfgAbstractAdapterMBean) javax.management.MBeanServerInvocationHandler.newProxyInstance(m_mbsc, obj,
							com.fendenor.tocf.tcs.config.CfgAbstractAdapterMBean.class, true));
					// CHECKSTYLE:OFF
					if ("ofs".equals(conn.getType())) {
						// CHECKSTYLE:ON
						connOFS = ((AdapterOFSMBean) javax.management.MBeanServerInvocationHandler.newProxyInstance(m_mbsc, obj,
								com.fendenor.tocf.tcs.config.AdapterOFSMBean.class, true));
						iAdType = 1;
					} else {
						// A type of "pipe" leaves iAdType at -1 with no specific proxy, so neither
						// value branch runs, the loop's rows carry five entries with no value, and
						// no plugin rows are added.
						if (!"pipe".equals(conn.getType())) {
							connPg = ((AdapterPluginMBean) javax.management.MBeanServerInvocationHandler.newProxyInstance(m_mbsc, obj,
									com.fendenor.tocf.tcs.config.AdapterPluginMBean.class, true));
							iAdType = 2;
						}
					}
					lAttr = mBeanInf.getAttributes();
					// forDisplay suppresses the attribute rows except for OFS adapters, which have
					// no plugin rows to show in their place.
					if (!forDisplay || iAdType == 1) {
						// MBean
						for (int i = 0; i < lAttr.length; i++) {
							vElm = new java.util.Vector();
							sType = lAttr[i].getType();
							sName = lAttr[i].getName();

							sDescription = lAttr[i].getDescription();

							if (isFormatterList(sType, sName)) {
								sType = "FormatterMSelList";
							}

							vElm.addElement(sType);
							vElm.addElement("false");
							String sIsWritable = "false";
							// Same read-only rule for Id as in the other detail methods, written
							// as one condition.
							if (lAttr[i].isWritable() && !(sName.equals("Id"))) {
								sIsWritable = "true";
							}
							vElm.addElement(sIsWritable);

							vElm.addElement(sName);

							vElm.addElement(sDescription);
							// OFS
							if (iAdType == 1) {
								sValue = "";
								// OFS values always come from retrieveParam rather than
								// getAttribute.
								sValue = com.fendenor.tocf.common.Util.emptyIfNull(connOFS.retrieveParam(lAttr[i].getName()));
								sValue = encCom.XMLDecode(sValue);
								vElm.addElement(sValue);
							}
							// Plugin
							if (iAdType == 2) {
								// Retrieve the attribute value from the MBean
								sValue = "";
								try {
									Object attr = m_mbsc.getAttribute(obj, lAttr[i].getName());
									if (attr != null) {
										if (com.fendenor.tocf.common.Util.emptyIfNull(sType).equals("[Ljava.lang.String;") || com.fendenor.tocf.common.Util.emptyIfNull(sType).equals("FormatterMSelList")) {
											sValue = com.fendenor.tocf.common.Util.strArrayToString((String[]) attr, ",");
										} else {
											sValue = com.fendenor.tocf.common.Util.emptyIfNull(attr.toString());
										}
									}
								} catch (Exception e) {
									// If the attribute read throws, the plugin's own retrieveParam
									// supplies the value instead.
									sValue = com.fendenor.tocf.common.Util.emptyIfNull(connPg.retrieveParam(lAttr[i].getName()));
								}
								sValue = encCom.XMLDecode(sValue);
								vElm.addElement(sValue);
							}

							vRes.addElement(vElm);
						}
						vElm = new java.util.Vector();
					}

					// Plugin
					if (iAdType == 2) {
						// Plugin rows are appended only for plugin adapters; an exception here is
						// swallowed and the attribute rows are kept.
						java.util.HashMap hAttr = null;

						// Invoke the adapter elements method over the MBeanServer
						try {
							if (!forDisplay) {
								hAttr = connPg.selfDescribe();
							} else {
								hAttr = connPg.selfDescribe(true);
							}

							// call selfDescribe
							if (hAttr != null) {
								skey = hAttr.keySet();
								it = skey.iterator();
								while (it.hasNext()) {
									vElm = new java.util.Vector();
									cKey = (String) it.next();
									if (!cKey.equals("")) {
										sValue = (String) hAttr.get(cKey);
										vElm.addElement("java.lang.String");
										vElm.addElement("true");
										vElm.addElement("true");
										vElm.addElement(cKey);
										vElm.addElement("");

										sValue = encCom.XMLDecode(com.fendenor.tocf.common.Util.emptyIfNull(sValue));
										vElm.addElement(sValue);

										vRes.addElement(vElm);

									}
								}
							}
						} catch (Exception e) {
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				vRes = new java.util.Vector();
			}
		}

		vFirst.addElement("Id");
		vFirst.addElement("Type");
		vFirst.addElement("KeepAlive");
		vFirst.addElement("PluginType");

		vRes = com.fendenor.tocf.common.Util.putElementsOnTopV(vRes, vFirst, 3);
		vRes = com.fendenor.tocf.common.Util.sortVectors(vRes, 3, 3, 6);
		return vRes;

	}

	/**
	 * getFormatterDetails.
	 */
	public java.util.Vector getFormatterDetails()
	{
		// Formatter details for m_objnCurrent, the component last chosen by getFormatterMBean or
		// newFormatterDetails.
		return getFormatterDetails(m_objnCurrent);
	}

	/**
	 * getFormatterDetails from formatter name.
	 */
	public java.util.Vector getFormatterDetails(String formatterName)
	{
		return getFormatterDetails(formatterName, false);
	}

	public java.util.Vector getFormatterDetails(String formatterName, boolean forDisplay)
	{
		javax.management.ObjectName obj = null;
		// Resolving the name also makes this formatter the current component.
		obj = getFormatterMBean(formatterName);
		return getFormatterDetails(obj, forDisplay);
	}

	/**
	 * getFormatterDetails from formatter object name.
	 */
	public java.util.Vector getFormatterDetails(javax.management.ObjectName obj)
	{
		return getFormatterDetails(obj, false);
	}

	public java.util.Vector getFormatterDetails(javax.management.ObjectName obj, boolean forDisplay)
	{
		// Formatter rows follow the same structure as getListenerDetails, except that no attribute
		// type is rewritten and only Id, Type and PluginType are named to be placed first. The
		// MBean is proxied as a FormatterPluginMBean, whose retrieveParam and selfDescribe supply
		// the fallback values and the plugin parameters.
		java.util.Vector vRes = new java.util.Vector();
		java.util.Vector vElm = new java.util.Vector();
		java.util.Vector vFirst = new java.util.Vector();
		javax.management.MBeanAttributeInfo[] lAttr = null;
		javax.management.MBeanInfo mBeanInf = null;
		java.util.Set skey = null;
		java.util.Iterator it = null;
		String cKey = null;
		String sType = "";
		String sName = "";
		String sValue = "";
		String sDescription = "";

		FormatterPluginMBean connFormatterPg = null;

		if (obj != null) {

			// Invoke the formatter elements method over the MBeanServer
			try {
				if (m_mbsc.isRegistered(obj)) {
					mBeanInf = m_mbsc.getMBeanInfo(obj);

					connFormatterPg = ((FormatterPluginMBean) javax.management.MBeanServerInvocationHandler.newProxyInstance(m_mbsc, obj,
							com.fendenor.tocf.tcs.config.FormatterPluginMBean.class, true));

					lAttr = mBeanInf.getAttributes();
					if (!forDisplay) {
						// MBean
						for (int i = 0; i < lAttr.length; i++) {
							vElm = new java.util.Vector();
							sType = lAttr[i].getType();
							sName = lAttr[i].getName();
							sDescription = lAttr[i].getDescription();

							vElm.addElement(sType);
							vElm.addElement("false");
							if (sName.equals("Id")) {
								vElm.addElement("false");
							} else if (lAttr[i].isWritable()) {
								vElm.addElement("true");
							} else {
								vElm.addElement("false");
							}

							vElm.addElement(sName);

							vElm.addElement(sDescription);
							// Retrieve the attribute value from the MBean
							sValue = "";
							try {
								Object attr = m_mbsc.getAttribute(obj, lAttr[i].getName());
								if (attr != null) {
									if (com.fendenor.tocf.common.Util.emptyIfNull(sType).equals("[Ljava.lang.String;") || com.fendenor.tocf.common.Util.emptyIfNull(sType).equals("FormatterMSelList")) {
										sValue = com.fendenor.tocf.common.Util.strArrayToString((String[]) attr, ",");
									} else {
										sValue = com.fendenor.tocf.common.Util.emptyIfNull(attr.toString());
									}
								}
							} catch (Exception e) {
								sValue = com.fendenor.tocf.common.Util.emptyIfNull(connFormatterPg.retrieveParam(lAttr[i].getName()));
							}
							sValue = encCom.XMLDecode(sValue);
							vElm.addElement(sValue);
							vRes.addElement(vElm);
						}
						vElm = new java.util.Vector();
					}
					// As in getListenerDetails, plugin rows are requested for every formatter
					// regardless of forDisplay, and an exception there is swallowed.
					java.util.HashMap hAttr = null;

					// Invoke the formatter elements method over the MBeanServer
					try {
						if (!forDisplay) {
							hAttr = connFormatterPg.selfDescribe();
						} else {
							hAttr = connFormatterPg.selfDescribe(true);
						}

						// call selfDescribe
						if (hAttr != null) {
							skey = hAttr.keySet();
							it = skey.iterator();
							while (it.hasNext()) {
								vElm = new java.util.Vector();
								cKey = (String) it.next();
								if (!cKey.equals("")) {
									sValue = (String) hAttr.get(cKey);
									vElm.addElement("java.lang.String");
									vElm.addElement("true");
									vElm.addElement("true");
									vElm.addElement(cKey);
									vElm.addElement("");
									sValue = encCom.XMLDecode(com.fendenor.tocf.common.Util.emptyIfNull(sValue));
									vElm.addElement(sValue);

									vRes.addElement(vElm);
								}
							}
						}
					} catch (Exception e) {
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				vRes = new java.util.Vector();
			}
		}

		vFirst.addElement("Id");
		vFirst.addElement("Type");
		vFirst.addElement("PluginType");

		vRes = com.fendenor.tocf.common.Util.putElementsOnTopV(vRes, vFirst, 3);
		vRes = com.fendenor.tocf.common.Util.sortVectors(vRes, 3, 3, 6);
		return vRes;

	}

	/**
	 * getSplitterDetails.
	 */
	public java.util.Vector getSplitterDetails()
	{
		// Splitter details for m_objnCurrent, the component last chosen by getSplitterMBean or
		// newSplitterDetails.
		return getSplitterDetails(m_objnCurrent);
	}

	/**
	 * getSplitterDetails from splitter name.
	 */
	public java.util.Vector getSplitterDetails(String splitterName)
	{
		return getSplitterDetails(splitterName, false);
	}

	public java.util.Vector getSplitterDetails(String splitterName, boolean forDisplay)
	{
		javax.management.ObjectName obj = null;
		// Resolving the name also makes this splitter the current component.
		obj = getSplitterMBean(splitterName);
		return getSplitterDetails(obj, forDisplay);
	}

	/**
	 * getSplitterDetails from splitter object name.
	 */
	public java.util.Vector getSplitterDetails(javax.management.ObjectName obj)
	{
		return getSplitterDetails(obj, false);
	}

	public java.util.Vector getSplitterDetails(javax.management.ObjectName obj, boolean forDisplay)
	{
		// Splitter rows, built exactly as in getFormatterDetails but through a SplitterPluginMBean
		// proxy.
		java.util.Vector vRes = new java.util.Vector();
		java.util.Vector vElm = new java.util.Vector();
		java.util.Vector vFirst = new java.util.Vector();
		javax.management.MBeanAttributeInfo[] lAttr = null;
		javax.management.MBeanInfo mBeanInf = null;
		java.util.Set skey = null;
		java.util.Iterator it = null;
		String cKey = null;
		String sType = "";
		String sName = "";
		String sValue = "";
		String sDescription = "";

		SplitterPluginMBean connSplitterPg = null;

		if (obj != null) {

			// Invoke the splitter elements method over the MBeanServer
			try {
				if (m_mbsc.isRegistered(obj)) {
					mBeanInf = m_mbsc.getMBeanInfo(obj);

					connSplitterPg = ((SplitterPluginMBean) javax.management.MBeanServerInvocationHandler.newProxyInstance(m_mbsc, obj,
							com.fendenor.tocf.tcs.config.SplitterPluginMBean.class, true));

					lAttr = mBeanInf.getAttributes();
					if (!forDisplay) {
						// MBean
						for (int i = 0; i < lAttr.length; i++) {
							vElm = new java.util.Vector();
							sType = lAttr[i].getType();
							sName = lAttr[i].getName();
							sDescription = lAttr[i].getDescription();

							vElm.addElement(sType);
							vElm.addElement("false");
							if (sName.equals("Id")) {
								vElm.addElement("false");
							} else if (lAttr[i].isWritable()) {
								vElm.addElement("true");
							} else {
								vElm.addElement("false");
							}

							vElm.addElement(sName);

							vElm.addElement(sDescription);
							// Retrieve the attribute value from the MBean
							sValue = "";
							try {
								Object attr = m_mbsc.getAttribute(obj, lAttr[i].getName());
								if (attr != null) {
									if (com.fendenor.tocf.common.Util.emptyIfNull(sType).equals("[Ljava.lang.String;") || com.fendenor.tocf.common.Util.emptyIfNull(sType).equals("FormatterMSelList")) {
										sValue = com.fendenor.tocf.common.Util.strArrayToString((String[]) attr, ",");
									} else {
										sValue = com.fendenor.tocf.common.Util.emptyIfNull(attr.toString());
									}
								}
							} catch (Exception e) {
								sValue = com.fendenor.tocf.common.Util.emptyIfNull(connSplitterPg.retrieveParam(lAttr[i].getName()));
							}
							sValue = encCom.XMLDecode(sValue);
							vElm.addElement(sValue);
							vRes.addElement(vElm);
						}
						vElm = new java.util.Vector();
					}
					java.util.HashMap hAttr = null;

					// Invoke the splitter elements method over the MBeanServer
					try {
						if (!forDisplay) {
							hAttr = connSplitterPg.selfDescribe();
						} else {
							hAttr = connSplitterPg.selfDescribe(true);
						}

						// call selfDescribe
						if (hAttr != null) {
							skey = hAttr.keySet();
							it = skey.iterator();
							while (it.hasNext()) {
								vElm = new java.util.Vector();
								cKey = (String) it.next();
								if (!cKey.equals("")) {
									sValue = (String) hAttr.get(cKey);
									vElm.addElement("java.lang.String");
									vElm.addElement("true");
									vElm.addElement("true");
									vElm.addElement(cKey);
									vElm.addElement("");
									sValue = encCom.XMLDecode(com.fendenor.tocf.common.Util.emptyIfNull(sValue));
									vElm.addElement(sValue);

									vRes.addElement(vElm);
								}
							}
						}
					} catch (Exception e) {
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				vRes = new java.util.Vector();
			}
		}

		vFirst.addElement("Id");
		vFirst.addElement("Type");
		vFirst.addElement("PluginType");

		vRes = com.fendenor.tocf.common.Util.putElementsOnTopV(vRes, vFirst, 3);
		vRes = com.fendenor.tocf.common.Util.sortVectors(vRes, 3, 3, 6);
		return vRes;

	}

	/**
	 * newListenerDetails.
	 */
	// CHECKSTYLE:OFF
	public java.util.Vector newListenerDetails(String listenerType, String listenerName)
	// CHECKSTYLE:ON
	{
		// Creates a listener of listenerType named listenerName through addListener and makes the
		// returned MBean name the current component. It returns that component's rows as
		// getListenerDetails builds them, ready to be edited and passed to updateComponent. Any
		// failure prints and returns an empty Vector; m_Id is set to the name before the call even
		// if it fails.
		javax.management.ObjectName objNew = null;
		java.util.Vector vRes = new java.util.Vector();
		String sObj = "";

		try {
			m_Id = listenerName;
			sObj = m_tcsCfg.addListener(listenerType, listenerName);
			objNew = new javax.management.ObjectName(sObj);
			m_objnCurrent = objNew;

			vRes = getListenerDetails();
		} catch (Exception e) {
			e.printStackTrace();
			vRes = new java.util.Vector();
		}
		return vRes;
	}

	/**
	 * newAdapterDetails.
	 */
	// CHECKSTYLE:OFF
	public java.util.Vector newAdapterDetails(String adapterType, String adapterName)
	// CHECKSTYLE:ON
	{
		// Adapter counterpart, creating through addAdapter and returning getAdapterDetails for the
		// new current component.
		javax.management.ObjectName objNew = null;
		java.util.Vector vRes = new java.util.Vector();
		String sObj = "";
		try {
			m_Id = adapterName;
			sObj = m_tcsCfg.addAdapter(adapterType, adapterName);
			objNew = new javax.management.ObjectName(sObj);
			m_objnCurrent = objNew;
			vRes = getAdapterDetails();
		} catch (Exception e) {
			e.printStackTrace();
			vRes = new java.util.Vector();
		}
		return vRes;
	}

	/**
	 * newFormatterDetails.
	 */
	// CHECKSTYLE:OFF
	public java.util.Vector newFormatterDetails(String formatterType, String formatterName)
	// CHECKSTYLE:ON
	{
		// Formatter counterpart, creating through addMessageFormatter and returning
		// getFormatterDetails for the new current component.
		javax.management.ObjectName objNew = null;
		java.util.Vector vRes = new java.util.Vector();
		String sObj = "";
		try {
			m_Id = formatterName;
			sObj = m_tcsCfg.addMessageFormatter(formatterType, formatterName);
			objNew = new javax.management.ObjectName(sObj);
			m_objnCurrent = objNew;
			vRes = getFormatterDetails();
		} catch (Exception e) {
			e.printStackTrace();
			vRes = new java.util.Vector();
		}
		return vRes;
	}

	/**
	 * newSplitterDetails.
	 */
	// CHECKSTYLE:OFF
	public java.util.Vector newSplitterDetails(String splitterType, String splitterName)
	// CHECKSTYLE:ON
	{
		// Splitter counterpart, creating through addMessageSplitter and returning
		// getSplitterDetails for the new current component.
		javax.management.ObjectName objNew = null;
		java.util.Vector vRes = new java.util.Vector();
		String sObj = "";
		try {
			m_Id = splitterName;
			sObj = m_tcsCfg.addMessageSplitter(splitterType, splitterName);
			objNew = new javax.management.ObjectName(sObj);
			m_objnCurrent = objNew;
			vRes = getSplitterDetails();
		} catch (Exception e) {
			e.printStackTrace();
			vRes = new java.util.Vector();
		}
		return vRes;
	}

	/**
	 * Update a instance of a component.
	 */
	public boolean updateComponent(String objName, java.util.Vector vData)
	{
		// Updates the current component rather than the server-wide settings.
		return updateComponent(objName, vData, false);
	}

	/**
	 * Update a instance of a component.
	 */
	public boolean updateComponent(String objName, java.util.Vector vData, boolean glob)
	{
		// Collects name-to-value pairs from the rows, element 3 to element 5, and writes them to
		// the current component through updateMBean. When glob is set it writes them to the
		// server-wide configuration through m_tcsCfg.updateParams instead. Rows without exactly
		// six entries are ignored, and an empty vData returns true without any call. Example: the
		// row ["int", "false", "true", "MonitorPort", "...", "8080"] contributes MonitorPort ->
		// "8080".
		boolean res = true;
		java.util.HashMap hParams = new java.util.HashMap();
		javax.management.ObjectName objn = null;

		// With glob, m_objnCurrent is ignored entirely; without it, the target is whatever
		// component the last getXxxMBean or newXxxDetails call selected.
		if (glob) {
			objn = null;
		} else {
			objn = m_objnCurrent;
		}
		if (vData.size() > 0) {
			int i = 0;
			// res does not change inside the loop, so every row is visited, and a later duplicate
			// name overwrites an earlier one in hParams.
			while (res && i < vData.size()) {
				java.util.Vector vElement = (java.util.Vector) vData.elementAt(i);

				if (vElement.size() == 6) {
					hParams.put(vElement.elementAt(3).toString(), com.fendenor.tocf.common.Util.emptyIfNull(vElement.elementAt(5).toString()));
				}
				i++;
			}

			try {
				if (!glob) {
					res = updateMBean(objn, hParams);
				} else {
					res = m_tcsCfg.updateParams(hParams);
				}
			} catch (Exception e) {
				e.printStackTrace();
				res = false;
			}
		}
		return res;
	}

	/**
	 * Retrieve the environment variables for the given key.
	 */
	public java.util.Vector getEnvVars(String cle)
	{
		// Returns m_tcsCfg.getEnvVars for the key as is; with no configuration set it throws
		// NullPointerException.
		return m_tcsCfg.getEnvVars(cle);
	}

	// *************************************************
	// Tools
	// *************************************************

	/**
	 * isFormatterList.
	 */
	private boolean isFormatterList(String typeCl, String att)
	{
		// True only for a String[] attribute whose name contains "formatter" in any case. Example:
		// ("[Ljava.lang.String;", "FormatterIds") gives true, while ("java.lang.String",
		// "Formatter") or a String[] named "Hosts" gives false.
		boolean res = false;
		if (com.fendenor.tocf.common.Util.emptyIfNull(typeCl).equals("[Ljava.lang.String;") && !com.fendenor.tocf.common.Util.emptyIfNull(att).equals("")) {

			if (att.toLowerCase().indexOf("formatter") >= 0) {
				res = true;
			}
		}
		return res;
	}

	/**
	 * createHashMap.
	 */
	// CHECKSTYLE:OFF
	private HashMap createHashMap(java.util.Vector vData)
	// CHECKSTYLE:ON
	{
		// Same mapping as the loop in updateComponent, name at position 3 to value at position 5
		// for six-entry rows, but without emptyIfNull. A later duplicate name wins, and any
		// exception, such as an element that is not a Vector, returns null instead of a partial
		// map.
		HashMap hTmp = new java.util.HashMap();
		java.util.Vector vElement = new java.util.Vector();

		try {
			if (vData.size() > 0) {
				for (int i = 0; i < vData.size(); i++) {
					vElement = (java.util.Vector) vData.elementAt(i);
					if (vElement.size() == 6) {
						hTmp.put(vElement.elementAt(3).toString(), vElement.elementAt(5).toString());
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			hTmp = null;
		}

		return hTmp;
	}

	/**
	 * Set the standard MBean attributes; values that cannot be set are kept in m_hAttrOut.
	 */
	// CHECKSTYLE:OFF
	private boolean updateStdAttr(javax.management.ObjectName objn, java.util.HashMap hAttr)
	// CHECKSTYLE:ON
	{
		// For each attribute the MBean declares whose name is a key of hAttr, converts the string
		// value to the attribute's type, sets it with setAttribute and removes the key from the
		// caller's map. Values that fail to set, plus every key matching no attribute, end up in
		// m_hAttrOut for updateMBean to pass to updateParams. Returns false only if getMBeanInfo
		// or the loop throws outside the inner catch.
		boolean res = true;
		String sType = "";
		String sValue = "";
		String sName = "";
		javax.management.Attribute att = null;
		java.lang.Object obj = null;

		try {
			MBeanInfo mBInfo = m_mbsc.getMBeanInfo(objn);
			MBeanAttributeInfo[] lAttr = mBInfo.getAttributes();

			// m_hAttrOut is rebuilt from scratch on each call, once getMBeanInfo has succeeded.
			m_hAttrOut = new java.util.HashMap();

			// init params
			for (int i = 0; i < lAttr.length; i++) {
				boolean bFOUND = false;
				sType = lAttr[i].getType();
				sName = lAttr[i].getName();
				boolean bWRITE = lAttr[i].isWritable();

				// Find hAttr for objn
				if (hAttr.containsKey(sName)) {
					// Removing the key marks it as used, so whatever remains in hAttr after the
					// loop is copied into m_hAttrOut as plugin parameters.
					sValue = hAttr.get(sName).toString();
					hAttr.remove(sName);
					bFOUND = true;
				}

				// Set object attribute
				if (bFOUND) {
					// An empty type and the display types AdapterList and FormatterMSelList are
					// mapped to the types whose conversions follow.
					if (sType.equals("")) {
						sType = "java.lang.String";
					}
					if (sType.equals("AdapterList")) {
						sType = "java.lang.String";
					}
					if (sType.equals("FormatterMSelList")) {
						sType = "[Ljava.lang.String;";
					}

					if (sType.equals("java.lang.String")) {
						obj = sValue;
					}
					if (sType.equals("int")) {
						try {
							// A value that is not a decimal integer becomes 0: "abc" or "" is set
							// as 0, while "42" is set as 42.
							obj = Integer.valueOf(sValue);
						} catch (Exception e) {
							obj = Integer.valueOf("0");
						}
					}
					if (sType.equals("boolean")) {
						// Only y, t, yes and true count as true, ignoring case; "Y" and "TRUE"
						// give true, while "1", "on" or "" give false.
						obj = sValue.equalsIgnoreCase("y") || sValue.equalsIgnoreCase("t") || sValue.equalsIgnoreCase("yes") || sValue.equalsIgnoreCase("true");
					}
					if (sType.equals("[Ljava.lang.String;")) {
						// Comma-separated text becomes the String[] value, matching the comma join
						// used when the details were read.
						obj = com.fendenor.tocf.common.Util.stringToStrArray(sValue, ",", true);

					}
					att = new Attribute(sName, obj);
					try {
						// A rejected write, for example on a read-only attribute, keeps the
						// original string so that updateParams still receives it.
						m_mbsc.setAttribute(objn, att);
					} catch (Exception e1) {
						// cannot set, keep in the remaining attributes
						m_hAttrOut.put(sName, sValue);
					}
				}
			}

			// Out
			if (hAttr != null) {
				// Keys that matched no MBean attribute join the rejected ones as parameters for
				// updateParams.
				m_hAttrOut.putAll(hAttr);
			}
		} catch (Exception e) {
			e.printStackTrace();
			res = false;
		}

		return res;
	}

}
