/*
 * Supplies the text a JMX console shows for the MQ listener MBean, its constructor and its
 * attributes. It defers to the inherited listener descriptions before using its own.
 */
package com.fendenor.plugin.mq;

import com.fendenor.tocf.tcs.config.ListenerPLUGINMBeanDescription;

import java.lang.reflect.Constructor;

public class MQListenerPoolMngMBeanDescription extends ListenerPLUGINMBeanDescription {
	public String getMBeanDescription() {
		return ("MQ Listener Configurator MBean.");
	}

	public String getConstructorDescription(Constructor c) {
		return ("Manage MQ Listener configuration");
	}

	/**
	 * Every constructor and parameter index gets the same name and description, whatever is passed
	 * in.
	 */
	public String getConstructorParameterName(Constructor c, int param) {
		return ("type");
	}

	public String getConstructorParameterDescription(Constructor c, int param) {
		return ("No Parameter for TCS");
	}

	public String getAttributeDescription(String attrName) {
		// Inherited listener attributes keep their superclass text; this class only fills in names
		// for which the superclass gives an empty string.
		String desc = super.getAttributeDescription(attrName);
		if (desc.equals("")) {
			// Any attribute not matched below keeps this text. Comparisons are exact and
			// case-sensitive against the interface's getter names without "get", so a renamed
			// getter silently falls back to here.
			desc = "Attribute unspecified for MQ Listener";
			if (attrName.equals("MQ_Queue"))
				desc = "The MQ queue";
			else if (attrName.equals("MQ_Manager"))
				desc = "The MQ manager";
			else if (attrName.equals("MQ_Host"))
				desc = "The MQ host";
			else if (attrName.equals("MQ_Channel"))
				desc = "The MQ channel name";
			else if (attrName.equals("NbThreads"))
				desc = "The number of threads";
			else if (attrName.equals("RFH2_Rules"))
				desc = "The RFH2 rules";
			else if (attrName.equals("UserID"))
				desc = "The user ID";
			else if (attrName.equals("Password"))
				desc = "The password";
			else if (attrName.equals("Consumer__MQ_Queue"))
				desc = "The consumer queue";
			else if (attrName.equals("Consumer__DeadLetter_Queue"))
				desc = "The consumer dead letter queue";
			else if (attrName.equals("Exits__Recieved_Exit"))
				desc = "A classname for the recieved exit facility";
			else if (attrName.equals("Exits__Send_Exit"))
				desc = "A classname for the send exit facility";
			else if (attrName.equals("Exits__Security_Exit"))
				desc = "A classname for the security exit facility";
			else if (attrName.equals("RetryCount"))
				desc = "The Number of retry when connecting / posting a message.";
			else if (attrName.equals("RollbackOnFailure"))
				desc = "Specify whether to rollback the message when \r\n on a Timeout / Crash.";
			else if (attrName.equals("ResponseDirectory"))
				desc = "Specify where to persist the response if no response queue is available.";
			else if (attrName.equals("IgnoreReplyQueue"))
				desc = "Specify where if the reply queue must be Ignore.";
		}
		return desc;
	}
}
