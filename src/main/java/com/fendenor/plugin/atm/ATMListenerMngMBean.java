package com.fendenor.plugin.atm;

import com.fendenor.tocf.tcs.config.ListenerPLUGINMBean;

/**
 * ATMListener manager, defining an interface for manager MBean
 * for the atm listener
 */
public interface ATMListenerMngMBean extends ListenerPLUGINMBean {

    /**
     * get the port of the listener (0 if not initialized)
     */
    public int getPort();    
    /**
     * set the port of the listener
     */
    public void setPort(int p_Value);
}
