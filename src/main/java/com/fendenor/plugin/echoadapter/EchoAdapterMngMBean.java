/*
 * Declares the integer SleepTime attribute, read and written by EchoAdapterMng.
 */
package com.fendenor.plugin.echoadapter;

import com.fendenor.tocf.tcs.config.AdapterPluginMBean;

public interface EchoAdapterMngMBean extends AdapterPluginMBean{
	public int getSleepTime();
	public void setSleepTime(int sleeptime);
}
