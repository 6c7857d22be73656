// Stands in for the gateway's configuration library: a message filter.
package com.fendenor.tag.components.config.tocfsystemml;

import javax.xml.bind.JAXBElement;

public class Tocf30MessageFilter {

	private String m_sName;
	private Tocf30PipelineDirection m_PipelineSense;
	private Tocf10LegacyFilter m_OfsLegacyFilter;
	private JAXBElement<String> m_Description;

	public void setName(String sName) {
		m_sName = sName;
	}

	public void setPipelineSense(Tocf30PipelineDirection oPipelineSense) {
		m_PipelineSense = oPipelineSense;
	}

	public void setOfsLegacyFilter(Tocf10LegacyFilter oOfsLegacyFilter) {
		m_OfsLegacyFilter = oOfsLegacyFilter;
	}

	public void setDescription(JAXBElement<String> oDescription) {
		m_Description = oDescription;
	}
}
