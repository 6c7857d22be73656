/*
 * Supplies the display text for the GAB response formatter configurator MBean. Attribute lookup
 * defers to the parent class and adds its own text only for names the parent leaves empty.
 */
package com.fendenor.plugin.gabresponseformatter;

import com.fendenor.tocf.tcs.config.FormatterPluginMBeanDescription;

import java.lang.reflect.Constructor;

/**
 * MBean description for a configurator for a GABResponseFormatter
 */
public class GABResponseFormatterMngMBeanDescription extends FormatterPluginMBeanDescription
{
	public String getMBeanDescription()
	{
		return "GAB Response Formatter Configurator MBean.";
	}

	public String getConstructorDescription(Constructor c)
	{
		return "Manage GAB Response Formatter configuration";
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
		// A non-empty parent answer wins, so only this formatter's own attributes reach the
		// branch.
		if(desc.equals("")) 
		{
			desc = "Attribute unspecified for GAB Response Formatter";
		
			// Exact, case-sensitive match on getter names without "get"; any other name keeps the
			// fallback above.
			if(attribute.equals("Debit_Amount_Field")) desc = "The name of the T24 field for the debit amount";
			else if(attribute.equals("Account_Local_Ref")) desc = "The LOCAL.REF name for GAB account";
		}
        return desc;
	}

}
