/*
 * Exposes the FTP receiver's incoming directory, port and file encoding as bean attributes, each
 * read from and written to a named string parameter of the base class. Getters turn a missing
 * parameter into an empty string or 0. Setters store strings and swallow any failure after
 * printing its stack trace.
 */
package com.fendenor.plugin.ftpreceiver;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.ListenerPLUGIN;
import com.fendenor.tocf.tcs.plugin.Plugin;

public class FTPReceiverServerMng extends ListenerPLUGIN
		implements FTPReceiverServerMngMBean {
	
	int Port = 0;
	
	public FTPReceiverServerMng(XMLElement xml, String id,
			Plugin pi, boolean bMngClass) {
		// The bMngClass argument is ignored, and the base class always receives true.
		super(xml, id,
				pi, true);
	}
	
	public String getIncoming_Dir() {
		if (super.retrieveParam("INCOMING_DIR") != null) {
			return super.retrieveParam("INCOMING_DIR");
		}
		else {
			return "";
		}
	}
	
	public int getPort() {
		if (super.retrieveParam("PORT") != null) {
			// Stored text that is not a decimal integer, such as "21a", makes parseInt throw
			// NumberFormatException out of this getter.
			return Integer.parseInt(super.retrieveParam("PORT"));
		}
		else {
			return 0;
		}
	}

	public String getFile_Encoding() {
		if (super.retrieveParam("FILE_ENCODING") != null) {
			return super.retrieveParam("FILE_ENCODING");
		}
		else {
			return "";
		}
	}

	public void setIncoming_Dir(String Incoming_Dir_in) {
		try {
			super.updateParam("INCOMING_DIR", Incoming_Dir_in);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void setPort(int Port_in) {
		try {
			// The int is stored as its decimal text, e.g. 2121 becomes "2121", which getPort
			// parses back.
			super.updateParam("PORT", Integer.toString(Port_in));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setFile_Encoding(String FILE_ENCODING_in) {
		try {
			super.updateParam("FILE_ENCODING", FILE_ENCODING_in);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

// End of File
