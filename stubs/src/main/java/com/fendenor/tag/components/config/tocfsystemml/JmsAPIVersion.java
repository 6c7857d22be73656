// Stands in for the gateway's configuration library: the JMS API version of a queue manager.
package com.fendenor.tag.components.config.tocfsystemml;

public enum JmsAPIVersion {
	V_1_1_0
}
