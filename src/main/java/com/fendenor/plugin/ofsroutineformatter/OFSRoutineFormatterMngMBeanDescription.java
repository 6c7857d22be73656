/*
 * Supplies the readable texts shown for the OFS routine formatter MBean. The bean and its
 * constructor get fixed strings, and each attribute gets a description from this class only when
 * the parent class has none.
 */
package com.fendenor.plugin.ofsroutineformatter;

import com.fendenor.tocf.tcs.config.FormatterPluginMBeanDescription;

import java.lang.reflect.Constructor;

public class OFSRoutineFormatterMngMBeanDescription extends FormatterPluginMBeanDescription {
    public OFSRoutineFormatterMngMBeanDescription() {
    }

    public String getMBeanDescription() {
        return "OFS Routine Formatter Configurator MBean.";
    }

    public String getConstructorDescription(Constructor constructor) {
        return "Manage OFS Routine Formatter configuration";
    }

    /**
     * The index i is not consulted, so every constructor parameter gets the same name and
     * description.
     */
    public String getConstructorParameterName(Constructor constructor, int i) {
        return "type";
    }

    public String getConstructorParameterDescription(Constructor constructor, int i) {
        return "No Parameter for TCS";
    }

    public String getAttributeDescription(String name) {
        // The parent's text is kept whenever it is non-empty; only an empty one is replaced below.
        StringBuffer result = new StringBuffer(super.getAttributeDescription (name));
        if (result.toString().equals(""))
        {
            // The generic text is written first, so a name that matches none of the four
            // attributes, for example "Foo", ends with "Attribute unspecified for OFS Routine
            // Formatter".
            result = result.replace(0, result.length(), "Attribute unspecified for OFS Routine Formatter");
            if (name.equals("T24_Routine"))
                result = result.replace(0, result.length(), "The T24 OFS routine");
            else
            if (name.equals("T24_Login"))
                result = result.replace(0, result.length(), "The T24 Login");
            else
            if (name.equals("T24_Password"))
                result = result.replace(0, result.length(), "The T24 Password");
            else
            if (name.equals("Comma_Replacement"))
                result = result.replace(0, result.length(), "String that replace the comma (,) if any.");
        }
        return result.toString();
    }
}
