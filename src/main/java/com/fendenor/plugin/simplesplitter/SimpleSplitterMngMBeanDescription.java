package com.fendenor.plugin.simplesplitter;

import com.fendenor.tocf.tcs.config.SplitterPluginMBeanDescription;

import java.lang.reflect.Constructor;

/** This class describes the SimpleSplitter MBean information */

public class SimpleSplitterMngMBeanDescription extends
		SplitterPluginMBeanDescription {

	

	/** Gets the description for the MBean.
	 * @return The description of the Splitter.
	 */
	public String getMBeanDescription() {

		return "SimpleSplitter Configurator MBean.";
	}

	/** Gets the description for the MBean constructor.
	 * @param constructor The MBean constructor.
	 * @return The description of the Splitter constructor.
	 */
	public String getConstructorDescription(Constructor constructor) {

		return "Manage SimpleSplitter configuration";
	}

	/** Gets the constructor parameter name.
	 * @param constructor The MBean constructor.
	 * @param index The parameter index.
	 * @return The name of the constructor parameter.
	 */
	public String getConstructorParameterName(Constructor constructor,
			int index) {

		// The same name is returned for every constructor and parameter index.
		return "type";
	}

	/** Gets the constructor parameter description.
	 * @param constructor The MBean constructor.
	 * @param index The parameter index.
	 * @return The description of the constructor parameter.
	 */
	public String getConstructorParameterDescription(Constructor constructor,
			int index) {

		return "No Parameter for TCS";
	}

	/**
	 * The parent's text wins when it is non-empty. Otherwise "Separator" gets its own text and any
	 * other name gets the generic fallback. "Separator" must match the attribute exposed by
	 * getSeparator/setSeparator.
	 */
	public String getAttributeDescription(String pName) {
		String rc = super.getAttributeDescription(pName);
		if (rc.equals("")) {
			rc = "Attribute unspecified for SimpleSplitter";
			if (pName.equals("Separator")) rc = "The string separator";
		}
		return rc;
	}

}
