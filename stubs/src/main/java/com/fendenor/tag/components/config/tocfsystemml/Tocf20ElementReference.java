// Stands in for the gateway's configuration library: a reference to a configuration element by name.
package com.fendenor.tag.components.config.tocfsystemml;

public class Tocf20ElementReference {

	private String m_sRef;

	public void setRef(String sRef) {
		m_sRef = sRef;
	}
}
