/*
 * Management interface declaring the From, To and Trim_Data attributes, the last one as a boolean
 * read through getTrim_Data.
 */
package com.fendenor.plugin.replacerformatter;

import com.fendenor.tocf.tcs.config.FormatterPluginMBean;

public interface ReplacerFormatterMngMBean extends FormatterPluginMBean {

    public String getFrom();
    public String getTo();
    public boolean getTrim_Data();

    public void setFrom(String s);
    public void setTo(String s);
    public void setTrim_Data(boolean b);
}
