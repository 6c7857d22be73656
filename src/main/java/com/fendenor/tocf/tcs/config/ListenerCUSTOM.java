package com.fendenor.tocf.tcs.config;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.common.xml.xmlParser;

/**
 * Custom listener configuration. In addition to the common listener
 * configuration it holds the CLASSNAME of the listener implementation.
 * 
 */

public class ListenerCUSTOM extends CfgAbstractListener implements IListener
{
    /**
     * Filled from the CLASSNAME element by update.
     */
    public String ClassName = null;

    /**
     * ListenerCUSTOM class constructor
     *
     * @param xml <code>XMLElement</code>
     * @param ID ID of the Listener
     */
    public ListenerCUSTOM(XMLElement xml, String ID)
    {
        super(ID, xml);
    }

    /**
     * This method get the CLASSNAME element from the <code>XMLElement</code>.
     *
     * @param xml <code>XMLElement</code>
     */
    public void update(XMLElement xml)
    {
        // Load parameters
        ClassName = xmlParser.getSingleXMLElement(xml, "CLASSNAME");
    }

    /**
     * This method returns the listener type, in this case "custom".
     * 
     * @return String
     */
    public String getType()
    {
        return "custom";
    }

    /**
     * This method returns the listener id and the listener type.
     * 
     * @return String
     */
    public String toString()
    {
        return Id + " [" + getType() + "]";
    }

    /**
     * This method returns the JMX object name of this listener.
     * 
     * @return String
     */
    public String getObjName()
    {
        // Unlike the plugin formatter name, this name carries no host or port.
        return "com.fendenor.tocf.config." + "CUSTOMListener:name=" + Id;
    }

    
    /**
     * This method returns the ListenerCUSTOM retreiveParam method.  It searches for
     * the CLASSNAME attributes.
     * 
     * @param sParamName String 
     * 
     * @return String
     */
    public String retrieveParam(String sParamName)
    {
        String sVal = null;
        
        sVal = super.retrieveParam(sParamName);

        // CLASSNAME is matched case-insensitively and replaces whatever the base class returned
        // for it.
        if ("CLASSNAME".equals(sParamName.toUpperCase()))
        {
            sVal = ClassName;
        }

        return sVal;
    }


}
