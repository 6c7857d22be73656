package com.fendenor.tocf.tcs.config;

import com.fendenor.tocf.common.Util;
import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.common.xml.xmlParser;
import com.fendenor.tocf.tcs.plugin.Plugin;

import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * <code>FormatterPlugin</code> class extends the <code>CfgAbstractFormatter</code>
 * class.  This class lets the plugin developer add additional parameters in the
 * configuration.  The class uses the configuration parameter list set in the
 * <code>Plugin</code> class (a ';' separated list of parameter names, a leading
 * '*' being stripped) and reads each of these parameters from the formatter
 * <code>XMLElement</code>.
 *
 * <p><b><i>Note :</i></b></p>
 * The additional parameters are written back as single elements by <code>toXML()</code>.
 */
public class FormatterPlugin extends CfgAbstractFormatter implements FormatterPluginMBean
{
    /**
     * Set only by the plugin constructors and only when an XML configuration is given; otherwise
     * it stays null. Formatters.getFormatter loads the formatter implementation from this class
     * name.
     */
    public String Class = null;
    public XMLElement XMLConfig = null;
    private Plugin _pi = null;
    /**
     * Maps each parameter name from the plugin configuration, with any leading '*' removed, to its
     * value. update builds it once, and it is null until then.
     */
    private HashMap _hExtendedParam = null;
    /**
     * When true, selfDescribe() passes false on and so returns null; this marks an instance that
     * serves a management class.
     */
    private boolean _bMngClass = false;

    /**
     * This constructor sets neither the plugin nor the extended parameter map; only the base class
     * state is initialised.
     */
    public FormatterPlugin(XMLElement xml, String ID)
    {
        super(ID, xml);
    }

	/**
	 * This method constructs the FormatterPlugin class that extends the CfgAbstractFormatter by
	 * calling the super(ID, xml) method.
	 * 
	 * @param xml <code>XMLElement</code>
	 * @param ID ID of the Formatter
	 * @param pi Plugin
	 */
    public FormatterPlugin(XMLElement xml, String ID, Plugin pi)
    {
        super(ID, xml);
        if (xml != null)
        {
            XMLConfig = xml;
            Class = pi.getMainClass();
        }

        // The plugin must be set before update(), which reads the parameter list from it.
        _pi = pi;
        update(xml);
    }
    
    public FormatterPlugin(XMLElement xml, String ID, Plugin pi, boolean bMan)
    {
        super(ID, xml);
        
        _bMngClass = bMan;
        
        if (xml != null)
        {
            XMLConfig = xml;
            Class = pi.getMainClass();
        }

        _pi = pi;
        update(xml);
    }

    /**
     * This method loads the additional parameters declared in the plugin
     * configuration from the <code>XMLElement</code>.
     * 
     * @param xml <code>XMLElement</code>
     */
    public void update(XMLElement xml)
    {
        boolean bInfo = false;

        // The map is filled only on the first call, so later calls with another element leave the
        // values unchanged. Values change afterwards only through updateParams.
        if (_hExtendedParam == null)
        {
            _hExtendedParam = new HashMap();
            // Tokens are trimmed. For example, a configuration "HOST; *PORT" gives the keys "HOST"
            // and "PORT", and an empty configuration gives no keys.
            StringTokenizer tk = new StringTokenizer(_pi.getConfiguration(), ";");
            while (tk.hasMoreTokens())
            {
                String sParam = tk.nextToken().trim();
                bInfo = false;

                // A leading '*' is only stripped here; the name is stored like any other
                // parameter.
                if (sParam.startsWith("*"))
                {
                    sParam = sParam.substring(1);
                    bInfo = true;
                }
                String value = xmlParser.getSingleXMLElement(xml, sParam);
                _hExtendedParam.put(sParam, value);
            }
        }
    }
    
    /**
     * This method returns the FormatterPlugin _hExtendedParam HashMap.
     * 
     * @return HashMap
     */
    public HashMap selfDescribe()
    {
    	return selfDescribe(!_bMngClass);
    }

