// Stands in for the gateway's configuration library: the configuration service of a node.
package com.fendenor.tag.components.config.tocfsystemml;

public class Tag20ConfigurationService {

	private String m_sServiceUrl;

	public void setServiceUrl(String sServiceUrl) {
		m_sServiceUrl = sServiceUrl;
	}
}
