/*
 * Gives the texts shown for the charset formatter MBean, its constructor and its From and To
 * attributes.
 */
package com.fendenor.plugin.xmlcharsetformatter;

import com.fendenor.tocf.tcs.config.FormatterPluginMBeanDescription;

import java.lang.reflect.Constructor;

public class XmlCharsetFormatterMngMBeanDescription
	extends FormatterPluginMBeanDescription
{

	public String getMBeanDescription()
	{
		return "Xml Charset Formatter Configurator MBean.";
	}
	
	public String getConstructorDescription( Constructor ctor )
	{
		return "Manage Charset Formatter configuration";
	}

	public String getConstructorParameterName( Constructor ctor, int i )
	{
		return "type";
	}

	public String getConstructorParameterDescription( Constructor ctor, int i )
	{
		return "No Parameter for TCS";
	}
	
	/**
	 * A local text is chosen only when the superclass returns an empty one: "From" gives "The
	 * source charset", "To" gives "The destination charset", and any other name, such as "Port",
	 * gives the generic fallback.
	 */
	public String getAttributeDescription(String attributeName)
	{
		String desc = super.getAttributeDescription(attributeName);
		if (desc.equals(""))
		{
			desc = "Attribute unspecified for Charset Formatter";
			if (attributeName.equals("From"))
			{
				desc = "The source charset";
			}
			else if (attributeName.equals("To"))
			{
				desc = "The destination charset";
			}
		}
		return desc;
	}
}
