package com.fendenor.plugin.ctrlcharremoverformatter;

import com.fendenor.tocf.tcs.config.FormatterPluginMBeanDescription;

import java.lang.reflect.Constructor;

/**
 * This class is used to return, given a Jmx bean, a description for it
 * 
 *
 */

public class CtrlCharRemoverFormatterMngMBeanDescription extends FormatterPluginMBeanDescription{
	
	/**
	 * Method used to obtain the description of the Jmx bean
	 * @return Description of the Bean
	 */
	public String getMBeanDescription() {
		return "Ctrl Char Remover Formatter Configurator MBean.";
	}

	/**
	 * Method used to obtain the Constructor description
	 * @param constructor
	 * @return Constructor description
	 */
	public String getConstructorDescription(Constructor constructor) {
		return "Manage Ctrl Char Remover Formatter configuration";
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
		// Returns the superclass description unchanged, including an empty one, because this bean
		// declares no attributes of its own.
		String temp = super.getAttributeDescription(name);
        if (temp.equals("")) {
        }
        return temp;
	}
}
