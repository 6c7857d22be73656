// Stands in for the gateway's configuration library: how a TCP receiver frames its messages.
package com.fendenor.tag.components.config.tocfsystemml;

public enum Tocf20TcpMode {
	TCS, HEADER, FIXED_LENGTH, SEPARATORS
}
