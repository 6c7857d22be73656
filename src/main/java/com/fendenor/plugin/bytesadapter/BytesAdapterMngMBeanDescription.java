/*
 * Supplies the fixed texts describing the bytes adapter's management bean, its constructor and its
 * attributes.
 */
package com.fendenor.plugin.bytesadapter;

import com.fendenor.tocf.tcs.config.AdapterPluginMBeanDescription;

import java.lang.reflect.Constructor;

public class BytesAdapterMngMBeanDescription extends AdapterPluginMBeanDescription {

    public String getMBeanDescription() {
        return "Bytes Adapter Configurator MBean.";
    }

    public String getConstructorDescription(Constructor f) {
        return "Manage Bytes Adapter configuration";
    }

    /**
     * Returns the same name for every parameter index.
     */
    public String getConstructorParameterName(Constructor f, int index) {
        return "type";
    }

    public String getConstructorParameterDescription(Constructor f, int index) {
        return "No Parameter for TCS";
    }

    /**
     * Local texts apply only when the base class returns an empty string; names match
     * case-sensitively, so "Default_Client" maps to the host text and any other unmatched name
     * falls to the generic unspecified text.
     */
    public String getAttributeDescription(String attributeName) {
        String s = super.getAttributeDescription(attributeName);

        if (s.equals("")) {
            s = "Attribute unspecified for Bytes Adapter";
            if (attributeName.equals("Port")) {
                s = "Port number";
            }
            else if (attributeName.equals("Default_Client")) {
                s = "Default host name or IP address";
            }
            else if (attributeName.equals("EBCDIC")) {
                s = "Enable/Disable the EBCDIC (OS400) encoding";
            }
        }
        return s;
    }
}
