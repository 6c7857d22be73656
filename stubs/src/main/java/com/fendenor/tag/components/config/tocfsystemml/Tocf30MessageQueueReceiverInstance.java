// Stands in for the gateway's configuration library: a JMS receiver.
package com.fendenor.tag.components.config.tocfsystemml;

public class Tocf30MessageQueueReceiverInstance extends Tocf20ReceiverInstance {

	private GenericMessageQueue m_InQueue;
	private GenericMessageQueue m_OutQueue;
	private GenericMessageQueue m_DeadLetterQueue;

	public void setInQueue(GenericMessageQueue oInQueue) {
		m_InQueue = oInQueue;
	}

	public void setOutQueue(GenericMessageQueue oOutQueue) {
		m_OutQueue = oOutQueue;
	}

	public void setDeadLetterQueue(GenericMessageQueue oDeadLetterQueue) {
		m_DeadLetterQueue = oDeadLetterQueue;
	}
}
