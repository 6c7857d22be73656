package com.fendenor.tocf.tcs.config;

import java.util.HashMap;
import java.util.Vector;

/**
 * Management interface of the TCS configuration.
 */

public interface TCServerConfigMBean {
    /**
     * Returns the Port which serves the JMX/RMI access to the server
     * 
     * @return the Port number
     */
    public int getJMXRmiPort();

	/**
     * Sets the Port number which serves the JMX/RMI access to the server.
     * To be used with care.
     * 
     * @param port The Port number
     */
	public boolean setJMXRmiPort(int port) ;
	
	/**
	 * Get the Multicast Heart Beat frequence.
	 * 
	 * @return frequence
	 */
	public int getHeartBeatFrequence();

	/**
	 * Set the Heart Beat frequence.
	 * 
	 * @param frequence
	 */
	void setHeartBeatFrequence(int frequence);

	/**
	 * Get the Heart Beat Message
	 * 
	 * @return
	 */
	public String getHeartBeatMessage();
	/**
	 * Set the Heart Beat Message
	 * 
	 * @param message
	 */
	public void setHeartBeatMessage(String message);

	/**
	 * Get the Multicast Heart Beat Expected Answer,
	 * if the Heart Beat message is a request.
	 * 
	 * @return answer
	 */
	public String getHeartBeatExpectedAnswer();
	/**
	 * Set the Heart Beat Expected Answer.
	 * 
	 * @param answer
	 */
	public void setHeartBeatExpectedAnswer(String answer);
	
	/**
	 * the Port to use for multicast heart beat
	 * @param l port
	 */
	void setMulticastPort(int l);

	/**
	 * 
	 * @return l port
	 */
	int getMulticastPort();
	
	/**
	 * the IP to use for multicast heart beat
	 */
	void setMulticastIP(String mip);

	/**
	 * 
	 * @return multicast IP
	 */
	String getMulticastIP();
	
	
	/**
	 * Each monitoring setting below is a getter and setter pair, so JMX exposes it as one
	 * read-write attribute.
	 */
	void setMonitoringEnableJMX(boolean bEnableJMXMonitor);
	boolean getMonitoringEnableJMX();
	
	void setMonitoringEnableLog4j(boolean bEnableLog4jMonitor);
	boolean getMonitoringEnableLog4j();
	
	void setMonitoringRescale(boolean bRescale);
	/**
	 * A boolean getter named get rather than is is still read by JMX as the attribute
	 * MonitoringRescale.
	 */
	public boolean getMonitoringRescale();

	void setMonitoringDelay(int iDelay);
	int getMonitoringDelay();
	
	void setMonitoringMemThreshold (int iThreshold);
	int getMonitoringMemThreshold();
	
	
	/**
     * Returns the Port which serves the Monitoring access to the server
     * 
     * @return the Port number
     */
    public int getMonitorPort ();

	/**
     * Returns the time needed to scale down the number of Adapters
     * when the traffic has expired.
     * @return the time in second
     */
    public int getScaleDownSpeed ();

	/**
     * Returns the expiration time of a stacked request
     * @return the time in second
     */
    public int getStackExpiration ();

    /**
     * Returns the security configuration value
     * @return the security configuration
     */
    public String getSecurityConfig () ;

    /**
     * Sets the security configuration value
     * @param _securityConfig the security configuration
     */
    public void setSecurityConfig (String _securityConfig);

    /**
     * Returns the OFSMLValidation value
     * @return the true or false. It determine if OFSMessage is checked against OFSML.
     */
    public boolean getOFSMLValidation () ;

    /**
     * Sets the OFSMLValidation value
     * @param _OFSMLValidation value
     */
    public void setOFSMLValidation ( boolean _OFSMLValidation);

	/**
	 * Returns port number for TELNET remote management
	 *
	 * @return the port number
	 */
	public int getTelnetDPort ( );

	/**
	 * Together with setDebuggerPort below, this makes DebuggerPort a read-write attribute. Its
	 * text is in TCServerConfigMBeanDescription.
	 */
	public int getDebuggerPort ();

	/**
	 * Together with setSpyPort below, this makes SpyPort a read-write attribute.
	 */
	public int getSpyPort ();

