// Stands in for the gateway's configuration library: the transport of a TCP receiver.
package com.fendenor.tag.components.config.tocfsystemml;

public enum Tocf20TcpTransport {
	TCP
}
