// Stands in for the gateway's configuration library: the fixed length framing of a TCP receiver.
package com.fendenor.tag.components.config.tocfsystemml;

import java.math.BigInteger;

public class Tocf20TcpFixedLengthBinding {

	private BigInteger m_Length;

	public void setLength(BigInteger oLength) {
		m_Length = oLength;
	}
}
