/*
 * Management interface with the single read-write int attribute Port.
 */
package com.fendenor.plugin.rawtcp;

import com.fendenor.tocf.tcs.config.ListenerPLUGINMBean;

public interface RAWTCPListenerMngMBean extends ListenerPLUGINMBean {

    public int getPort();
    public void setPort(int i);
}
