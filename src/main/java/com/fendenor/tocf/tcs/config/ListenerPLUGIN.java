package com.fendenor.tocf.tcs.config;

import com.fendenor.tocf.common.Util;
import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.common.xml.xmlParser;
import com.fendenor.tocf.tcs.plugin.Plugin;
import com.fendenor.tocf.tcs.trace.TCSTrace;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * Plugin listener whose extended parameters come from the plugin configuration. The parameter
 * prefixed with '*' is the info parameter.
 */
public class ListenerPLUGIN extends ListenerCUSTOM implements IListener, ListenerPLUGINMBean, Serializable
{
    /**
     * Name of the info parameter without its '*', or null when none is declared. With null, the
     * equalsIgnoreCase check in updateParams never matches.
     */
    private String _sInfoParam = null;
    private Plugin _pi = null;
    private HashMap _hExtendedParam = null;
    /**
     * Starts as an empty string, not null, until an info parameter is read.
     */
    private String _sInfoValue = "";
    private boolean _bMngClass = false;

    /**
	 * Constructs the Listener and calls the super method.
	 * 
	 * @param xmlConfig Listener configuration 
	 * @param sListenerID String
	 * @param pi Plugin
	 */
    public ListenerPLUGIN(XMLElement xmlConfig, String sListenerID, Plugin pi)
    {
        // The plugin ID is passed as the listener ID and replaced below only when there is no
        // configuration. pi must be non-null.
        super(xmlConfig, pi.getId());
        
        if (xmlConfig == null)
        {
            // Without a configuration the given listener ID
            // replaces the plugin ID passed to the super class.
            Id = sListenerID;
        }
        
        ClassName = pi.getMainClass();
        _pi = pi;
        // The plugin must be set before update(), which reads the parameter list from it.
        update(xmlConfig);
    }
    
    public ListenerPLUGIN(XMLElement xml, String ID, Plugin pi, boolean bMan)
    {
        super(xml, pi.getId());
        
        _bMngClass = bMan;
        
        // Without a configuration, the given ID replaces the plugin ID passed to the super class.
        if (xml == null) Id = ID;
        ClassName = pi.getMainClass();
        _pi = pi;
        update(xml);
    }

    /**
	 * This method loads the additional parameters declared in the plugin
	 * configuration from the <code>XMLElement</code>. A parameter prefixed
	 * with '*' is the info parameter.
	 * 
	 * @param xml <code>XMLElement</code>
	 */
    public void update(XMLElement xml)
    {
        boolean bInfo = false;

        // The map is built only on the first call; later calls leave the values unchanged.
        if (_hExtendedParam == null)
        {
            _hExtendedParam = new HashMap();
            StringTokenizer tk = new StringTokenizer(_pi.getConfiguration(), ";");
            while (tk.hasMoreTokens())
            {
                String sParam = tk.nextToken().trim();
                bInfo = false;

                if (sParam.startsWith("*"))
                {
                    sParam = sParam.substring(1);
                    // If several parameters carry '*', the last one wins for both name and value.
                    _sInfoParam = sParam;
                    bInfo = true;
                }
                String value = xmlParser.getSingleXMLElement(xml, sParam);
                if (bInfo)
                {
                    _sInfoValue = value;
                }

                _hExtendedParam.put(sParam, value);
            }
        }
    }

    /**
     * This method returns the <code>Listener</code> type.
     * 
     * @return String
     */
    public String getType()
    {
        return "plugin";
    }
    
    /**
     * This method returns the Listener ID and the Listener type.
     *
     * @return String
     */
    public String toString()
    {
        return Id + " [" + getType() + " / " + _pi.getId() + "]";
    }

    /**
     * This method returns the InfoValue.
     * 
     * @return String
     */
    public String getInfoValue()
    {
        return _sInfoValue;
    }

    /**
     * This method returns the JarFile of the Listener in Plugin.
     *
     * @return String
     */
    public String getJarFile()
    {
        return _pi.getJarFile();
    }

    /**
     * This method returns the ListenerPLUGIN  PluginType.
     *
     * @return String
     */
    public String getPluginType()
    {
        return _pi.getId();
    }

    /**
     * This method returns ListenerPLUGIN  _hExtendedParam HashMap.
     * 
     * @return HashMap
     */
    public HashMap selfDescribe()
    {
    	// A management class instance returns null here.
    	return selfDescribe(!_bMngClass);
    }

