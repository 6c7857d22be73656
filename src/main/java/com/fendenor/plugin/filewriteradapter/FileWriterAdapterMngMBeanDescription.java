/*
 * Supplies fixed texts that describe the File Writer Adapter management bean, its constructor and
 * each constructor parameter. Attribute descriptions use this class's own texts only when the
 * inherited description is empty.
 */
package com.fendenor.plugin.filewriteradapter;

import com.fendenor.tocf.tcs.config.AdapterPluginMBeanDescription;

import java.lang.reflect.Constructor;

public class FileWriterAdapterMngMBeanDescription extends AdapterPluginMBeanDescription {

    public String getMBeanDescription() {
        return "File Writer Adapter Configurator MBean.";
    }

    public String getConstructorDescription(Constructor constructor) {
        return "Manage File Writer Adapter configuration";
    }

    /**
     * Every parameter index gets the same name, whatever constructor is passed.
     */
    public String getConstructorParameterName(Constructor constructor, int paramIndex) {
        String paramName = "type";
        return paramName;
    }

    public String getConstructorParameterDescription(Constructor constructor, int paramIndex) {
        return "No Parameter for TCS";
    }

    public String getAttributeDescription(String attribute) {

        String attrDesc = super.getAttributeDescription(attribute);
        // An empty inherited text means the base class has nothing for this attribute; a name that
        // matches neither Directory nor Pattern keeps the generic unspecified text.
        if (attrDesc.equals("")) {
            attrDesc = "Attribute unspecified for File Writer Adapter";
            if (attribute.equals("Directory")) {
                attrDesc = "The base directory";
            } else if (attribute.equals("Pattern")) {
                attrDesc = "The pattern to be replaced by the date/time marker";
            }
        }

        return attrDesc;
    }

}

// End of File
