// Stands in for the gateway's configuration library: a Java key store.
package com.fendenor.tag.components.config.tocfsystemml;

public class Tocf30X509JavaKeyStore {

	private String m_sName;
	private Tocf30X509JavaKeyStoreType m_StoreType;
	private String m_sStorePath;
	private Tocf20SecuredElementContent m_StorePassword;

	public void setName(String sName) {
		m_sName = sName;
	}

	public void setStoreType(Tocf30X509JavaKeyStoreType oStoreType) {
		m_StoreType = oStoreType;
	}

	public void setStorePath(String sStorePath) {
		m_sStorePath = sStorePath;
	}

	public void setStorePassword(Tocf20SecuredElementContent oStorePassword) {
		m_StorePassword = oStorePassword;
	}
}
