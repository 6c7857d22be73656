/*
 * Supplies fixed descriptive text for the TCP listener MBean, its constructor and its attributes.
 * The constructor texts ignore their arguments, so every constructor and parameter index gets the
 * same text.
 */
package com.fendenor.plugin.tcp;

import com.fendenor.tocf.tcs.config.ListenerPLUGINMBeanDescription;

import java.lang.reflect.Constructor;

public class TCPListenerMngMBeanDescription extends ListenerPLUGINMBeanDescription {
	public TCPListenerMngMBeanDescription() {
	}

	// the MBean description
	public String getMBeanDescription() {
		return "TCP Listener Configurator MBean.";
	}

	// the MBean constructor description
	public String getConstructorDescription(Constructor c) {
		return "Manage TCP Listener configuration";
	}

	// the constructor's parameter name
	public String getConstructorParameterName(Constructor c, int param) {
		return "type";
	}

	// the constructor's parameter description
	public String getConstructorParameterDescription(Constructor c, int param) {
		return "No Parameter for TCS";
	}

	// the attribute description
	public String getAttributeDescription(String attribute) {
		// Superclass text takes priority; a null from it would throw on the equals call.
		String desc = super.getAttributeDescription(attribute);
		if (desc.equals("")) {
			// Unmatched names keep this fallback, and matching is exact: "Upload_Path" gets its
			// own text but "UPLOAD_PATH" does not.
			desc = "Attribute unspecified for TCP Listener";
			if (attribute.equals("Port")) {
				desc = "The TCP port number";
			} else if (attribute.equals("Upload_Path")) {
				desc = "The upload path for the TC Client \"send\" command";
			} else if (attribute.equals("Download_Path")) {
				desc = "The dowenload path for the TC Client \"read\" command";
			}
		}
		return desc;
	}
}
