// Stands in for the gateway's configuration library: a WebSphere MQ receiver.
package com.fendenor.tag.components.config.tocfsystemml;

public class Tocf20WMQReceiverInstance extends Tocf20ReceiverInstance {

	private IbmWMQQueue m_InQueue;
	private IbmWMQQueue m_OutQueue;
	private IbmWMQQueue m_DeadLetterQueue;

	public void setInQueue(IbmWMQQueue oInQueue) {
		m_InQueue = oInQueue;
	}

	public void setOutQueue(IbmWMQQueue oOutQueue) {
		m_OutQueue = oOutQueue;
	}

	public void setDeadLetterQueue(IbmWMQQueue oDeadLetterQueue) {
		m_DeadLetterQueue = oDeadLetterQueue;
	}
}
