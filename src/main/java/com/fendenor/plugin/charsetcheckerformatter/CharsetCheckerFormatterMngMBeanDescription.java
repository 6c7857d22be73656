/*
 * Supplies the fixed texts describing the charset checker's management bean, its constructor and
 * its four attributes.
 */
package com.fendenor.plugin.charsetcheckerformatter;

import com.fendenor.tocf.tcs.config.FormatterPluginMBeanDescription;

import java.lang.reflect.Constructor;

public class CharsetCheckerFormatterMngMBeanDescription extends
        FormatterPluginMBeanDescription  {

    public String getMBeanDescription() {
        return "Charset Checker Configurator MBean.";
    }

    public String getConstructorDescription(Constructor f) {
        return "Manage Charset Checker configuration";
    }

    /**
     * Gives the same parameter name for every index.
     */
    public String getConstructorParameterName(Constructor f, int index) {
        return "type";
    }

    public String getConstructorParameterDescription(Constructor f, int index) {
        return "No Parameter for TCS";
    }

    /**
     * The base class text is kept when non-empty; otherwise the name is compared case-sensitively
     * against the four attribute names, so "Log_Dir" yields the directory text and "LogDir" falls
     * through to the generic unspecified text.
     */
    public String getAttributeDescription(String attributeName) {
        String s = super.getAttributeDescription(attributeName);

        if (s.equals("")) {
            s = "Attribute unspecified for Charset Checker";
            if (attributeName.equals("Charset")) {
                s = "The charset to check";
            }
            else if (attributeName.equals("Validation")) {
                s = "Enable/Disable message check validation";
            }
            else if (attributeName.equals("Failed_Response")) {
                s = "Message to send when the validation fails";
            }
            else if (attributeName.equals("Log_Dir")) {
                s = "Directory where to persist the failed requests (if needed)";
            }
        }
        return s;
    }
}
