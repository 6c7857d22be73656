/*
 * Declares the eleven read-write attributes of the FTP sender listener as get/set pairs: nine
 * string attributes, the int FTP_Port and the boolean Delete_Source. The description class matches
 * these attribute names exactly, so renaming a method here needs the matching string changed
 * there.
 */
package com.fendenor.plugin.ftpsenderlistener;

import com.fendenor.tocf.tcs.config.ListenerPLUGINMBean;

public interface FTPSenderListenerMngMBean extends ListenerPLUGINMBean {
	public String getSource_Dir();
	public String getTarget_Dir();
	public String getSource_Ext();
	public String getTarget_Ext();
	public String getRename_Ext();
	public String getHostname();
	public String getFTP_User();
	public String getFTP_Password();
	public int getFTP_Port();
	public String getFTP_Encoding();
	public boolean getDelete_Source();
	
	public void setSource_Dir(String Source_Dir);	
	public void setTarget_Dir(String Target_Dir);	
	public void setSource_Ext(String Source_Ext);
	public void setTarget_Ext(String Target_Ext);
	public void setRename_Ext(String Rename_Ext_in);
	public void setHostname(String Hostname_in);
	public void setFTP_User(String FTP_User_in);
	public void setFTP_Password(String FTP_Password_in);
	public void setFTP_Port(int Port_in);
	public void setFTP_Encoding(String FTP_Encoding_in);
	public void setDelete_Source(boolean Delete_Source_in);
}

//End of File
