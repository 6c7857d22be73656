/*
 * Supplies the fixed texts shown for the branch resilience formatter's management bean: its own
 * description, its constructor and each attribute.
 */
package com.fendenor.plugin.branchresilienceformatter;

import com.fendenor.tocf.tcs.config.FormatterPluginMBeanDescription;

import java.lang.reflect.Constructor;

public class BranchResilienceFormatterMngMBeanDescription extends
        FormatterPluginMBeanDescription  {

    public String getMBeanDescription() {
        return "Branch Resilience Formatter Configurator MBean.";
    }

    public String getConstructorDescription(Constructor f) {
        return "Manage Branch Resilience Formatter configuration";
    }

    /**
     * Every constructor parameter gets the same name, whatever the index.
     */
    public String getConstructorParameterName(Constructor f, int index) {
        return "type";
    }

    public String getConstructorParameterDescription(Constructor f, int index) {
        return "No Parameter for TCS";
    }

    /**
     * The base class text wins; the local lookup runs only when it returns an empty string, and
     * names match case-sensitively, so "FileName" yields the file path text while "filename"
     * yields the generic unspecified text.
     */
    public String getAttributeDescription(String attributeName) {
        String s = super.getAttributeDescription(attributeName);

        if (s.equals("")) {
            s = "Attribute unspecified for Branch Resilience Formatter";
            if (attributeName.equals("Separator")) {
                s = "The message separator";
            }
            else if (attributeName.equals("FileName")) {
                s = "The full path to the file";
            }
        }
        return s;
    }
}
