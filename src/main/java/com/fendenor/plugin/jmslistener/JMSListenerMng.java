package com.fendenor.plugin.jmslistener;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.ListenerPLUGIN;
import com.fendenor.tocf.tcs.plugin.Plugin;

/**
 * MGmt of a JMSListener
 */
public class JMSListenerMng extends ListenerPLUGIN implements JMSListenerMngMBean{

    public JMSListenerMng(XMLElement xml, String id, Plugin pi, boolean bMngClass)
    {
    	super(xml, id, pi, true);
    }

    /**
     * Get the Basic Input Queue
     * @return The Basic Input Queue
     */
    public String getInput_Queue() {
        // A missing INPUT_QUEUE yields an empty string, never null. The other string getters in
        // this class follow the same rule.
        if( super.retrieveParam("INPUT_QUEUE")!=null )
            return super.retrieveParam("INPUT_QUEUE");
        else
            return "";
    }

    /**
     * Are Transactional Queues used
     * @return Are Transactional Queues used
     */
    public boolean getUse_Transactional_Queues() {
        // Only a stored value equal to "true", ignoring case, enables transactional queues. "TRUE"
        // gives true, while "yes", "1" or a missing key give false.
        if( super.retrieveParam("TRANSACTIONAL_QUEUE")!=null )
            return super.retrieveParam("TRANSACTIONAL_QUEUE").equalsIgnoreCase("true") ;
        else
            return false;
    }

    /**
     * Get the number of threads
     * @return The number of threads
     */
	
    public int getNbThreads() {
	// The default of 1 thread applies both when NBTHREADS is absent and when it fails
	// Integer.parseInt. "4" gives 4, but "four", "" or " 4" give 1. Zero or negative values parse
	// and are returned unchanged.
	try {
           if( super.retrieveParam("NBTHREADS")==null )
            return 1;
           else
            return Integer.parseInt(super.retrieveParam("NBTHREADS"));
	} catch(Exception e) {
	   return 1;	
	}
    }

    /**
     * Get the Basic Output Queue
     * @return The Basic Output Queue
     */
    public String getConsumer__Output_Queue(){
        // The configuration key contains a slash, while the JMX attribute is
        // Consumer__Output_Queue, taken from the getter name. Changing either one leaves the other
        // as it is.
        if( super.retrieveParam("CONSUMER/OUTPUT_QUEUE")!=null )
            return super.retrieveParam("CONSUMER/OUTPUT_QUEUE");
        else
            return "";
    }
    
    /**
     * Get the Basic Dead Letter Queue
     * @return The Basic Dead Letter Queue
     */
    public String getConsumer__DeadLetter_Queue()	{
        if( super.retrieveParam("CONSUMER/DEAD_LETTER_QUEUE")!=null )
            return super.retrieveParam("CONSUMER/DEAD_LETTER_QUEUE");
        else
            return "";
    }

    /**
     * Get the JNDI factory
     * @return The JNDI factory
     */
    public String getJNDI__Factory()	{
        if( super.retrieveParam("JNDI/INITIAL_FACTORY")!=null )
            return super.retrieveParam("JNDI/INITIAL_FACTORY");
        else
            return "";
       }
    
    /**
     * Get the JNDI name
     * @return The JNDI name
     */
    public String getJNDI__Name()	{
        if( super.retrieveParam("JNDI/FACTORY_NAME")!=null )
            return super.retrieveParam("JNDI/FACTORY_NAME");
        else
            return "";
       }
    
    /**
     * Get the JNDI URL
     * @return The JNDI URL
     */
    public String getJNDI__URL()	{
        if( super.retrieveParam("JNDI/PROVIDER_URL")!=null )
            return super.retrieveParam("JNDI/PROVIDER_URL");
        else
            return "";
       }
     
    /**
     * Get the JNDI security principal
     * @return The JNDI security principal
     */
    public String getJNDI__Security_Principal()	{
        if( super.retrieveParam("JNDI/SECURITY_PRINCIPAL")!=null )
            return super.retrieveParam("JNDI/SECURITY_PRINCIPAL");
        else
            return "";
       }

    /**
     * Get the JNDI security credentials
     * @return The JNDI security credentials
     */
    public String getJNDI__Security_Credentials()	{
        if( super.retrieveParam("JNDI/SECURITY_CREDENTIALS")!=null )
            return super.retrieveParam("JNDI/SECURITY_CREDENTIALS");
        else
            return "";
       }

    
    /**
     * Update the Basic Input Queue
     * @param inputQueue the new Basic Input Queue
     */
    public void setInput_Queue(String inputQueue) {
        // Any exception from updateParam is printed and swallowed here and in every setter below.
        // A rejected value therefore looks the same to the caller as a stored one.
        try
        {
        	super.updateParam("INPUT_QUEUE", inputQueue);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Update the Transactional QUeues Flag
     * @param flag the new Transactional QUeues Flag
     */
    public void setUse_Transactional_Queues(boolean flag) {
        try
        {
            // The flag is stored as the literal text "true" or "false", which
            // getUse_Transactional_Queues reads back exactly.
            if( flag )
        	    super.updateParam("TRANSACTIONAL_QUEUE", "true");
            else
        	    super.updateParam("TRANSACTIONAL_QUEUE", "false");
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Update the number of threads
     * @param nb the new number of threads
     */
    public void setNbThreads(int nb) {
        try
        {
     	   // Any int is stored, including 0 or negatives. For example, -1 is written as "-1", and
     	   // getNbThreads then returns -1, not the default of 1.
     	   super.updateParam("NBTHREADS", Integer.toString(nb));
        }
        catch(Exception e)
        {
             e.printStackTrace();
        }
     }

    /**
     * Update the Basic Output Queue
     * @param outputQueue the new Basic Output Queue
     */
    public void setConsumer__Output_Queue(String outputQueue)	{
        try
        {
        	super.updateParam("CONSUMER/OUTPUT_QUEUE", outputQueue);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
	}
    
    /**
     * Update the Basic Dead Letter Queue
     * @param deadLetterQueue the new Basic Dead Letter Queue
     */
    public void setConsumer__DeadLetter_Queue(String deadLetterQueue)	{
        try
        {
        	super.updateParam("CONSUMER/DEAD_LETTER_QUEUE", deadLetterQueue);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
	}

    /**
     * Update the JNDI factory
     * @param factory the new JNDI factory
     */
    public void setJNDI__Factory(String factory)	{
        try
        {
        	super.updateParam("JNDI/INITIAL_FACTORY", factory);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
	}
    
    /**
     * Update the JNDI name
     * @param name the new JNDI name
     */
    public void setJNDI__Name(String name) {
        try
        {
        	super.updateParam("JNDI/FACTORY_NAME", name);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Update the JNDI URL
     * @param url the new JNDI URL
     */
    public void setJNDI__URL(String url) {
        try
        {
        	super.updateParam("JNDI/PROVIDER_URL", url);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Update the JNDI security principal
     * @param securityPrincipal the new JNDI security principal
     */
    public void setJNDI__Security_Principal(String securityPrincipal) {
        try
        {
        	super.updateParam("JNDI/SECURITY_PRINCIPAL", securityPrincipal);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Update the JNDI security credentials
     * @param securityCredentials the new JNDI security credentials
     */
    public void setJNDI__Security_Credentials(String securityCredentials) {
        try
        {
        	super.updateParam("JNDI/SECURITY_CREDENTIALS", securityCredentials);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
