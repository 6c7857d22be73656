// Stands in for the gateway's configuration library: a raw TCP receiver.
package com.fendenor.tag.components.config.tocfsystemml;

import javax.xml.datatype.Duration;

public class Tocf20TcpReceiverInstance extends Tocf20ReceiverInstance {

	private Tocf20TcpTransport m_Transport;
	private Tocf20TcpMode m_Mode;
	private Tocf20TcTCPBinding m_TcpBindings;
	private boolean m_bFixedBlockLength;
	private boolean m_bAddHeaderToResponse;
	private Duration m_InactivityTimeout;
	private Tocf20TcpFixedLengthBinding m_FixedLengthBindings;
	private Tocf20TcpHeaderBinding m_HeaderBindings;
	private Tocf20TcpSeparatorsBinding m_SeparatorsBinding;

	public void setTransport(Tocf20TcpTransport oTransport) {
		m_Transport = oTransport;
	}

	public void setMode(Tocf20TcpMode oMode) {
		m_Mode = oMode;
	}

	public void setTcpBindings(Tocf20TcTCPBinding oTcpBindings) {
		m_TcpBindings = oTcpBindings;
	}

	public void setFixedBlockLength(boolean bFixedBlockLength) {
		m_bFixedBlockLength = bFixedBlockLength;
	}

	public void setAddHeaderToResponse(boolean bAddHeaderToResponse) {
		m_bAddHeaderToResponse = bAddHeaderToResponse;
	}

	public void setInactivityTimeout(Duration oInactivityTimeout) {
		m_InactivityTimeout = oInactivityTimeout;
	}

	public void setFixedLengthBindings(Tocf20TcpFixedLengthBinding oFixedLengthBindings) {
		m_FixedLengthBindings = oFixedLengthBindings;
	}

	public void setHeaderBindings(Tocf20TcpHeaderBinding oHeaderBindings) {
		m_HeaderBindings = oHeaderBindings;
	}

	public void setSeparatorsBinding(Tocf20TcpSeparatorsBinding oSeparatorsBinding) {
		m_SeparatorsBinding = oSeparatorsBinding;
	}
}
