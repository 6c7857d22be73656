// Stands in for the gateway's configuration library: a TCC receiver over TCP or SSL.
package com.fendenor.tag.components.config.tocfsystemml;

public class Tocf20TccTcpReceiverInstance extends Tocf20ReceiverInstance {

	private Tocf20TcTransport m_Transport;
	private Tocf20TcTCPBinding m_TcpBindings;
	private Tocf20TcSSLBinding m_SslBindings;

	public void setTransport(Tocf20TcTransport oTransport) {
		m_Transport = oTransport;
	}

	public void setTcpBindings(Tocf20TcTCPBinding oTcpBindings) {
		m_TcpBindings = oTcpBindings;
	}

	public void setSslBindings(Tocf20TcSSLBinding oSslBindings) {
		m_SslBindings = oSslBindings;
	}
}
