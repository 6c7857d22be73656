/*
 * Supplies the descriptive texts for the replacer formatter MBean. An attribute's description
 * comes from the parent class when it has one, and otherwise from the three names handled here.
 */
package com.fendenor.plugin.replacerformatter;

import com.fendenor.tocf.tcs.config.FormatterPluginMBeanDescription;

import java.lang.reflect.Constructor;

public class ReplacerFormatterMngMBeanDescription extends FormatterPluginMBeanDescription {
    public ReplacerFormatterMngMBeanDescription() {
    }

    public String getMBeanDescription() {
        return "Replacer Formatter Configurator MBean.";
    }

    public String getConstructorDescription(Constructor constructor) {
        return "Manage Replacer Formatter configuration";
    }

    /**
     * The index i is not consulted, so every constructor parameter reports "type".
     */
    public String getConstructorParameterName(Constructor constructor, int i) {
        return "type";
    }

    public String getConstructorParameterDescription(Constructor constructor, int i) {
        return "No Parameter for TCS";
    }

    public String getAttributeDescription(String name) {
        StringBuffer result = new StringBuffer(super.getAttributeDescription (name));
        if (result.toString().equals("")) {
            // This is set before the name checks, so a name that matches none of them still gets a
            // non-empty text. Names are case-sensitive, so "trim_data" is one such unmatched name.
            result = result.replace(0, result.length(), "Attribute unspecified for Replacer Formatter");
            if (name.equals("From"))
                result = result.replace(0, result.length(), "The string to be replaced");
            else
            if (name.equals("To"))
                result = result.replace(0, result.length(), "The replacing string");
            else
            if (name.equals("Trim_Data"))
                result = result.replace(0, result.length(), "Remove the trailing and leading spaces if set to true");
        }

        return result.toString();
    }
}
