// Stands in for the gateway's configuration library: the session pool of a T24 instance.
package com.fendenor.tag.components.config.tocfsystemml;

import java.math.BigInteger;
import javax.xml.datatype.Duration;

public class Tocf20ComObjectPool {

	private Duration m_InstanceTimeout;
	private BigInteger m_InstancePoolMinimum = BigInteger.ZERO;
	private BigInteger m_InstancePoolMaximum;

	public void setInstanceTimeout(Duration oInstanceTimeout) {
		m_InstanceTimeout = oInstanceTimeout;
	}

	public BigInteger getInstancePoolMinimum() {
		return m_InstancePoolMinimum;
	}

	public void setInstancePoolMinimum(BigInteger oInstancePoolMinimum) {
		m_InstancePoolMinimum = oInstancePoolMinimum;
	}

	public void setInstancePoolMaximum(BigInteger oInstancePoolMaximum) {
		m_InstancePoolMaximum = oInstancePoolMaximum;
	}
}
