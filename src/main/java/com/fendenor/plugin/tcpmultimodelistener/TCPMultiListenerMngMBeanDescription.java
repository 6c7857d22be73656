/*
 * Supplies fixed descriptive text for the multi mode listener MBean, its constructor and each of
 * its attributes, deferring to the superclass for any attribute it already describes.
 */
package com.fendenor.plugin.tcpmultimodelistener;

import com.fendenor.tocf.tcs.config.ListenerPLUGINMBeanDescription;

import java.lang.reflect.Constructor;

public class TCPMultiListenerMngMBeanDescription extends ListenerPLUGINMBeanDescription {
	public TCPMultiListenerMngMBeanDescription() {
	}

	// the MBean description
	public String getMBeanDescription() {
		return "TCP Multi Mode Listener Configurator MBean.";
	}

	// the MBean constructor description
	public String getConstructorDescription(Constructor c) {
		return "Manage TCP Multi Mode Listener configuration";
	}

	// the constructor's parameter name
	public String getConstructorParameterName(Constructor c, int param) {
		// Returns "type" for every constructor and parameter index, since neither argument is
		// inspected.
		return "type";
	}

	// the constructor's parameter description
	public String getConstructorParameterDescription(Constructor c, int param) {
		return "No Parameter for TCS";
	}

	// the attribute description
	public String getAttributeDescription(String attribute) {
		// Local text is chosen only when the superclass returns an empty string; a null from it
		// would throw here.
		String desc = super.getAttributeDescription(attribute);
		if (desc.equals("")) {
			// Unmatched names keep this fallback. Matching is exact and case-sensitive, so
			// "Header__Size" gives "The message header size (in chars)" but "header__size" does
			// not.
			desc = "Attribute unspecified for TCP Multi Mode Listener";
			if (attribute.equals("Port")) {
				desc = "The TCP port number";
			} else if (attribute.equals("Header__Enabled")) {
				desc = "Enable the header mode";
			} else if (attribute.equals("Header__TechnicalHeader")) {
				desc = "Technical header preceding the header size";
			} else if (attribute.equals("Header__HeaderAsInt")) {
				desc = "Read the header as integer (true/false)";
			} else if (attribute.equals("Header__FixedBlockLength")) {
				desc = "Read the message byte by byte";
			} else if (attribute.equals("Header__ZeroLengthAsPing")) {
				desc = "The Technical Header followed by a zero length message act as ping";
			} else if (attribute.equals("FixedLength__Enabled")) {
				desc = "Enable the fixed length mode";
			} else if (attribute.equals("FixedLength__Length")) {
				desc = "Fixed length byte array size";
			} else if (attribute.equals("Header__Size")) {
				desc = "The message header size (in chars)";
			} else if (attribute.equals("Timeout")) {
				// Milliseconds here agree with the 3 * 1000 default that getTimeout returns.
				desc = "The socket timeout (in milliseconds)";
			} else if (attribute.equals("Separator__Enabled")) {
				desc = "Enable the separator mode";
			} else if (attribute.equals("Separator__AddToResponse")) {
				desc = "Add the separator(s) to the response (true/false)";
			} else if (attribute.equals("Separator__Start")) {
				desc = "Start separator";
			} else if (attribute.equals("Separator__End")) {
				desc = "End separator";
			}
		}
		return desc;
	}
}
