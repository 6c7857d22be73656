// Stands in for the gateway's configuration library: a WebSphere MQ queue.
package com.fendenor.tag.components.config.tocfsystemml;

public class IbmWMQQueue {

	private String m_sWmqQueue;
	private Tocf20ElementReference m_WmqQueueManager;

	public String getWmqQueue() {
		return m_sWmqQueue;
	}

	public void setWmqQueue(String sWmqQueue) {
		m_sWmqQueue = sWmqQueue;
	}

	public void setWmqQueueManager(Tocf20ElementReference oWmqQueueManager) {
		m_WmqQueueManager = oWmqQueueManager;
	}
}
