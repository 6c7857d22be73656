// Stands in for the gateway's configuration library: the platform of an agent.
package com.fendenor.tag.components.config.tocfsystemml;

public enum Tocf20Platform {
	JAVA
}
