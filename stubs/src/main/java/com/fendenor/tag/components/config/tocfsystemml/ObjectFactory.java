// Stands in for the gateway's configuration library: makes the description (and TSS module) elements of the beans.
package com.fendenor.tag.components.config.tocfsystemml;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

public class ObjectFactory {

	private static final String NAMESPACE = "urn:tocfsystemml";
	private static final QName DESCRIPTION = new QName(NAMESPACE, "description");
	private static final QName TSS_MODULE = new QName(NAMESPACE, "tssModule");

	public JAXBElement<String> createTocf30MessageFilterDescription(String sValue) {
		return element(DESCRIPTION, Tocf30MessageFilter.class, sValue);
	}

	public JAXBElement<String> createTocf20OfsAdapterT24TssModule(String sValue) {
		return element(TSS_MODULE, Tocf20OfsAdapterT24.class, sValue);
	}

	public JAXBElement<String> createTocf20OfsAppPoolInstanceDescription(String sValue) {
		return element(DESCRIPTION, Tocf20OfsAppPoolInstance.class, sValue);
	}

	public JAXBElement<String> createTocf20TccTcpReceiverInstanceDescription(String sValue) {
		return element(DESCRIPTION, Tocf20TccTcpReceiverInstance.class, sValue);
	}

	public JAXBElement<String> createTocf20FileReceiverInstanceDescription(String sValue) {
		return element(DESCRIPTION, Tocf20FileReceiverInstance.class, sValue);
	}

	public JAXBElement<String> createTocf20BatchFileReceiverInstanceDescription(String sValue) {
		return element(DESCRIPTION, Tocf20BatchFileReceiverInstance.class, sValue);
	}

	public JAXBElement<String> createTocf20WMQReceiverInstanceDescription(String sValue) {
		return element(DESCRIPTION, Tocf20WMQReceiverInstance.class, sValue);
	}

	public JAXBElement<String> createIbmWMQManagerDescription(String sValue) {
		return element(DESCRIPTION, IbmWMQManager.class, sValue);
	}

	public JAXBElement<String> createTocf30MessageQueueReceiverInstanceDescription(String sValue) {
		return element(DESCRIPTION, Tocf30MessageQueueReceiverInstance.class, sValue);
	}

	public JAXBElement<String> createJmsQueueManagerDescription(String sValue) {
		return element(DESCRIPTION, JmsQueueManager.class, sValue);
	}

	private JAXBElement<String> element(QName qName, Class scope, String sValue) {
		return new JAXBElement<String>(qName, String.class, scope, sValue);
	}
}
