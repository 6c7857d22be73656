/*
 * Management interface of the OFS routine formatter. Under the standard MBean naming pattern, its
 * get/set pairs define four read-write attributes: T24_Routine, T24_Login, T24_Password and
 * Comma_Replacement.
 */
package com.fendenor.plugin.ofsroutineformatter;

import com.fendenor.tocf.tcs.config.FormatterPluginMBean;

public interface OFSRoutineFormatterMngMBean extends FormatterPluginMBean {
    public String getT24_Routine();
    public String getT24_Login();
    public String getT24_Password();
    public String getComma_Replacement();

    public void setT24_Routine(String s);
    public void setT24_Login(String s);
    public void setT24_Password(String s);
    public void setComma_Replacement(String s);
}
