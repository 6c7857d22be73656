// Stands in for the gateway's configuration library: the web service binding of an end-point.
package com.fendenor.tag.components.config.tocfsystemml;

public class Tocf20WSBinding {

	private String m_sName;
	private String m_sUrl;
	private boolean m_bUsePolicy;

	public void setName(String sName) {
		m_sName = sName;
	}

	public void setUrl(String sUrl) {
		m_sUrl = sUrl;
	}

	public void setUsePolicy(boolean bUsePolicy) {
		m_bUsePolicy = bUsePolicy;
	}
}