    /**
     * This method returns ListenerPLUGIN  _hExtendedParam HashMap.
     * 
     * @param bYes boolean
     * 
     * @return HashMap
     */
    public HashMap selfDescribe(boolean bYes)
    {
    	if (bYes)
    	{		    
		    // Defaults are added only when absent, so they are values taken at the first call.
		    // Because the keys then exist, updateParams overwrites them and toXML writes them as
		    // elements.
		    if (!_hExtendedParam.containsKey("PluginType")) _hExtendedParam.put("PluginType", getPluginType());
		    if (!_hExtendedParam.containsKey("Active")) _hExtendedParam.put("Active", Boolean.toString(isActive()));
		    // The formatter lists are joined with commas. For example, {"F1","F2"} gives "F1,F2".
		    if (!_hExtendedParam.containsKey("REQUEST_FORMATTER")) _hExtendedParam.put("REQUEST_FORMATTER", Util.strArrayToString(getRequestFormatter(),","));
		    if (!_hExtendedParam.containsKey("RESPONSE_FORMATTER")) _hExtendedParam.put("RESPONSE_FORMATTER", Util.strArrayToString(getResponseFormatter(),","));	        
		    
		    return _hExtendedParam;
    	}
    	return null;
    }
    
    /**
     * This method updates a single parameter value.
     * 
     * @return boolean
     */
    public boolean updateParam(String sParamName, String requestValue) throws Exception
    {
        HashMap hm = new HashMap();
    	hm.put(sParamName,requestValue);
        return updateParams(hm);
    }


    /**
     * This method updates all Listener parameters using a HashMap.
     * 
     * @param hmParam  <code>HashMap</code> containing all new parameters values.
     * 
     * @return boolean
     * 
     * @throws Exception if the parameter was not modified
     */
    public boolean updateParams(HashMap hmParam) throws Exception
    {
        boolean bReturn = true;

        if ( hmParam != null )
        {
            Iterator it = hmParam.keySet().iterator();
	        while (it.hasNext())
	        {
	            String sKey = (String) it.next();
	           	String sValue = (String) hmParam.get(sKey);
	            
	            // The info name is matched case-insensitively, while map keys are matched exactly.
	            if (sKey.equalsIgnoreCase(_sInfoParam))
	            {
	                _sInfoValue = sValue;
	            }
	            
	        	if (_hExtendedParam != null && _hExtendedParam.containsKey(sKey)) 
	            	_hExtendedParam.put(sKey,sValue );
	        }
	        // With a null map the super class is skipped and true is returned.
	        bReturn = super.updateParams(hmParam);
        }

        return bReturn;
        
    }
    
    
    /**
     * This method returns the ListenerCUSTOM retreiveParam method.  If not found, it searches for
     * the PluginType or the Type attributes, then the additional parameters.
     * 
     * @param sParamName String The parameter that needs to be displayed.
     * 
     * @return String
     */
    public String retrieveParam(String sParamName)
    {
        String sVal = null;

        if (sParamName != null)
        {
            // The base class lookup comes first; a null name returns null.
            sVal = super.retrieveParam(sParamName);

        	if (sVal == null)
        	{	        
			    if ( "PluginType".equals (sParamName) )
		        {
		            sVal = getPluginType();
		        }
		        else if ( "Type".equals (sParamName) )
		        {
		            sVal = getType();
		        }
		        else
		        {
		        	if ( _hExtendedParam != null && _hExtendedParam.containsKey(sParamName) )
		            {
		                sVal = (String)_hExtendedParam.get(sParamName);
		            }
		            else
			        {
			            // An unknown name is only logged at debug level, and null is returned.
			            TCSTrace.TCS.debug("Unknown attribute " + sParamName + " for Listener : " + this.getClass().getName() ) ;	            
			        }		        	
		        }    
        	}            
        }

        return sVal;
    }

    /**
     * This method sets the XML structure to be returned.
     *
     * @return String
     */
    public String toXML()
    {
        XMLElement xmlSuper = super.toXMLElement();

        if (_pi != null)
        {
            // The Type attribute carries the plugin ID, which createListener(XMLElement) reads
            // back to find the plugin.
            xmlSuper.setAttributes("Type", _pi.getId());

            Iterator it = _hExtendedParam.keySet().iterator();

            xmlSuper.setIndent(true);
            xmlSuper.setIndentSpacing(3);
            while (it.hasNext())
            {
                String sKey = (String) it.next();
                // A null value is written as an empty element.
                xmlSuper.setSingleElement(sKey, Util.emptyIfNull((String) _hExtendedParam.get(sKey)));
            }
        }
        return xmlSuper.toString();
    }
}