	/**
	 * Returns key for encryption when encryption is needed.
	 * @return the key
	 */
	public String getEncryptionKey ( );

	/**
	 * Sets key for encryption when encryption is needed.
	 * @param key
	 */
	public void setEncryptionKey ( String key );

	/**
     * Sets the Port number which serves the Monitoring access to the server
     * 
     * @param p The Port number
     */
	public void setMonitorPort(int p) ;

	/**
     * Sets the time in second needed to scale down the number of Adapters.
     * @param i time in second
     */
    public void setScaleDownSpeed (int i);

	/**
     * Sets the expiration time of a stacked request
     * @param i time in second
     */
    public void setStackExpiration (int i);

	/**
	 * Sets port number for the remote debugger.
	 * @param port
	 */
	public void setDebuggerPort( int port);

	/**
	 * Sets port number for the Spy Listener.
	 * @param port
	 */
	public void setSpyPort( int port);

	/**
	 * Sets port number for TELNET remote management.
	 * @param port
	 */
	public void setTelnetDPort( int port);

	// Lists and advanced updates
	// ----------------

    /**
     * Returns the Listener types.
     *
     * @return a vector containing listener types
     */
    public Vector listenerTypeList () throws Exception;

    /**
     * Returns all currently defined Listeners.
     * @return a HashMap of the listeners
     */
    public HashMap listenersList () throws Exception;

	/**
	 * Creates a listener and add it to the list.
	 * @param type : Listening type
	 * @param id : Listener's id
	 * 
	 * @throws Exception
	 */
    public String addListener ( String type, String id) throws Exception;

    /**
     * Updates the listener properties
     * @param oid Id of the Listener to update/configure
     * @return the BeanName of the listener
     */
    public String updateListener(String oid) throws Exception;

	/**
	 * Delete a listener
	 * @param id Listener's id to delete
	 * @return true if all OK;
	 * @throws Exception if something is wrong
	 */
	public boolean deleteListener (String id) throws  Exception;

    /**
     * Returns the Adapter types.
     *
     * @return a vector containing adapter types
     */
    public Vector adapterTypeList () throws Exception;

    /**
     * Returns all currently defined Adapters.
     * @return a HashMap of the adapters
     */
    public HashMap adaptersList () throws Exception;

    /**
	 * Creates an adapter and adds it to the list.
	 * @param type : Adapter's type
	 * @param id : Adapter's name
	 * 
	 * @throws Exception
	 */
    public String addAdapter (String type, String id) throws Exception;

	/**
	 * Updates the adapter properties.
	 * @param id Id of the adapter
	 */
    public String updateAdapter(String id) throws Exception;

    /**
     * Returns the MessageFormatters types.
     *
     * @return a vector containing message formatter types
     */
    public Vector messageFormattersTypeList () throws Exception;

    /**
     * Returns all currently defined MessageFormatters.
     * @return a HashMap of the message formatters
     */
    public HashMap messageFormattersList () throws Exception;

    /**
     * Formatter, splitter and adapter operations get no custom text in
     * TCServerConfigMBeanDescription and fall back to the base adapter.
     */
    public String addMessageFormatter ( String type, String id) throws Exception;

    public boolean deleteMessageFormatter(String id) throws Exception;

    public String updateMessageFormatter(String id) throws Exception;

    /**
     * Returns the MessageSplitters types.
     *
     * @return a vector containing message splitter types
     */
    public Vector messageSplittersTypeList () throws Exception;

    /**
     * Returns all currently defined MessageSplitters.
     * @return a HashMap of the message splitters
     */
    public HashMap messageSplittersList () throws Exception;

    /**
     * Like addListener, this creates by type and id, and returns a String.
     */
    public String addMessageSplitter (String type, String id) throws Exception;

	public boolean deleteMessageSplitter ( String id) throws Exception;

    public String updateMessageSplitter(String id) throws Exception;

	public boolean deleteAdapter(String id) throws Exception;

	/**
	 * Updates the given parameters.
	 * @param hParams parameters to update
	 */
    public boolean updateParams (HashMap hParams) throws Exception;

	public Vector getEnvVars(String inVar);
	
}
