/*
 * Supplies the description texts that the mx4j management layer shows for the server configuration
 * bean, answering per attribute name, operation and parameter index. Attributes get texts chosen
 * by exact name. Among operations, only addListener and its two parameters get texts of their own.
 * Every other operation and parameter is handed back to the MBeanDescriptionAdapter defaults.
 */
package com.fendenor.tocf.tcs.config;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mx4j.MBeanDescriptionAdapter;

/**
 * This class set description fields for the MBean.
 * 
 *
 */

public class TCServerConfigMBeanDescription extends MBeanDescriptionAdapter {
    public TCServerConfigMBeanDescription() {
        super();
    }

    public String getMBeanDescription() {
        return "TCS Configurator MBean.";
    }

    public String getConstructorDescription(Constructor i) {
        return "Manage TCS configuration";
    }

    /**
     * Every constructor parameter gets the same name, whatever its index.
     */
    public String getConstructorParameterName(Constructor constructor, int i) {
        return "type";
    }

    public String getConstructorParameterDescription(
        Constructor constructor,
        int i) {
        return "No Parameter for GCS";
    }

    public String getAttributeDescription(String attribute) {
        // Names are compared case-sensitively, so "jmxRmiPort" gets the default text at the end.
        if (attribute.equals("JMXRmiPort")) {
            return "RMI Port for JMX connection (if 0 not open).";
        } else if (attribute.equals("MonitorPort")) {
			return "TCP Port for monitoring tools (application or applet, if 0 not open).";
		} else if (attribute.equals("TelnetDPort")) {
			return "Telnet port for remote management (if 0 not open).";
		} else if (attribute.equals("DebuggerPort")) {
			return "TCP Port for JBase remote debugger.";
		} else if (attribute.equals("SpyPort")) {
			return "TCP Port for Spy Listener.";
		} else if (attribute.equals("StackExpiration")) {
			return "Expiration time for stacked request in second.";
		} else if (attribute.equals("ScaleDownSpeed")) {
			return "Scale down speed for Adapter pool in second.";
		} else {
		    return "Attribute indetermined for TCS";
		}
    }
    public String getOperationDescription(Method method) {
        // Only addListener has its own text; every other operation keeps the adapter's default.
        if (method.getName().equals("addListener")) {
            return "Add dynamicaly a listener to the TCS.";
        }
        return super.getOperationDescription(method);
    }
    
    public String getOperationParameterDescription(Method method, int i) {
        String name = method.getName();
        // Indexes 0 and 1 follow addListener's parameter order (type, then id) in the management
        // interface; any other index or method falls back to the superclass.
        if(name.equals("addListener") && i == 0) {
            return "Value of Listener plugin";
        } else if(name.equals("addListener") && i == 1) {
            return "Unique name for the listener";
        }
        return super.getOperationParameterDescription(method, i);
    }
    
    public String getOperationParameterName(Method method, int i) {
        String name = method.getName();
        // Uses the same index mapping as the parameter descriptions above, so both must change
        // together if addListener's parameters are reordered.
        if(name.equals("addListener") && i == 0) {
            return "Listener type";
        } else if(name.equals("addListener") && i == 1) {
            return "Id";
        }
        return super.getOperationParameterName(method, i);
    }
}
