/*
 * Declares the From and To read-write attributes of the charset formatter's management interface,
 * added to FormatterPluginMBean.
 */
package com.fendenor.plugin.xmlcharsetformatter;

import com.fendenor.tocf.tcs.config.FormatterPluginMBean;

public interface XmlCharsetFormatterMngMBean
    extends FormatterPluginMBean
{
 
    public String getFrom();
    public String getTo();
    public void setFrom( String from );
    public void setTo( String to );
}
