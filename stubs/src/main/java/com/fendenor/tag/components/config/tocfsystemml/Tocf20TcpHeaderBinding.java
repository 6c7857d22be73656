// Stands in for the gateway's configuration library: the header framing of a TCP receiver.
package com.fendenor.tag.components.config.tocfsystemml;

import java.math.BigInteger;

public class Tocf20TcpHeaderBinding {

	private boolean m_bAsInteger;
	private String m_sTechnicalHeader;
	private boolean m_bZeroLengthAsPing;
	private BigInteger m_Size;

	public void setAsInteger(boolean bAsInteger) {
		m_bAsInteger = bAsInteger;
	}

	public void setTechnicalHeader(String sTechnicalHeader) {
		m_sTechnicalHeader = sTechnicalHeader;
	}

	public void setZeroLengthAsPing(boolean bZeroLengthAsPing) {
		m_bZeroLengthAsPing = bZeroLengthAsPing;
	}

	public void setSize(BigInteger oSize) {
		m_Size = oSize;
	}
}
