// Stands in for the gateway's configuration library: the JMS provider of a queue manager.
package com.fendenor.tag.components.config.tocfsystemml;

public enum JmsProviderId {
	GENERIC
}
