/*
 * Exposes four charset checker settings (charset, validation flag, failed response and log
 * directory) over the CHARSET, VALIDATION, FAILED_RESPONSE and LOG_DIR parameters of the
 * FormatterPlugin base class. Each getter reads its parameter on every call and substitutes a
 * default when it is absent. Setters write through to the base class and print any exception, then
 * return normally, so a failed update is not reported to the caller.
 */
package com.fendenor.plugin.charsetcheckerformatter;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.FormatterPlugin;
import com.fendenor.tocf.tcs.plugin.Plugin;

public class CharsetCheckerFormatterMng extends FormatterPlugin implements CharsetCheckerFormatterMngMBean {

    int Port = 0;

    public CharsetCheckerFormatterMng(XMLElement xml, String id,
                                      Plugin pi, boolean bMngClass) {
        super(xml, id, pi, true);
    }

    /**
     * An absent parameter gives an empty string; the failed response and log directory getters
     * behave the same way.
     */
    public String getCharset() {
        if (super.retrieveParam("CHARSET") != null) {
            return super.retrieveParam("CHARSET");
        }
        return "";
    }

    /**
     * The match ignores case, so "True" enables validation, while "on" or an absent parameter
     * leaves it off.
     */
    public boolean getValidation() {
        if (super.retrieveParam("VALIDATION") != null) {
            return super.retrieveParam("VALIDATION").equalsIgnoreCase("true");
        }
        return false;
    }

    public String getFailed_Response() {
        if (super.retrieveParam("FAILED_RESPONSE") != null) {
            return super.retrieveParam("FAILED_RESPONSE");
        }
        return "";
    }

    public String getLog_Dir() {
        if (super.retrieveParam("LOG_DIR") != null) {
            return super.retrieveParam("LOG_DIR");
        }
        return "";
    }

    public void setCharset(String Charset) {
        try {
            super.updateParam("CHARSET", Charset);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the flag as the text "true" or "false", the form the getter parses.
     */
    public void setValidation(boolean valid) {
        try {
            if (valid) {
                super.updateParam("VALIDATION", "true");
            }
            else {
                super.updateParam("VALIDATION", "false");
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setFailed_Response(String FailedResponse) {
        try {
            super.updateParam("FAILED_RESPONSE", FailedResponse);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setLog_Dir(String FailedLogDirectory) {
        try {
            super.updateParam("LOG_DIR", FailedLogDirectory);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
