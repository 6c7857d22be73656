// Stands in for the gateway's configuration library: the runtime container of a node.
package com.fendenor.tag.components.config.tocfsystemml;

public enum Tocf20RuntimeContainer {
	SERVICE_MIX
}
