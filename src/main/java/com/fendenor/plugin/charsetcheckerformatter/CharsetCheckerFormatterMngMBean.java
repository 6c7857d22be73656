/*
 * Declares the management interface; its four get/set pairs form the Charset, Validation,
 * Failed_Response and Log_Dir attributes, the names the description class matches.
 */
package com.fendenor.plugin.charsetcheckerformatter;

import com.fendenor.tocf.tcs.config.FormatterPluginMBean;

public interface CharsetCheckerFormatterMngMBean extends FormatterPluginMBean {

    /**
     * get attributes
     */
    String getCharset();

    boolean getValidation();

    String getFailed_Response();

    String getLog_Dir();

    /**
     * set attributes
     */
    void setCharset(String Charset);

    void setValidation(boolean valid);

    void setFailed_Response(String FailedResponse);

    void setLog_Dir(String FailedLogDirectory);

}