    /**
     * This method returns the FormatterPlugin _hExtendedParam HashMap.
     * 
     * @param bYes boolean
     * 
     * @return HashMap
     */
    public HashMap selfDescribe(boolean bYes)
    {
    	if (bYes)
    	{
		    // PluginType is added into the same map, so after the first call toXML also writes it
		    // as an element.
		    if (!_hExtendedParam.containsKey("PluginType")) _hExtendedParam.put("PluginType", getPluginType());
		    
		    return _hExtendedParam;
    	}
    	return null;
    }

    /**
     * This method returns the formatter ID.
     * 
     * @return String 
     */
    public String getId()
    {
        return Id;
    }

    /**
     * This method returns the config type.
     * 
     * @return String
     */
    public String getType()
    {
        return "plugin";
    }

    /**
     * This method returns the JMX object name of this formatter.
     * 
     * @return String 
     */
    public String getObjName()
    {
        // The host and RMI port are part of the name. For example, host "srv1", port 1099 and ID
        // "F1" give "com.fendenor.tocf.config.srv1-1099.FormatterPlugin:name=F1".
        return "com.fendenor.tocf.config." + TCServerConfig._Hostname + "-" + TCServerConfig.JMXRmiPort
                + ".FormatterPlugin:name=" + Id;
    }

    /**
     * This method returns the formatter ID, its type and the plugin type.
     * 
     * @return String 
     */
    public String toString()
    {
        return Id + " [" + getType() + " / " + _pi.getId() + "]";
    }

    /**
     * This method returns the PluginType.
     * 
     * @return String
     */
    public String getPluginType()
    {
        return _pi.getId();
    }

    /**
     * This method returns the formatter configuration, including the additional parameters, as XML.
     * 
     * @return String
     */
    public String toXML()
    {
        XMLElement xmlSuper = super.toXMLElement();

        // Without a plugin, only the base class XML is returned.
        if (_pi != null)
        {
            xmlSuper.setAttributes("Type", _pi.getId());

            Iterator it = _hExtendedParam.keySet().iterator();

            xmlSuper.setIndent(true);
            xmlSuper.setIndentSpacing(3);
            while (it.hasNext())
            {
                String sKey = (String) it.next();
                // Each extended parameter becomes a child element, and a null value is written as
                // an empty element.
                xmlSuper.setSingleElement(sKey, Util.emptyIfNull((String) _hExtendedParam.get(sKey)));
            }
        }
        return xmlSuper.toString();
    }

    /**
     * This method returns the CfgAbstractFormatter retreiveParam method.  It searches for
     * the Type or the PluginType attributes, then the additional parameters.
     * 
     * @param sParamName String 
     * 
     * @return String
     */
    public String retrieveParam(String sParamName)
    {
        // Base class parameters take precedence; the names below are matched case-sensitively.
        String sReturn = super.retrieveParam(sParamName);

        if (sReturn == null)
        {
            if ("Type".equals(sParamName))
                sReturn = getType();
            else if ("PluginType".equals(sParamName))
                sReturn = getPluginType();
            else
                sReturn = (String)_hExtendedParam.get(sParamName);
        }
        return sReturn;
    }

    /**
     * This method returns the HashMap containing all the additionnal parameters.
     * 
     * @return HashMap
     */
    protected HashMap getHashMapParams()
    {
        return _hExtendedParam;
    }

    /**
     * This method updates a single parameter value.
     * 
     * @return boolean
     */
    public boolean updateParam(String sParamName, String sParamValue) throws Exception
    {
        // Delegating here makes a single update follow the same rules as a batch.
        HashMap hm = new HashMap();
        hm.put(sParamName, sParamValue);
        return updateParams(hm);
    }
    
    /**
     * This method updates the known additional parameters, then passes all
     * parameters to the super class.
     * 
     * @return boolean
     */
    public boolean updateParams(HashMap hmParam) throws Exception
    {
        if (hmParam != null)
        {
            Iterator it = hmParam.keySet().iterator();

            while (it.hasNext())
            {
                String sKey = (String) it.next();
                String sValue = (String) hmParam.get(sKey);

                // Only names already in the map change an extended value. Every name, known or
                // not, is still passed to the base class.
                if (_hExtendedParam != null && _hExtendedParam.containsKey(sKey))
                {
                    _hExtendedParam.put(sKey, sValue);
                }
            }
        }

        // The result is the one returned by the base class.
        return super.updateParams(hmParam);
    }
}
