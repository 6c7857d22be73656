// Stands in for the gateway's configuration library: a JMS queue manager.
package com.fendenor.tag.components.config.tocfsystemml;

import javax.xml.bind.JAXBElement;

/**
 * Only the name reads back here; the other setters store values that are never returned, unlike a
 * JAXB-generated bean, which has a getter for each property.
 */
public class JmsQueueManager {

	private String m_sName;
	private String m_sJmsServer;
	private String m_sJmsInitialFactory;
	private String m_sJmsProviderURL;
	private String m_sJmsSecurityPrincipal;
	private Tocf20SecuredElementContent m_JmsSecurityCredentials;
	private JAXBElement<String> m_Description;
	private JmsAPIVersion m_JmsVersion;
	private JmsProviderId m_JmsProvider;

	public String getName() {
		return m_sName;
	}

	public void setName(String sName) {
		m_sName = sName;
	}

	public void setJmsServer(String sJmsServer) {
		m_sJmsServer = sJmsServer;
	}

	public void setJmsInitialFactory(String sJmsInitialFactory) {
		m_sJmsInitialFactory = sJmsInitialFactory;
	}

	public void setJmsProviderURL(String sJmsProviderURL) {
		m_sJmsProviderURL = sJmsProviderURL;
	}

	public void setJmsSecurityPrincipal(String sJmsSecurityPrincipal) {
		m_sJmsSecurityPrincipal = sJmsSecurityPrincipal;
	}

	public void setJmsSecurityCredentials(Tocf20SecuredElementContent oJmsSecurityCredentials) {
		m_JmsSecurityCredentials = oJmsSecurityCredentials;
	}

	public void setDescription(JAXBElement<String> oDescription) {
		m_Description = oDescription;
	}

	public void setJmsVersion(JmsAPIVersion oJmsVersion) {
		m_JmsVersion = oJmsVersion;
	}

	public void setJmsProvider(JmsProviderId oJmsProvider) {
		m_JmsProvider = oJmsProvider;
	}
}
