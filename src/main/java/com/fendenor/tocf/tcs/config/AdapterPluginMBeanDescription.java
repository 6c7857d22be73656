/*
 * Gives the fixed texts that MX4J shows for the adapter plugin MBean: one description for the
 * MBean, one for its constructors and their parameters, and a short text for each known attribute.
 */
package com.fendenor.tocf.tcs.config;

import java.lang.reflect.Constructor;

import mx4j.MBeanDescriptionAdapter;

/**
 * Define a Adapter Plugin configuration.
 */
public class AdapterPluginMBeanDescription extends MBeanDescriptionAdapter {

	public String getMBeanDescription() {

		return "Adapter Configurator MBean.";
	}

	public String getConstructorDescription(Constructor c) {

		return "Manage adapters configuration";
	}

	/**
	 * Returns "type" for every constructor and every parameter index; neither argument is read.
	 */
	public String getConstructorParameterName(Constructor c, int param) {

		String _ret = "type";
		return _ret;
	}

	public String getConstructorParameterDescription(Constructor c, int param) {

		String _ret = "No Parameter for TCS";
		return _ret;
	}

	/**
	 * Matches attribute names without regard to case, so "MinSession" gets the same text as
	 * "minsession". Any other name gives an empty string, not null. The name must not be null,
	 * since equalsIgnoreCase is called on it.
	 */
	public String getAttributeDescription(String name) {

		String _ret = "";
		if (name.equalsIgnoreCase("id")) {
			_ret = "The adapter ID";
		} else if (name.equalsIgnoreCase("type")) {
			_ret = "The adapter type";
		} else if (name.equalsIgnoreCase("logincontext")) {
			_ret = "The login context";
		} else if (name.equalsIgnoreCase("plugintype")) {
			_ret = "The plugin type";
		} else if (name.equalsIgnoreCase("minsession")) {
			_ret = "The minimum number of session to spawn";
		} else if (name.equalsIgnoreCase("maxsession")) {
			_ret = "The maximum number of sessions to spawn";
		} else if (name.equalsIgnoreCase("requestformatter")) {
			_ret = "The request formatter list";
		} else if (name.equalsIgnoreCase("responseformatter")) {
			_ret = "The response formatter list";
		}
		return _ret;
	}

}
