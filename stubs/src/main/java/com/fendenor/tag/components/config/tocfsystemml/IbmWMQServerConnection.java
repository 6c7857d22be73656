// Stands in for the gateway's configuration library: the client channel to a WebSphere MQ server.
package com.fendenor.tag.components.config.tocfsystemml;

public class IbmWMQServerConnection {

	private String m_sServerConnection;
	private String m_sWmqServer;
	private String m_sMcaUser;
	private Tocf20SecuredElementContent m_McaPassword;

	public void setServerConnection(String sServerConnection) {
		m_sServerConnection = sServerConnection;
	}

	public void setWmqServer(String sWmqServer) {
		m_sWmqServer = sWmqServer;
	}

	public void setMcaUser(String sMcaUser) {
		m_sMcaUser = sMcaUser;
	}

	public void setMcaPassword(Tocf20SecuredElementContent oMcaPassword) {
		m_McaPassword = oMcaPassword;
	}
}
