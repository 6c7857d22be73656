// Stands in for the gateway's configuration library: the protocol of an SSL binding.
package com.fendenor.tag.components.config.tocfsystemml;

public enum Tocf30SSLProtocol {
	TLS
}
