// Stands in for the gateway's configuration library: an OFS adapter (T24 receiver).
package com.fendenor.tag.components.config.tocfsystemml;

import javax.xml.bind.JAXBElement;

public class Tocf20OfsAppPoolInstance {

	private String m_sName;
	private JAXBElement<String> m_Description;
	private Tocf20OfsAdapterT24 m_OfsAdapterT24;

	public String getName() {
		return m_sName;
	}

	public void setName(String sName) {
		m_sName = sName;
	}

	public void setDescription(JAXBElement<String> oDescription) {
		m_Description = oDescription;
	}

	public void setOfsAdapterT24(Tocf20OfsAdapterT24 oOfsAdapterT24) {
		m_OfsAdapterT24 = oOfsAdapterT24;
	}
}
