/*
 * Declares the listener's management interface; its getPort/setPort pair forms the Port attribute.
 */
package com.fendenor.plugin.byteslistener;

import com.fendenor.tocf.tcs.config.ListenerPLUGINMBean;

public interface BytesListenerMngMBean extends ListenerPLUGINMBean {

    /**
     * get attributes
     */
    int getPort();

    /**
     * set attributes
     */
    void setPort(int Port);

}
