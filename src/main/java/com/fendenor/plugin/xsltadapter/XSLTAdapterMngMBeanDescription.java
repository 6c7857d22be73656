/*
 * Gives the texts shown for the XSLT adapter MBean, its constructor and its two attributes.
 */
package com.fendenor.plugin.xsltadapter;

import com.fendenor.tocf.tcs.config.AdapterPluginMBeanDescription;

import java.lang.reflect.Constructor;

public class XSLTAdapterMngMBeanDescription
	extends AdapterPluginMBeanDescription
{

	public String getMBeanDescription()
	{
		return "XSLT Adapter Configurator MBean.";
	}
	
	public String getConstructorDescription( Constructor ctor )
	{
		return "Manage XSLT Adapter configuration";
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
	 * A non-empty superclass text wins; otherwise the attribute names, not the stored parameter
	 * keys, are matched case-sensitively, and any other name gets the generic fallback.
	 */
	public String getAttributeDescription(String attributeName)
	{
		String desc = super.getAttributeDescription(attributeName);
		if (desc.equals(""))
		{
			desc = "Attribute unspecified for XSLT Adapter";
			if (attributeName.equals("System_ID"))
			{
				desc = "The XSLT system ID";
			}
			else if (attributeName.equals("Use_Stylesheet_Directive"))
			{
				desc = "Overrides the default XSLT directive and use the Stylesheet directive";
			}
		}
		return desc;
	}
	
}
