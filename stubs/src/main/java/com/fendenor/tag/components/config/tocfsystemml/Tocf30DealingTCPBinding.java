// Stands in for the gateway's configuration library: the TCP binding of a dealing receiver.
package com.fendenor.tag.components.config.tocfsystemml;

import java.math.BigInteger;

public class Tocf30DealingTCPBinding {

	private BigInteger m_Port;
	private String m_sHostName;

	public void setPort(BigInteger oPort) {
		m_Port = oPort;
	}

	public void setHostName(String sHostName) {
		m_sHostName = sHostName;
	}
}
