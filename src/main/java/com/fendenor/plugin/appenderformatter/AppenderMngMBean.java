package com.fendenor.plugin.appenderformatter;

import com.fendenor.tocf.tcs.config.FormatterPluginMBean;

/**
 * Appender manager, defining an interface for manager MBean
 * for the appender
 */
public interface AppenderMngMBean extends FormatterPluginMBean {

    /**
     * get the prefix (empty if not initialized)
     */
    public String getPrefix();    
    /**
     * get the suffix (empty if not initialized)
     */
    public String getSuffix();    
    /**
     * set the prefix
     */
    public void setPrefix(String p_Value);
    /**
     * set the suffix
     */
    public void setSuffix(String p_Value);
}
