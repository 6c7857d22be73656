// Stands in for the gateway's configuration library: the supervisor service of a node.
package com.fendenor.tag.components.config.tocfsystemml;

public class Tag20SupervisorService {

	private Tag20JbiContainer m_JbiContainer = new Tag20JbiContainer();

	public Tag20JbiContainer getJbiContainer() {
		return m_JbiContainer;
	}
}
