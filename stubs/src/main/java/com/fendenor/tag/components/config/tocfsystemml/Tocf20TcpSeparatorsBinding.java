// Stands in for the gateway's configuration library: the separator framing of a TCP receiver.
package com.fendenor.tag.components.config.tocfsystemml;

public class Tocf20TcpSeparatorsBinding {

	private String m_sStart;
	private String m_sEnd;

	public void setStart(String sStart) {
		m_sStart = sStart;
	}

	public void setEnd(String sEnd) {
		m_sEnd = sEnd;
	}
}
