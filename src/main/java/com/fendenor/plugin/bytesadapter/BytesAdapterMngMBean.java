/*
 * Declares the management interface whose get/set pairs form the Port, Default_Client and EBCDIC
 * attributes named in the description class.
 */
package com.fendenor.plugin.bytesadapter;

import com.fendenor.tocf.tcs.config.AdapterPluginMBean;

public interface BytesAdapterMngMBean extends AdapterPluginMBean {

    int getPort();

    String getDefault_Client();
    
    boolean getEBCDIC();
    
    void setPort(int Port);
    
    void setDefault_Client(String DefaultClientName);

    void setEBCDIC(boolean ebcdic);


}
