// Stands in for the gateway's configuration library: the COM binding of a dealing receiver.
package com.fendenor.tag.components.config.tocfsystemml;

import java.math.BigInteger;

public class Tocf30DealingCOMBinding {

	private BigInteger m_Port;

	public void setPort(BigInteger oPort) {
		m_Port = oPort;
	}
}
