// Stands in for the gateway's configuration library: a WebSphere MQ queue manager.
package com.fendenor.tag.components.config.tocfsystemml;

import javax.xml.bind.JAXBElement;

public class IbmWMQManager {

	private String m_sName;
	private JAXBElement<String> m_Description;
	private IbmWMQServerConnection m_WmqClientChannel;

	public String getName() {
		return m_sName;
	}

	public void setName(String sName) {
		m_sName = sName;
	}

	public void setDescription(JAXBElement<String> oDescription) {
		m_Description = oDescription;
	}

	public void setWmqClientChannel(IbmWMQServerConnection oWmqClientChannel) {
		m_WmqClientChannel = oWmqClientChannel;
	}
}
