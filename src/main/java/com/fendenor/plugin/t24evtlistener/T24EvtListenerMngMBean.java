/*
 * MBean interface whose get/set pairs define the read-write Port, Cmd_ACK, TypeFilter and
 * Separator attributes that T24EvtListenerMng keeps as listener parameters.
 */
package com.fendenor.plugin.t24evtlistener;

import com.fendenor.tocf.tcs.config.ListenerPLUGINMBean;

public interface T24EvtListenerMngMBean extends ListenerPLUGINMBean {
    public int getPort();
    public int getCmd_ACK();
    public String getTypeFilter();
    public String getSeparator();
    

    public void setPort(int listenerPort);
    public void setCmd_ACK(int Ack);
    public void setTypeFilter(String filter);
    public void setSeparator(String separator);

    
}
