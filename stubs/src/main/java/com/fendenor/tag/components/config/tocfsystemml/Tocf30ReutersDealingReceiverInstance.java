// Stands in for the gateway's configuration library: a Reuters dealing receiver.
package com.fendenor.tag.components.config.tocfsystemml;

public class Tocf30ReutersDealingReceiverInstance extends Tocf20ReceiverInstance {

	private Tocf30DealingMode m_Mode;
	private Tocf30DealingCOMBinding m_ComBindings;
	private Tocf30DealingTCPBinding m_TcpBindings;
	private Tocf30DealingT24Binding m_T24Bindings;
	private Tocf30DealingTestBinding m_TestBindings;

	public void setMode(Tocf30DealingMode oMode) {
		m_Mode = oMode;
	}

	public void setComBindings(Tocf30DealingCOMBinding oComBindings) {
		m_ComBindings = oComBindings;
	}

	public void setTcpBindings(Tocf30DealingTCPBinding oTcpBindings) {
		m_TcpBindings = oTcpBindings;
	}

	public void setT24Bindings(Tocf30DealingT24Binding oT24Bindings) {
		m_T24Bindings = oT24Bindings;
	}

	public void setTestBindings(Tocf30DealingTestBinding oTestBindings) {
		m_TestBindings = oTestBindings;
	}
}
