/*
 * Supplies fixed descriptive text for the ATM listener manager MBean. Every constructor and
 * parameter index gets the same text. Attribute descriptions come from the superclass unless it
 * returns an empty string.
 */
package com.fendenor.plugin.atm;

import com.fendenor.tocf.tcs.config.ListenerPLUGINMBeanDescription;

import java.lang.reflect.Constructor;

/**
 * ATMListener manager MBean description
 */
public class ATMListenerMngMBeanDescription extends ListenerPLUGINMBeanDescription {

    public ATMListenerMngMBeanDescription() {
    }

    @Override
    public String getMBeanDescription() {
        return("ATM Listener Configurator MBean.");
    }

    @Override
    public String getConstructorDescription(Constructor p_Constructor) {
        return("Manage ATM Listener configuration");
    }

    @Override
    public String getConstructorParameterName(Constructor p_Constructor, int p_Index) {
        return("type");
    }

    @Override
    public String getConstructorParameterDescription(Constructor p_Constructor, int p_Index) {
        return("No Parameter for TCS");
    }

    /**
     * get the description of the passed attribute
     */
    @Override
    public String getAttributeDescription(String p_AttName) {
        String l_Descript=super.getAttributeDescription(p_AttName);
        
        // Superclass text wins whenever it is non-empty. Otherwise "Port", matching
        // getPort/setPort, gets its own text, and every other name gets the generic one.
        if( l_Descript.equals("") ) {
            l_Descript="Attribute unspecified for ATM Listener";
            if( p_AttName.equals("Port") ) l_Descript="The TCP port number";
        }
        return l_Descript;
    }
}
