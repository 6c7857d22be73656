package com.fendenor.tocf.tcs.config;

/**
 * <code>ISplitter</code> is the basic interface that all splitter type will implement.
 * Those splitters are handle by the TC Server. 
 * 
 */
public interface ISplitter
{
    // --------------------------
    // public methods
    // --------------------------

    /**
     * Get the splitter type.
     * @return Description of the splitter type as String
     */
    public String getType();

    /**
     * Get the splitter ID
     * @return Splitter ID as String
     */
    public String getId();
    
    /**
     * Do the XML representation of the splitter
     * @return XML representation of the splitter as a String
     */
    public String toXML();    

    /**
     * Do the String representation of the splitter
     * @return the String representation of the splitter class
     */
    public String toString();

    /**
     * Check if the splitter is used by a listener.
     * @return is the splitter used
     */
    public boolean isUsed();
}
