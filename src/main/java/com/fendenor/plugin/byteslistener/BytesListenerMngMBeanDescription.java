/*
 * Supplies the fixed texts describing the bytes listener's management bean, its constructor and
 * its single Port attribute.
 */
package com.fendenor.plugin.byteslistener;

import com.fendenor.tocf.tcs.config.ListenerPLUGINMBeanDescription;

import java.lang.reflect.Constructor;

public class BytesListenerMngMBeanDescription extends ListenerPLUGINMBeanDescription {

    public String getMBeanDescription() {
        return "Bytes Listener Configurator MBean.";
    }

    public String getConstructorDescription(Constructor f) {
        return "Manage Bytes Listener configuration";
    }

    public String getConstructorParameterName(Constructor f, int index) {
        return "type";
    }

    public String getConstructorParameterDescription(Constructor f, int index) {
        return "No Parameter for TCS";
    }

    /**
     * A local text is chosen only when the base class gives an empty string: "Port" gets the TCP
     * port text, and any other name gets the generic unspecified text.
     */
    public String getAttributeDescription(String attributeName) {
        String s = super.getAttributeDescription(attributeName);

        if (s.equals("")) {
            s = "Attribute unspecified for Bytes Listener";
            if (attributeName.equals("Port")) {
                s = "The TCP port number";
            }
        }
        return s;
    }
}
