/*
 * MBean interface whose get/set pairs define the read-write Port, Upload_Path and Download_Path
 * attributes named in TCPListenerMngMBeanDescription.
 */
package com.fendenor.plugin.tcp;

import com.fendenor.tocf.tcs.config.ListenerPLUGINMBean;

public interface TCPListenerMngMBean extends ListenerPLUGINMBean {
    public int getPort();

    public String getUpload_Path();
    
    public String getDownload_Path();

    public void setPort(int listenerPort);

    public void setUpload_Path(String upath);
    
    public void setDownload_Path(String dpath);
}
