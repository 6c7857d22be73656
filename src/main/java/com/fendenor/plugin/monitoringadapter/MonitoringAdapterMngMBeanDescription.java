/*
 * Supplies the text a JMX console shows for the monitoring adapter MBean, its constructor and its
 * attributes.
 */
package com.fendenor.plugin.monitoringadapter;

import com.fendenor.tocf.tcs.config.AdapterPluginMBeanDescription;

import java.lang.reflect.Constructor;

public class MonitoringAdapterMngMBeanDescription extends
		AdapterPluginMBeanDescription {
	public String getMBeanDescription() {
		return ("Monitoring Adapter Configurator MBean.");
	}

	public String getConstructorDescription(Constructor c) {
		return ("Manage Monitoring Adapter configuration");
	}

	/**
	 * Every constructor and every parameter index gets the same name and description, whatever is
	 * passed in.
	 */
	public String getConstructorParameterName(Constructor c, int param) {
		return ("type");
	}

	public String getConstructorParameterDescription(Constructor c, int param) {
		return ("No Parameter for TCS");
	}

	public String getAttributeDescription(String attrName) {
		// A non-empty description from the superclass wins, so inherited attributes keep their own
		// text.
		String desc = super.getAttributeDescription(attrName);
		if (desc.equals("")) {
			// Unknown names keep this generic text. Matching is exact and case-sensitive against
			// the getter names without "get", so "enable_jmx" would fall through to here.
			desc = "Attribute unspecified for Monitoring Adapter";
			if (attrName.equals("Enable_JMX"))
				desc = "Enable JMX monitoring";
			else if (attrName.equals("Enable_Log4J"))
				desc = "Enable Log4J monitoring";
			else if (attrName.equals("Display_Name"))
				desc = "Name to show in the event";
			else if (attrName.equals("Show_Name"))
				desc = "Enable/Disable the name display in the event";
			
		}
		return desc;
	}
}
