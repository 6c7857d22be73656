// Stands in for the gateway's configuration library: what every receiver has.
package com.fendenor.tag.components.config.tocfsystemml;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.JAXBElement;

public abstract class Tocf20ReceiverInstance {

	private String m_sName;
	private JAXBElement<String> m_Description;
	private boolean m_bActive;
	private boolean m_bAsynchronous;
	private Tocf20ElementReference m_MessagePortBinding;
	private List<Tocf20ElementReference> m_lOfsLegacyFilter = new ArrayList<Tocf20ElementReference>();

	public void setName(String sName) {
		m_sName = sName;
	}

	public void setDescription(JAXBElement<String> oDescription) {
		m_Description = oDescription;
	}

	public boolean isActive() {
		return m_bActive;
	}

	public void setActive(boolean bActive) {
		m_bActive = bActive;
	}

	public void setAsynchronous(boolean bAsynchronous) {
		m_bAsynchronous = bAsynchronous;
	}

	public void setMessagePortBinding(Tocf20ElementReference oMessagePortBinding) {
		m_MessagePortBinding = oMessagePortBinding;
	}

	public List<Tocf20ElementReference> getOfsLegacyFilter() {
		return m_lOfsLegacyFilter;
	}
}
