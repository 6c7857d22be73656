package com.fendenor.tocf.tcs.config;

import com.fendenor.tocf.common.Util;
import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.common.xml.xmlParser;
import com.fendenor.tocf.tcs.plugin.Plugin;

import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

/*
 * This class describes a MessageSplitter based on Plugin description 
 */

public class SplitterPlugin extends CfgAbstractSplitter  implements SplitterPluginMBean {

    /**
     * Set only when an XML element is given. Splitters.getSplitter loads this class by name.
     */
    public String		Class    = null;
	public XMLElement	XMLConfig= null;

	private Plugin		_pi = null;
	
	private HashMap 	_hExtendedParam = null ;

	/**
	 * True when built through the management class constructor. In that case selfDescribe()
	 * returns null.
	 */
	private boolean		_bMngClass;

	public SplitterPlugin(XMLElement xml, String id) {
		super(id, xml);
	}
	
	/**
	 * pi must not be null, because update reads its configuration even when xml is null.
	 */
	public SplitterPlugin(XMLElement xml, String id, Plugin pi) {
		super(id, xml);
		if (xml != null) {
			this.XMLConfig = xml;
			this.Class = pi.getMainClass();
		}
		_pi = pi;

		update(xml);
	}

	public SplitterPlugin(XMLElement xml, String id, Plugin pi, boolean bMngClass) {
		super(id, xml );
		_bMngClass = bMngClass;
		if (xml != null) {
			this.XMLConfig = xml;
			this.Class = pi.getMainClass();
		}
		_pi = pi;

		update(xml);
	}

	/*
	 * Sets up the table of extended parameters once, with the values read from the XML configuration.
	 * 
	 * @see com.fendenor.tocf.tcs.config.CfgAbstractSplitter#update(com.fendenor.tocf.common.xml.XMLElement)
	 */
	public void update(XMLElement xml) {

		// Only the first call builds the table. Since every constructor calls update, a later call
		// with a new element changes nothing.
		if (_hExtendedParam != null)
			return;	// already updated

		_hExtendedParam = new HashMap();

		// Registers the extended parameters described by the Plugin.
		StringTokenizer  stConfig = new StringTokenizer(_pi.getConfiguration(), ";" );
		// The configuration is a ';'-separated list of names, and a leading '*' is stripped from
		// the key. For example, "host;*port" gives the keys "host" and "port".
		while (stConfig.hasMoreTokens()) {
			String  sParamName = stConfig.nextToken().trim();

			boolean  bEditable ;
			
			bEditable = ! sParamName.startsWith( "*" ) ;
			
			if (!bEditable) {
				sParamName = sParamName.substring(1);	// ignore the * prefix in the table;
			}

			// Extract the XML value if any.
			String sParamValue = xmlParser.getSingleXMLElement(xml, sParamName);
			_hExtendedParam.put(sParamName, sParamValue);
		}
	}

	public HashMap selfDescribe() {		// only if it has not been "converted" into a MBean
	    return selfDescribe( !_bMngClass) ;
	}
	
	/**
	 * PluginType is stored in the parameter table itself. From then on it is written by toXML and
	 * can be changed through updateParams.
	 */
	public HashMap selfDescribe(boolean bMBeanDescribed) {
		if (bMBeanDescribed) {
			if (! _hExtendedParam.containsKey("PluginType")) {
				_hExtendedParam.put("PluginType", getPluginType());
			}

		    return _hExtendedParam;
		    
		} else {
			return null;
		}
	}
	
	public String getId() {
        return Id;
    }
	
	public String getType() {
        return "plugin";
    }
	
	public String getObjName() {
		// For example, host "srv1", port 1099 and id "S1" give
		// "com.fendenor.tocf.config.srv1-1099.SplitterPlugin:name=S1".
		return "com.fendenor.tocf.config." + TCServerConfig._Hostname + "-" + TCServerConfig.JMXRmiPort
				+ ".SplitterPlugin:name="+ Id;
	}
	
	public String toString() {
		return Id+" ["+getType()+" / "+_pi.getId()+"]";
	}

	public String getPluginType() {
		return _pi.getId();
	}
	
	public String toXML() {
		XMLElement elt = super.toXMLElement();
		// Without a plugin, only the base element is written.
		if (_pi!= null ) {
		    elt.setAttributes("Type",_pi.getId());
		    Iterator i = _hExtendedParam.keySet().iterator();
			elt.setIndent(true);
			elt.setIndentSpacing( 3);
		    while ( i.hasNext()) {
		        String key = (String) i.next();
				// Null values go through Util.emptyIfNull before being written.
				elt.setSingleElement(key,  Util.emptyIfNull( (String)_hExtendedParam.get(key)));
			}
		}
		return elt.toString();
	}
	
	public String retrieveParam( String sParamName ) {
		// Base parameters take precedence. The extended table is only consulted when the base
		// class has no value.
		String value = super.retrieveParam(sParamName);
		if (value == null ) {
			if ("Type".equals(sParamName)) {
				value = getType();
			} else if ("PluginType".equals(sParamName)) {
				value = getPluginType();
			} else {
				value = (String)_hExtendedParam.get(sParamName);
			}
		}
		return value;
	}
	
	protected HashMap getHashMapParams () {
		return _hExtendedParam;
	}
	
	public boolean updateParam( String sParamName, String sParamValue) throws Exception {
	    HashMap hNewParams = new HashMap();
	    hNewParams.put(sParamName, sParamValue);
	    return updateParams( hNewParams);
	}
	
	public boolean updateParams( HashMap hParams) throws Exception
	{
	    
	    boolean bOK = true;
	    if (hParams != null) {
		    Iterator i = hParams.keySet().iterator();
		    
		    while (i.hasNext()) {
		        String key = (String) i.next();
		        String value =	(String)hParams.get(key);

		        // update only the known extended parameters
		        if (_hExtendedParam != null && _hExtendedParam.containsKey(key)){
		            _hExtendedParam.put(key,value);
		        }
		    }
	    }
	    return super.updateParams(hParams);
	}
	
	
}
