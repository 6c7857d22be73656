package com.fendenor.tocf.tcs.config;

/**
 * This is the interface that all Adapter type will implement
 */
public interface IAdapter
{
    // --------------------------
    // public methods
    // --------------------------

    /**
     * Get the adapter ID
     * @return Adapter ID as String
     */
    public String getId();

    /**
     * Get the Type of adapter
     * @return adapter type as String
     */
    public String getType();

    /**
     * String representation of object as XML
     * @return Object as XML to String 
     */
    public String toXML();

    /**
     * String representation of the adapter
     * @return the String representation of the adapter 
     */
    public String toString();
    
    /**
     * This method returns if this adapter is used by some listeners
     * @return Wether the Adapter is used
     */
    public boolean isUsed();

    // --------------------------
    // Getter
    // --------------------------
    /**
     * Get the max of the session for this CA
     * @return Max number of session
     */
    public int getMaxSession();

    /**
     * Get the min of the session for this CA
     * @return Min number of session
     */
    public int getMinSession();
}
