// Stands in for the gateway's configuration library: the JBI container of a supervisor.
package com.fendenor.tag.components.config.tocfsystemml;

import java.math.BigInteger;

public class Tag20JbiContainer {

	private BigInteger m_RmiPort;

	public void setRmiPort(BigInteger oRmiPort) {
		m_RmiPort = oRmiPort;
	}
}
