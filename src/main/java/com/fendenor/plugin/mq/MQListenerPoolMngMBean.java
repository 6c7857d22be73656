/*
 * Declares the MQ listener pool settings managed over JMX as getter/setter pairs on top of the
 * inherited listener MBean interface. Under standard MBean naming each pair becomes one attribute,
 * such as MQ_Queue or RetryCount. These attribute names are what MQListenerPoolMngMBeanDescription
 * matches to pick a description.
 */
package com.fendenor.plugin.mq;

import com.fendenor.tocf.tcs.config.ListenerPLUGINMBean;

public interface MQListenerPoolMngMBean extends ListenerPLUGINMBean {
	public String getMQ_Queue (); 
	public String getMQ_Manager (); 
	public String getMQ_Host (); 
	public String getMQ_Channel (); 
	public int getNbThreads  () ; 
	public String getRFH2_Rules () ; 
	/**
	 * The double underscore marks a nested parameter key; the implementation reads
	 * CONSUMER/MQQUEUE and CONSUMER/DEADLETTERQUEUE for these two.
	 */
	public String getConsumer__MQ_Queue () ; 
	public String getConsumer__DeadLetter_Queue () ; 
	
	public String getUserID () ;
	public String getPassword () ;
	public int getRetryCount();
	public boolean getRollbackOnFailure();
	public String getResponseDirectory();
	public String getBackoutQueue() ; 
	public int getBackoutThreshold() ;
	public boolean getIgnoreReplyQueue();


	public void setMQ_Queue (String arg);
	public void setMQ_Manager (String arg) ;
	public void setMQ_Host (String arg); 
	public void setMQ_Channel (String arg); 
	public void setNbThreads  (int arg) ; 
	public void setRFH2_Rules (String arg); 
	public void setConsumer__MQ_Queue (String arg) ; 
	public void setConsumer__DeadLetter_Queue (String arg); 
	
	public void setUserID (String arg);
	public void setPassword (String arg);
	public void setRetryCount(int arg);
	public void setRollbackOnFailure(boolean arg);
	public void setResponseDirectory(String arg);
	public void setBackoutQueue(String arg) ;
	public void setBackoutThreshold(int arg) ;
	public void setIgnoreReplyQueue(boolean ignore);

	/**
	 * The spelling Recieved appears in the attribute name, the parameter key and the description
	 * lookup, so all three must change together.
	 */
	public String getExits__Recieved_Exit () ; 
	public String getExits__Send_Exit () ; 
	public String getExits__Security_Exit () ; 

	public void setExits__Security_Exit (String arg);
	public void setExits__Recieved_Exit (String arg); 
	public void setExits__Send_Exit (String arg); 

}
