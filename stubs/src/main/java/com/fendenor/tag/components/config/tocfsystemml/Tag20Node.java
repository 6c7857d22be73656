// Stands in for the gateway's configuration library: an agent node.
package com.fendenor.tag.components.config.tocfsystemml;

public class Tag20Node {

	private Tocf20RuntimeContainer m_TagRuntimeContainer;
	private Tocf30OperatingSystem m_TagOperatingSystem;
	/**
	 * Made together with the node in this stub; a JAXB-generated bean leaves this field null until
	 * it is set.
	 */
	private Tag20CoreServices m_CoreServices = new Tag20CoreServices();

	public void setTagRuntimeContainer(Tocf20RuntimeContainer oTagRuntimeContainer) {
		m_TagRuntimeContainer = oTagRuntimeContainer;
	}

	public void setTagOperatingSystem(Tocf30OperatingSystem oTagOperatingSystem) {
		m_TagOperatingSystem = oTagOperatingSystem;
	}

	public Tag20CoreServices getCoreServices() {
		return m_CoreServices;
	}
}
