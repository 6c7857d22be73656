package com.fendenor.tocf.tcs.config;

/**
 * <code>IFormatter</code> interface is the basic interface that all formatter type will implement.
 * Those formatters are handle by the TC Server.  
 * 
 */
public interface IFormatter
{
	// --------------------------
	// public methods
	// --------------------------
	/**
	 * Get the Formatter type
	 * 
	 * @return Description of the formatter type as String
	 */
	public String getType();
	
	/**
	 * Get the Formatter ID
	 * 
	 * @return Formatter ID as String
	 */
	public String getId();
	
	/**
	 * Do the XML representation of the Formatter
	 * 
	 * @return XML as String representation of the Formatter.
	 */
	public String toXML();
	
	/**
	 * Do the String representation of the Formatter
	 * 
	 * @return the String representation of the Formatter class
	 */
	public String toString();

	/**
	 * Check if the formatter is used by a listener.
	 * 
	 * @return is the formatter used
	 */
	public boolean isUsed();
}
