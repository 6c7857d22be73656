package com.fendenor.plugin.atm;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.ListenerPLUGIN;
import com.fendenor.tocf.tcs.plugin.Plugin;

/**
 * ATMListener manager, defining an interface for manager MBean
 * for the atm listener
 */
public class ATMListenerMng extends ListenerPLUGIN implements ATMListenerMngMBean {

    int Port = 0;

    /**
     * Construction of the component
     * @param xml XML configuration for the component
     * @param id id of the component
     * @param pi plugin of the component
     * @param bMngClass ignored, the superclass always receives true
     */
    public ATMListenerMng(XMLElement xml, String id, Plugin pi, boolean bMngClass) {
        super(xml, id, pi, true);
    }

    /**
     * get the port of the listener (0 if not initialized)
     */
    public int getPort() {
        // An unset PORT reads as 0. A stored value that is not an integer makes parseInt throw
        // NumberFormatException to the caller.
        if ( super.retrieveParam("PORT") != null )
            return( Integer.parseInt(super.retrieveParam("PORT")) );
        else
            return( 0 );
    }

    /**
     * set the port of the listener
     */
    public void setPort(int p_Value) {
        // The int is stored as decimal text so getPort can parse it back. An update failure is
        // only printed.
        try {
            super.updateParam("PORT", Integer.toString(p_Value));
        } catch( Exception e ) {
            e.printStackTrace();
        }
    }
}
