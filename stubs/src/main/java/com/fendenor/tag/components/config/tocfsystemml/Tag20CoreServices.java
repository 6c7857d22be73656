// Stands in for the gateway's configuration library: the core services of a node, the default ones made with it.
package com.fendenor.tag.components.config.tocfsystemml;

public class Tag20CoreServices {

	private Tag20EndPointService m_EndPointService = new Tag20EndPointService();
	private Tag20SupervisorService m_SupervisorService = new Tag20SupervisorService();
	private Tag20ConfigurationService m_ConfigurationService = new Tag20ConfigurationService();
	private Tocf30KeyStoreService m_KeyStoreService;

	public Tag20EndPointService getEndPointService() {
		return m_EndPointService;
	}

	public Tag20SupervisorService getSupervisorService() {
		return m_SupervisorService;
	}

	public Tag20ConfigurationService getConfigurationService() {
		return m_ConfigurationService;
	}

	public Tocf30KeyStoreService getKeyStoreService() {
		return m_KeyStoreService;
	}

	public void setKeyStoreService(Tocf30KeyStoreService oKeyStoreService) {
		m_KeyStoreService = oKeyStoreService;
	}
}
