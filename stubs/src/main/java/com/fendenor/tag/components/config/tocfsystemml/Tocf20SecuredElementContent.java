// Stands in for the gateway's configuration library: a secured (enciphered) value.
package com.fendenor.tag.components.config.tocfsystemml;

public class Tocf20SecuredElementContent {

	private String m_sAlgorithm;
	private boolean m_bMasked;
	private String m_sValue;

	public void setAlgorithm(String sAlgorithm) {
		m_sAlgorithm = sAlgorithm;
	}

	public void setMasked(boolean bMasked) {
		m_bMasked = bMasked;
	}

	public void setValue(String sValue) {
		m_sValue = sValue;
	}
}
