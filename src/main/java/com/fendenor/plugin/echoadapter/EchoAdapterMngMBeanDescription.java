package com.fendenor.plugin.echoadapter;

import com.fendenor.tocf.tcs.config.AdapterPluginMBeanDescription;

import java.lang.reflect.Constructor;

/**
 * This class is used to return, given a Jmx bean, a description for it
 * 
 *
 */
public class EchoAdapterMngMBeanDescription extends AdapterPluginMBeanDescription{
	
	/**
	 * Method used to obtain the description of the Jmx bean
	 * @return Description of the Bean
	 */
	public String getMBeanDescription() {
		return "Echo Adapter Configurator MBean.";
	}

	/**
	 * Method used to obtain the Constructor description
	 * @param constructor
	 * @return Constructor description
	 */
	public String getConstructorDescription(Constructor constructor) {
		return "Manage Echo Adapter configuration";
	}

	/**
	 * Method used to obtain the name of the Parameter to insert in the Constructor
	 * @param constructor 
	 * @param param
	 * @return Name of the Constructor's Parameter
	 */
	public String getConstructorParameterName(Constructor constructor, int param) {
		// Returns the same name for every constructor and parameter index; neither argument is
		// read.
		return "type";
	}

	/**
	 * Method used to obtain the description of the Parameter to insert in the Constructor
	 * @param constructor 
	 * @param param
	 * @return Description of the Constructor's Parameter
	 */
	public String getConstructorParameterDescription(Constructor constructor, int param) {
		return "No Parameter for TCS";
	}

	/**
	 * Method used to obtain the description of a the JMX Bean Attribute
	 * @param name
	 * @return Attribute description
	 */
	public String getAttributeDescription(String name) {
		// The superclass description takes precedence. Local text is used only when it returns an
		// empty string.
		String temp = super.getAttributeDescription(name);
        if (temp.equals("")) {
    		// Fallback for any other attribute. The name is matched case-sensitively as JMX
    		// derives it from getSleepTime.
    		temp = "Attribute unspecified for Echo Adapter";
    		if(name.equals("SleepTime")) {
    			temp = "Delay for response in ms";
    		}
        }
        return temp;
	}
}
