/*
 * Declares the From and To string attributes that CharsetFormatterMng exposes for management.
 */
package com.fendenor.plugin.charsetformatter;

import com.fendenor.tocf.tcs.config.FormatterPluginMBean;

public interface CharsetFormatterMngMBean extends FormatterPluginMBean{
	public String getFrom();
	public String getTo();
	public void setFrom(String from);
	public void setTo(String to);
}
