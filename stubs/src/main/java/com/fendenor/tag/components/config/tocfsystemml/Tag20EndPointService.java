// Stands in for the gateway's configuration library: the end-point service of a node.
package com.fendenor.tag.components.config.tocfsystemml;

public class Tag20EndPointService {

	private Tocf20WSBinding m_WsBinding;

	public void setWsBinding(Tocf20WSBinding oWsBinding) {
		m_WsBinding = oWsBinding;
	}
}
