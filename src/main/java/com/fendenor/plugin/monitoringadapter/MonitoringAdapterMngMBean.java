/*
 * Declares the Enable_JMX, Enable_Log4J, Display_Name and Show_Name attributes as getter/setter
 * pairs, on top of the inherited adapter plugin MBean interface, for MonitoringAdapterMng to
 * implement.
 */
package com.fendenor.plugin.monitoringadapter;

import com.fendenor.tocf.tcs.config.AdapterPluginMBean;

public interface MonitoringAdapterMngMBean extends AdapterPluginMBean {
	public boolean getEnable_JMX();
	public boolean getEnable_Log4J();
	public String getDisplay_Name();
	public boolean getShow_Name();
	
	public void setEnable_JMX(boolean enable);
	public void setEnable_Log4J(boolean enable);
	public void setDisplay_Name(String name);
	public void setShow_Name(boolean enable);
	
}
