// Stands in for the gateway's configuration library: an environment variable of a T24 instance.
package com.fendenor.tag.components.config.tocfsystemml;

public class Tocf20EnvironmentVariable {

	private String m_sName;
	private String m_sValue;

	public void setName(String sName) {
		m_sName = sName;
	}

	public void setValue(String sValue) {
		m_sValue = sValue;
	}
}
