/*
 * Exposes four monitoring-adapter settings as managed attributes: a JMX flag, a Log4J flag, a
 * display name and a show-name flag. Each is read and written as a string parameter of the
 * inherited AdapterPlugin configuration, through retrieveParam and updateParam. Flags are stored
 * as the text "true" or "false" and read back ignoring case. A missing parameter reads as false,
 * or as the default name.
 */
package com.fendenor.plugin.monitoringadapter;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.AdapterPlugin;
import com.fendenor.tocf.tcs.plugin.Plugin;

public class MonitoringAdapterMng extends AdapterPlugin implements MonitoringAdapterMngMBean {
	/**
	 * Returned by getDisplay_Name whenever no DISPLAY_NAME parameter is present.
	 */
	private static String DEF_NAME = "NONAME";

	/**
	 * The bMngClass argument is not used; the superclass always receives true.
	 */
	public MonitoringAdapterMng(XMLElement xml, String id, Plugin pi,
			boolean bMngClass) {
		super(xml, id, pi,true);
	}

	public boolean getEnable_JMX() {
		// retrieveParam is called twice, once for the null test and once for the value. Only
		// "true" in any letter case gives true; a stored "yes" or "1" reads as false.
		if (super.retrieveParam("ENABLE_JMX") != null)
			return super.retrieveParam("ENABLE_JMX").equalsIgnoreCase("true");
		else
			return false;
	}

	public boolean getEnable_Log4J() {
		if (super.retrieveParam("ENABLE_LOG4J") != null)
			return super.retrieveParam("ENABLE_LOG4J").equalsIgnoreCase("true");
		else
			return false;
	}

	public String getDisplay_Name() {
		if (super.retrieveParam("DISPLAY_NAME") != null) 
			return super.retrieveParam("DISPLAY_NAME");
		else
			return DEF_NAME;
	}
	
	public boolean getShow_Name() {
		if (super.retrieveParam("SHOW_NAME") != null)
			return super.retrieveParam("SHOW_NAME").equalsIgnoreCase("true");
	else
		return false;
	}

	public void setEnable_JMX(boolean arg) {
		// Any exception from updateParam is printed and swallowed, so a JMX client setting this
		// attribute sees the call succeed even if the value was not stored.
		try {
			if (arg)
				super.updateParam("ENABLE_JMX", "true");
			else
				super.updateParam("ENABLE_JMX", "false");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setEnable_Log4J(boolean arg) {
		try {
			if (arg)
				super.updateParam("ENABLE_LOG4J", "true");
			else
				super.updateParam("ENABLE_LOG4J", "false");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setDisplay_Name(String arg) {
		try {
			// The name is passed through unchanged, null included; nothing here checks or trims
			// it.
			super.updateParam("DISPLAY_NAME", arg);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	public void setShow_Name(boolean arg){
		try {
			if (arg)
				super.updateParam("SHOW_NAME", "true");
			else
				super.updateParam("SHOW_NAME", "false");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
