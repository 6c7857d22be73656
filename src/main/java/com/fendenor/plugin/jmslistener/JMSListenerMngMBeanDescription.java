/*
 * Supplies the display text for the JMS listener configurator MBean: fixed bean and constructor
 * strings, and per-attribute descriptions. getAttributeDescription asks the parent class first and
 * uses its own ten entries only when the parent returns an empty string.
 */
package com.fendenor.plugin.jmslistener;

import com.fendenor.tocf.tcs.config.ListenerPLUGINMBeanDescription;

import java.lang.reflect.Constructor;

/**
 * MBean description for a configurator for a JMSListener
 */
public class JMSListenerMngMBeanDescription extends ListenerPLUGINMBeanDescription
{
	public String getMBeanDescription()
	{
		return "JMS Listener Configurator MBean.";
	}
		
	public String getConstructorDescription(Constructor c)
	{
		return "Manage JMS Listener configuration";
	}
	
	public String getConstructorParameterName(Constructor c, int index)
	{
		// The same name is returned for every constructor and every parameter index.
		return "type"; 
	}
	
	public String getConstructorParameterDescription(Constructor c, int i)
	{
		return "No Parameter for TCS"; 
	}
	
	public String getAttributeDescription(String attribute)
	{
		String desc = super.getAttributeDescription(attribute);
		// Attributes the parent already describes keep the parent's text; only an empty answer
		// falls through.
		if(desc.equals("")) 
		{
			// Kept for any name outside the ten cases below.
			desc = "Attribute unspecified for JMS Listener";
		
			// Names match the getters without "get", including the double underscores, so
			// "Consumer__Output_Queue" matches getConsumer__Output_Queue.
			if(attribute.equals("Input_Queue")) desc = "The input queue";
			else if(attribute.equals("Use_Transactional_Queues")) desc = "Enable/Disable the use of transactional queues";
			else if(attribute.equals("NbThreads")) desc = "The number of threads";
			else if(attribute.equals("Consumer__Output_Queue")) desc = "The output queue"; 
			else if(attribute.equals("Consumer__DeadLetter_Queue")) desc = "The dead letter queue";
			else if(attribute.equals("JNDI__Name")) desc = "The name to lookup";
			else if(attribute.equals("JNDI__Factory")) desc = "The initial factory class";
			else if(attribute.equals("JNDI__URL")) desc = "The provider URL";
			else if(attribute.equals("JNDI__Security_Principal")) desc = "The security principal";
			else if(attribute.equals("JNDI__Security_Credentials")) desc = "The security credentials";
		}
        return desc;
	}


}
