package com.fendenor.plugin.edimlformatter;

import com.fendenor.tocf.tcs.config.FormatterPluginMBeanDescription;

import java.lang.reflect.Constructor;

/**
 * This class is used to return, given a Jmx bean, a description for it
 * 
 *
 */

public class EDIMLFormatterMngMBeanDescription extends FormatterPluginMBeanDescription{
	
	/**
	 * Method used to obtain the description of the Jmx bean
	 * @return Description of the Bean
	 */
	public String getMBeanDescription() {
		return "EDIML Formatter Configurator MBean.";
	}

	/**
	 * Method used to obtain the Constructor description
	 * @param constructor
	 * @return Constructor description
	 */
	public String getConstructorDescription(Constructor constructor) {
		return "Manage EDIML Formatter configuration";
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
    		// Fallback for any other attribute. Names are matched case-sensitively, double
    		// underscores included, as JMX derives them from the getters.
    		temp = "Attribute unspecified for EDIML Formatter";
    		if(name.equals("XSLT_Path")) {
    			temp = "The path to directory where the XSLT schema are";
    		} else if(name.equals("Fail_If_Unknown")) {
    			temp = "If enabled, return an error when the document is of an unknown type";
    		} else if(name.equals("Transform__EDI_Type")) {
    			// The value is one comma-separated string, which the formatter bean stores as is
    			// without splitting.
    			temp = "Contain the EDI file type separated by commas";
    		} else if(name.equals("Transform__XSLT")) {
    			temp = "Contain the XSLT schemas corresponding to the EDI type separated by commas";
    		}
        }
        return temp;
	}
}
