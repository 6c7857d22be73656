package com.fendenor.plugin.jmslistener;

import com.fendenor.tocf.tcs.config.ListenerPLUGINMBean;

/**
 * MBean contract for a configurator for a JMSListener
 */
public interface JMSListenerMngMBean extends ListenerPLUGINMBean{
   
    /**
     * Get the Basic Input Queue
     * @return The Basic Input Queue
     */
    public String getInput_Queue();

    /**
     * Are Transactional Queues used
     * @return Are Transactional Queues used
     */
    public boolean getUse_Transactional_Queues();

    /**
     * Get the number of threads
     * @return The number of threads
     */
    public int getNbThreads();

    /**
     * Get the Basic Output Queue
     * @return The Basic Output Queue
     */
    public String getConsumer__Output_Queue();
    
    /**
     * Get the Basic Dead Letter Queue
     * @return The Basic Dead Letter Queue
     */
    public String getConsumer__DeadLetter_Queue();

    /**
     * Get the JNDI factory
     * @return the JNDI factory
     */
    public String getJNDI__Factory();
    
    /**
     * Get the JNDI name
     * @return the JNDI name
     */
    public String getJNDI__Name();
    
    /**
     * Get the JNDI URL
     * @return the JNDI URL
     */
    public String getJNDI__URL();

    /**
     * Get the JNDI security principal
     * @return the JNDI security principal
     */
    public String getJNDI__Security_Principal();

    /**
     * Get the JNDI security credentials
     * @return the JNDI security credentials
     */
    public String getJNDI__Security_Credentials();

    /**
     * Update the Basic Input Queue
     * @param inputQueue the new Basic Input Queue
     */
    public void setInput_Queue(String inputQueue);

    /**
     * Update the Transactional QUeues Flag
     * @param flag the new Transactional QUeues Flag
     */
    public void setUse_Transactional_Queues(boolean flag);

    /**
     * Update the number of threads
     * @param nb the new number of threads
     */
    public void setNbThreads(int nb);
    
    /**
     * Update the Basic Output Queue
     * @param outputQueue the new Basic Output Queue
     */
    public void setConsumer__Output_Queue(String outputQueue);
    
    /**
     * Update the Basic Dead Letter Queue
     * @param deadLetterQueue the new Basic Dead Letter Queue
     */
    public void setConsumer__DeadLetter_Queue(String deadLetterQueue);

    /**
     * Update the JNDI name
     * @param name the new JNDI name
     */
    public void setJNDI__Name(String name);
    
    /**
     * Update the JNDI factory
     * @param factory the new JNDI factory
     */
    public void setJNDI__Factory(String factory);
    
    /**
     * Update the JNDI URL
     * @param url the new JNDI URL
     */
    public void setJNDI__URL(String url);
   
    /**
     * Update the JNDI security principal
     * @param securityPrincipal the new JNDI security principal
     */
    public void setJNDI__Security_Principal(String securityPrincipal);
    
    /**
     * Update the JNDI security credentials
     * @param securityCredentials the new JNDI security credentials
     */
    public void setJNDI__Security_Credentials(String securityCredentials);
}
