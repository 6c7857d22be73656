/*
 * Declares the four read-write attributes of the FTP sender, Outgoing_Dir, Destination_Host,
 * Destination_Port and File_Encoding, as get/set pairs named as the description class expects.
 */
package com.fendenor.plugin.ftpsender;

import com.fendenor.tocf.tcs.config.ListenerPLUGINMBean;

public interface FTPSenderMngMBean extends ListenerPLUGINMBean {

	public String getOutgoing_Dir();
	public String getDestination_Host();
	public int getDestination_Port();
	public String getFile_Encoding();

	public void setOutgoing_Dir(String Outgoing_Dir);	
	public void setDestination_Host(String Destination_Host);	
	public void setDestination_Port(int Destination_Port);	
	public void setFile_Encoding(String FILE_ENCODING);	
}

//End of File
