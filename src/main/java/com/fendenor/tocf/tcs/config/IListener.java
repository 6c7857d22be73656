package com.fendenor.tocf.tcs.config;

/**
 * <code>IListener</code> interface that all listener types will implement.
 * Those listeners are handle by the TC Server.  
 * 
 */
public interface IListener
{
	// --------------------------
	// public methods
	// --------------------------
	/**
	 * Get the listener type.
	 * 
	 * @return Description of the listener type as String
	 */
	public String getType();

	/**
	 * Get the listener ID
	 * 
	 * @return Listener ID as String
	 */
	public String getId();

	/**
	 * Is the listener active
	 * 
	 * @return Is active 
	 */
	public boolean isActive();

	/**
	 * Get the Adapter ID linked to this listener
	 * 
	 * @return adapter ID as String
	 */
	public String getAdapterId();

	/**
	 * Do the XML representation of the listener
	 * 
	 * @return XML representation of the listener as a String
	 */
	public String toXML();


	/**
	 * Do the String representation of the listener
	 * 
	 * @return the String representation of the listener class
	 */
	public String toString();

}
