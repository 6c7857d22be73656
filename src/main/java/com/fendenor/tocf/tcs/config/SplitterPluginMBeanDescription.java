/*
 * Supplies fixed description texts for the plugin splitter management bean, as an mx4j
 * MBeanDescriptionAdapter that the management layer queries by constructor, parameter index and
 * attribute name.
 */
package com.fendenor.tocf.tcs.config;

import java.lang.reflect.Constructor;

import mx4j.MBeanDescriptionAdapter;

/*
 * This class set description fields for the MBean.
 *
 */

public class SplitterPluginMBeanDescription extends MBeanDescriptionAdapter {
	public SplitterPluginMBeanDescription() {
	    super();
	}
	
	public String getMBeanDescription() {
		return "Splitter Configurator MBean.";
	}
	
	public String getConstructorDescription(Constructor i) {
		return "Manage splitters configuration";
	}
	
	/**
	 * Every constructor parameter gets the same name, whatever its index.
	 */
	public String getConstructorParameterName(Constructor constructor, int i) {
		return "type";
	}
	
	public String getConstructorParameterDescription(Constructor constructor, int i) {
		return "No Parameter for TCS";
	}
	
	public String getAttributeDescription(String attribute) {
	    String ret = "";
		
		// Names match ignoring case, so "PluginType" and "plugintype" both reach the third branch;
		// any other name returns the empty string.
		if (attribute.equalsIgnoreCase("id")) {
			ret = "The splitter ID";
		} else if (attribute.equalsIgnoreCase("type")) {
			ret = "The splitter type";
		} else if (attribute.equalsIgnoreCase("plugintype")) {
			ret = "The plugin type";
		}
		
		return ret;
	}
	
}
