// Stands in for the gateway's configuration library: the TCP binding of a receiver.
package com.fendenor.tag.components.config.tocfsystemml;

import java.math.BigInteger;

public class Tocf20TcTCPBinding {

	private BigInteger m_Port;

	public void setPort(BigInteger oPort) {
		m_Port = oPort;
	}
}
