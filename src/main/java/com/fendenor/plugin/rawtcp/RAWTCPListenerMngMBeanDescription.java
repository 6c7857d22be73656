/*
 * Supplies the descriptive texts for the raw TCP listener MBean. Attribute descriptions come from
 * the parent class, and this class fills in its own only when the parent returns an empty string.
 */
package com.fendenor.plugin.rawtcp;

import com.fendenor.tocf.tcs.config.ListenerPLUGINMBeanDescription;

import java.lang.reflect.Constructor;

public class RAWTCPListenerMngMBeanDescription extends ListenerPLUGINMBeanDescription {

    public RAWTCPListenerMngMBeanDescription() {
    }

    public String getMBeanDescription() {
        return "Raw TCP Listener Configurator MBean.";
    }

    public String getConstructorDescription(Constructor constructor) {
        return "Manage Raw TCP Listener configuration";
    }

    public String getConstructorParameterName(Constructor constructor, int i) {
        return "type";
    }

    public String getConstructorParameterDescription(Constructor constructor, int i) {
        return "No Parameter for TCS";
    }

    public String getAttributeDescription(String name) {
        StringBuffer result = new StringBuffer(super.getAttributeDescription (name));
        // When the parent text is empty, "Port" gets its own description and any other name, for
        // example "Host", gets the generic unspecified text.
        if (result.toString().equals("")) {
            result = result.replace(0, result.length(), "Attribute unspecified for Raw TCP Listener");
            if (name.equals("Port"))
                result = result.replace(0, result.length(), "The TCP port number");
        }

        return result.toString();
    }
}
