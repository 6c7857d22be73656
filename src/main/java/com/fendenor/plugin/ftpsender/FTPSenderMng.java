/*
 * Exposes the FTP sender's outgoing directory, destination host and port, and file encoding as
 * bean attributes backed by named string parameters of the base class. Each getter checks its
 * parameter for null before returning it and gives an empty string or 0 when the parameter is
 * absent. Each setter writes through updateParam and only prints the stack trace if that throws,
 * so the caller cannot tell that an update failed.
 */
package com.fendenor.plugin.ftpsender;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.ListenerPLUGIN;
import com.fendenor.tocf.tcs.plugin.Plugin;

public class FTPSenderMng extends ListenerPLUGIN
		implements FTPSenderMngMBean {
	
	int Port = 0;
	
	public FTPSenderMng(XMLElement xml, String id,
			Plugin pi, boolean bMngClass) {
		// The bMngClass argument is ignored, and the base class always receives true.
		super(xml, id,
				pi, true);
	}
	
	public String getOutgoing_Dir() {
		if (super.retrieveParam("OUTGOING_DIR") != null) {
			return super.retrieveParam("OUTGOING_DIR");
		}
		else {
			return "";
		}
	}

	public String getDestination_Host() {
		if (super.retrieveParam("DESTINATION_HOST") != null) {
			return super.retrieveParam("DESTINATION_HOST");
		}
		else {
			return "";
		}
	}

	public int getDestination_Port() {
		if (super.retrieveParam("DESTINATION_PORT") != null) {
			// Non-numeric text in DESTINATION_PORT makes parseInt throw NumberFormatException to
			// the caller.
			return Integer.parseInt(super.retrieveParam("DESTINATION_PORT"));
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

	public void setOutgoing_Dir(String Outgoing_Dir_in) {
		try {
			super.updateParam("OUTGOING_DIR", Outgoing_Dir_in);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setDestination_Host(String Destination_Host_in) {
		try {
			super.updateParam("DESTINATION_HOST", Destination_Host_in);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void setDestination_Port(int Destination_Port_in) {
		try {
			// The port is stored as decimal text, e.g. 21 becomes "21".
			super.updateParam("DESTINATION_PORT", Integer.toString(Destination_Port_in));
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
