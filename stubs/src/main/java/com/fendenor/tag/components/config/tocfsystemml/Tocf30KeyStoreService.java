// Stands in for the gateway's configuration library: the key store service of a node.
package com.fendenor.tag.components.config.tocfsystemml;

import java.util.ArrayList;
import java.util.List;

public class Tocf30KeyStoreService {

	private List<Tocf30X509JavaKeyStore> m_lJavaX509KeyStore = new ArrayList<Tocf30X509JavaKeyStore>();

	public List<Tocf30X509JavaKeyStore> getJavaX509KeyStore() {
		return m_lJavaX509KeyStore;
	}
}
