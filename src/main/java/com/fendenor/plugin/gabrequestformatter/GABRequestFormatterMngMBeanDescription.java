/*
 * Supplies the display text for the GAB request formatter configurator MBean: fixed strings for
 * the bean and its constructor, and one description per attribute. Attribute text comes from the
 * parent class first, and this class's own table is used only when the parent has nothing.
 */
package com.fendenor.plugin.gabrequestformatter;

import com.fendenor.tocf.tcs.config.FormatterPluginMBeanDescription;

import java.lang.reflect.Constructor;

/**
 * MBean description for a configurator for a GABRequestFormatter
 */
public class GABRequestFormatterMngMBeanDescription extends FormatterPluginMBeanDescription
{
	public String getMBeanDescription()
	{
		return "GAB Request Formatter Configurator MBean.";
	}

	public String getConstructorDescription(Constructor c)
	{
		return "Manage GAB Request Formatter configuration";
	}
	
	public String getConstructorParameterName(Constructor c, int index)
	{
		return "type"; 
	}
	
	public String getConstructorParameterDescription(Constructor c, int i)
	{
		return "No Parameter for TCS"; 
	}
	
	public String getAttributeDescription(String attribute)
	{
		String desc = super.getAttributeDescription(attribute);
		// An empty string from the parent means it has no text for this attribute; any other
		// answer is returned unchanged.
		if(desc.equals("") ) 
		{
			// Fallback kept when the name matches none of the seven cases below, for example
			// "Foo".
			desc = "Attribute unspecified for GAB Request Formatter";
		
			// The names are case-sensitive and follow the getter names without "get", so
			// "T24Login" matches getT24Login.
			if(attribute.equals("T24Login")) desc = "The T24 Login";
			else if(attribute.equals("T24Password")) desc = "The T24 Password";
            else if(attribute.equals("Account_Local_Ref")) desc = "The LOCAL.REF name for GAB account";
            else if(attribute.equals("GAB_Local_Ref")) desc = "The LOCAL.REF name for GAB/POS number";
            else if(attribute.equals("Version_Withdrawal")) desc = "The VERSION to use for account withdrawal";
            else if(attribute.equals("Enquiry_Balance")) desc = "The ENQUIRY to use for account balance";
            else if(attribute.equals("Enquiry_Statement")) desc = "The ENQUIRY to use for account statement";
		}
        return desc;
	}

}
