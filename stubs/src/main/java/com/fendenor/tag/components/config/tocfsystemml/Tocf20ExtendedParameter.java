// Stands in for the gateway's configuration library: a named parameter of a legacy filter.
package com.fendenor.tag.components.config.tocfsystemml;

public class Tocf20ExtendedParameter {

	private String m_sName;
	private String m_sValue;

	public void setName(String sName) {
		m_sName = sName;
	}

	public void setValue(String sValue) {
		m_sValue = sValue;
	}
}
