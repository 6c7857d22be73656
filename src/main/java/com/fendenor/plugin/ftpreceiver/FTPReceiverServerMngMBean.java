/*
 * Declares the Incoming_Dir, Port and File_Encoding attributes as get/set pairs whose names the
 * description class matches exactly.
 */
package com.fendenor.plugin.ftpreceiver;

import com.fendenor.tocf.tcs.config.ListenerPLUGINMBean;

public interface FTPReceiverServerMngMBean extends ListenerPLUGINMBean {

	public String getIncoming_Dir();
	public int getPort();
	public String getFile_Encoding();

	public void setIncoming_Dir(String Incoming_Dir);	
	public void setPort(int port);	
	public void setFile_Encoding(String FILE_ENCODING);	
}

//End of File
