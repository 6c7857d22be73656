// Stands in for the gateway's configuration library: the SSL binding of a receiver.
package com.fendenor.tag.components.config.tocfsystemml;

import java.math.BigInteger;

public class Tocf20TcSSLBinding {

	private BigInteger m_Port;
	private Tocf30X509KeyStoreReference m_X509KeyStore;
	private boolean m_bWantClientAuthentication;
	private boolean m_bNeedClientAuthentication;
	private boolean m_bEnableSessionCreation;
	private Tocf30SSLAlgorithm m_Algorithm;
	private Tocf30SSLProtocol m_Protocol;

	public void setPort(BigInteger oPort) {
		m_Port = oPort;
	}

	public void setX509KeyStore(Tocf30X509KeyStoreReference oX509KeyStore) {
		m_X509KeyStore = oX509KeyStore;
	}

	public void setWantClientAuthentication(boolean bWantClientAuthentication) {
		m_bWantClientAuthentication = bWantClientAuthentication;
	}

	public void setNeedClientAuthentication(boolean bNeedClientAuthentication) {
		m_bNeedClientAuthentication = bNeedClientAuthentication;
	}

	public void setEnableSessionCreation(boolean bEnableSessionCreation) {
		m_bEnableSessionCreation = bEnableSessionCreation;
	}

	public void setAlgorithm(Tocf30SSLAlgorithm oAlgorithm) {
		m_Algorithm = oAlgorithm;
	}

	public void setProtocol(Tocf30SSLProtocol oProtocol) {
		m_Protocol = oProtocol;
	}
}
