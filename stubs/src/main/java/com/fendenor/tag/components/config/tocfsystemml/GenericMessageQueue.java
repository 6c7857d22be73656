// Stands in for the gateway's configuration library: a JMS queue.
package com.fendenor.tag.components.config.tocfsystemml;

public class GenericMessageQueue {

	private String m_sMessageQueue;
	private Tocf20ElementReference m_QueueManager;

	public String getMessageQueue() {
		return m_sMessageQueue;
	}

	public void setMessageQueue(String sMessageQueue) {
		m_sMessageQueue = sMessageQueue;
	}

	public void setQueueManager(Tocf20ElementReference oQueueManager) {
		m_QueueManager = oQueueManager;
	}
}
