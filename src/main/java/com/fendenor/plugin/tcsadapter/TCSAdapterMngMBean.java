/*
 * Declares the TCS adapter's management interface; each get/set pair is one read-write JMX
 * attribute: Port, Host, Retry_Interval and Retry_Count, added to AdapterPluginMBean.
 */
package com.fendenor.plugin.tcsadapter;

import com.fendenor.tocf.tcs.config.AdapterPluginMBean;

public interface TCSAdapterMngMBean
    extends AdapterPluginMBean
{
 
    public int getPort();
    public String getHost();
    public int getRetry_Interval();
    public int getRetry_Count();
 
    public void setPort( int p );
    public void setHost( String host );
    public void setRetry_Interval( int ri );
    public void setRetry_Count( int rc );
}
