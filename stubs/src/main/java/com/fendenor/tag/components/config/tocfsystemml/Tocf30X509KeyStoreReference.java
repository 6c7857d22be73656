// Stands in for the gateway's configuration library: a reference to a key store by name.
package com.fendenor.tag.components.config.tocfsystemml;

public class Tocf30X509KeyStoreReference {

	private String m_sRef;

	public void setRef(String sRef) {
		m_sRef = sRef;
	}
}
