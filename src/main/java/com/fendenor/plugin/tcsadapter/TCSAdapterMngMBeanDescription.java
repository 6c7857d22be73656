/*
 * Supplies the texts a JMX console shows for the TCS adapter MBean: fixed strings for the bean and
 * its constructor, and attribute descriptions that fall back to local texts when the superclass
 * has none.
 */
package com.fendenor.plugin.tcsadapter;

import com.fendenor.tocf.tcs.config.AdapterPluginMBeanDescription;

import java.lang.reflect.Constructor;

public class TCSAdapterMngMBeanDescription
	extends AdapterPluginMBeanDescription
{

	public String getMBeanDescription()
	{
		return "TCS Adapter Configurator MBean.";
	}
	
	public String getConstructorDescription( Constructor ctor )
	{
		return "Manage TCS Adapter configuration";
	}
	
	/**
	 * Returns the same name for every constructor and every parameter index i.
	 */
	public String getConstructorParameterName( Constructor ctor, int i )
	{
			return "type";
	}
	
	public String getConstructorParameterDescription( Constructor ctor, int i )
	{
		return "No Parameter for TCS";	
	}
	
	/**
	 * A non-empty superclass text always wins; otherwise names are matched case-sensitively, so
	 * "Retry_Count" gets "The retry count" while "retry_count" gets the generic fallback.
	 */
	public String getAttributeDescription(String attributeName)
	{
		String desc = super.getAttributeDescription(attributeName);
		if (desc.equals(""))
		{
			desc = "Attribute unspecified for TCS Adapter";
			if (attributeName.equals("Port"))
			{
				desc = "Port number";
			}
			else if (attributeName.equals("Host"))
			{
				desc = "Host name or IP address";
			}
			else if (attributeName.equals("Retry_Interval"))
			{
				desc = "The retry interval (in seconds)";
			}
			else if (attributeName.equals("Retry_Count"))
			{
				desc = "The retry count";
			}
		}
		return desc;
	}
	
}
