/*
 * Declares the management interface whose get/set pairs form the Separator and FileName
 * attributes, the exact names the description class matches.
 */
package com.fendenor.plugin.branchresilienceformatter;

import com.fendenor.tocf.tcs.config.FormatterPluginMBean;

public interface BranchResilienceFormatterMngMBean extends FormatterPluginMBean {

    /**
     * get attributes
     */
    String getSeparator();

    String getFileName();

    /**
     * set attributes
     */
    void setSeparator(String Separator);

    void setFileName(String FileName);

}
