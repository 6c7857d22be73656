// Stands in for the gateway's configuration service: the service at a URL, served in-process by Configuration.
package com.fendenor.tag.components.config.wcfconfigproxy;

import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;

import javax.xml.namespace.QName;

public class Configuration_Service {

	private static final String WSDL_SUFFIX = "?wsdl";

	private String m_sServiceUrl;

	/**
	 * Connects to the service at url; fails when the URL names no host or a host that does not resolve.
	 */
	public Configuration_Service(URL url, QName serviceName) {
		String sHost = (url == null) ? "" : url.getHost();

		if (sHost == null || sHost.equals("")) {
			throw new IllegalArgumentException("No host in the service URL: " + url);
		}
		try {
			InetAddress.getByName(sHost);
		}
		catch (UnknownHostException ex) {
			throw new IllegalStateException("Cannot connect to " + url + ": unknown host " + sHost, ex);
		}
		m_sServiceUrl = url.toString();
		if (m_sServiceUrl.endsWith(WSDL_SUFFIX)) {
			m_sServiceUrl = m_sServiceUrl.substring(0, m_sServiceUrl.length() - WSDL_SUFFIX.length());
		}
	}

	public Configuration getBasicHttpBindingConfiguration() {
		return Configuration.forService(m_sServiceUrl);
	}
}
