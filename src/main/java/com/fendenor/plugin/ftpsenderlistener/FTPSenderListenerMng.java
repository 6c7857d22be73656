/*
 * Exposes the settings of an FTP sender listener as bean attributes: source and target directories
 * and extensions, a rename extension, host, FTP user, password, port, transfer encoding, and
 * whether to delete the source. Every attribute is held as a string parameter of the base class.
 * Each getter reads its key and returns an empty string, 0 or false when the key is absent, and
 * converts the port and the delete flag from text. Setters write the text form through updateParam
 * and print the stack trace of any failure instead of passing it on.
 */
package com.fendenor.plugin.ftpsenderlistener;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.ListenerPLUGIN;
import com.fendenor.tocf.tcs.plugin.Plugin;

public class FTPSenderListenerMng extends ListenerPLUGIN	implements FTPSenderListenerMngMBean {
	
	public FTPSenderListenerMng(XMLElement xml, String id,
			Plugin pi, boolean bMngClass) {
		// The bMngClass argument is ignored, and the base class always receives true.
		super(xml, id, pi, true);
	}
	
	public boolean getDelete_Source() {
		if (super.retrieveParam("DELETE_SOURCE") != null) {
			// The comparison ignores case, so "TRUE" or "True" gives true, while "yes", "1" or an
			// empty value give false.
			return (super.retrieveParam("DELETE_SOURCE").equalsIgnoreCase("true")) ? true : false;
		}
		else {
			return false;
		}
	}

	public String getFTP_Encoding() {
		// The FTP_Encoding attribute is backed by the FILE_ENCODING key, not by a key named after
		// the attribute.
		if (super.retrieveParam("FILE_ENCODING") != null) {
			return super.retrieveParam("FILE_ENCODING");
		}
		else {
			return "";
		}
	}
	
	public String getFTP_Password() {
		if (super.retrieveParam("FTPPASSWORD") != null) {
			return super.retrieveParam("FTPPASSWORD");
		}
		else {
			return "";
		}
	}
	
	public int getFTP_Port() {
		if (super.retrieveParam("FTPPORT") != null) {
			// Non-numeric text such as "twenty-one" makes parseInt throw NumberFormatException out
			// of this getter; an absent key gives 0.
			return Integer.parseInt(super.retrieveParam("FTPPORT"));
		}
		else {
			return 0;
		}
	}

	public String getFTP_User() {
		if (super.retrieveParam("FTPUSER") != null) {
			return super.retrieveParam("FTPUSER");
		}
		else {
			return "";
		}
	}

	public String getHostname() {
		if (super.retrieveParam("HOSTNAME") != null) {
			return super.retrieveParam("HOSTNAME");
		}
		else {
			return "";
		}
	}

	public String getRename_Ext() {
		if (super.retrieveParam("RENAME_EXT") != null) {
			return super.retrieveParam("RENAME_EXT");
		}
		else {
			return "";
		}
	}

	public String getSource_Dir() {
		if (super.retrieveParam("SOURCE_DIR") != null) {
			return super.retrieveParam("SOURCE_DIR");
		}
		else {
			return "";
		}
	}

	public String getSource_Ext() {
		if (super.retrieveParam("SOURCE_EXT") != null) {
			return super.retrieveParam("SOURCE_EXT");
		}
		else {
			return "";
		}
	}

	public String getTarget_Dir() {
		if (super.retrieveParam("TARGET_DIR") != null) {
			return super.retrieveParam("TARGET_DIR");
		}
		else {
			return "";
		}
	}

	public String getTarget_Ext() {
		if (super.retrieveParam("TARGET_EXT") != null) {
			return super.retrieveParam("TARGET_EXT");
		}
		else {
			return "";
		}
	}

	public void setDelete_Source(boolean Delete_Source) {
		try {
			// Writes uppercase TRUE or FALSE, which getDelete_Source reads back correctly because
			// its comparison ignores case.
			if (Delete_Source) {
				super.updateParam("DELETE_SOURCE", "TRUE");
			}
			else {
				super.updateParam("DELETE_SOURCE", "FALSE");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setFTP_Encoding(String FTP_Encoding_in) {
		try {
			// Writes the same FILE_ENCODING key that getFTP_Encoding reads.
			super.updateParam("FILE_ENCODING", FTP_Encoding_in);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setFTP_Password(String FTP_Password_in) {
		try {
			super.updateParam("FTPPASSWORD", FTP_Password_in);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void setFTP_Port(int Port_in) {
		try {
			// The port is stored as decimal text, e.g. 21 becomes "21", which getFTP_Port parses
			// back.
			super.updateParam("FTPPORT", Integer.toString(Port_in));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void setFTP_User(String FTP_User_in) {
		try {
			super.updateParam("FTPUSER", FTP_User_in);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setHostname(String Hostname_in) {
		try {
			super.updateParam("HOSTNAME", Hostname_in);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setRename_Ext(String Rename_Ext_in) {
		try {
			super.updateParam("RENAME_EXT", Rename_Ext_in);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void setSource_Dir(String Source_Dir_in) {
		try {
			super.updateParam("SOURCE_DIR", Source_Dir_in);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void setSource_Ext(String Source_Ext_in) {
		try {
			super.updateParam("SOURCE_EXT", Source_Ext_in);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setTarget_Dir(String Target_Dir_in) {
		try {
			super.updateParam("TARGET_DIR", Target_Dir_in);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setTarget_Ext(String Target_Ext_in) {
		try {
			super.updateParam("TARGET_EXT", Target_Ext_in);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

// End of File
