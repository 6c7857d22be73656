/*
 * Exposes an SSL listener's PORT, UPLOAD_PATH and DOWNLOAD_PATH parameters as MBean attributes.
 * Every read and write goes straight to the inherited retrieveParam and updateParam, so no value
 * is cached in this class.
 */
package com.fendenor.plugin.ssl;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.ListenerPLUGIN;
import com.fendenor.tocf.tcs.plugin.Plugin;

public class SSLListenerMng extends ListenerPLUGIN implements SSLListenerMngMBean {
	int Port = 0;

	public SSLListenerMng(XMLElement xml, String id, Plugin pi, boolean bMngClass) {
		// The bMngClass argument is not passed on; the superclass always receives true.
		super(xml, id, pi, true);

	}

	/**
	 * Returns 0 when PORT is absent; a present but non-numeric value lets NumberFormatException
	 * from Integer.parseInt reach the caller.
	 */
	public int getPort() {

		if (super.retrieveParam("PORT") != null) {
			return Integer.parseInt(super.retrieveParam("PORT"));
		} else {
			return 0;
		}

	}

	/**
	 * An absent path comes back as an empty string, never null.
	 */
	public String getUpload_Path() {

		if (super.retrieveParam("UPLOAD_PATH") != null) {
			return (super.retrieveParam("UPLOAD_PATH"));
		} else {
			return "";
		}

	}
	
	public String getDownload_Path() {

		if (super.retrieveParam("DOWNLOAD_PATH") != null) {
			return (super.retrieveParam("DOWNLOAD_PATH"));
		} else {
			return "";
		}

	}

	/**
	 * Failures from updateParam are printed and swallowed, so the caller gets no signal that the
	 * write did not happen.
	 */
	public void setPort(int Port) {
		try {
			super.updateParam("PORT", Integer.toString(Port));
		}

		catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void setUpload_Path(String upPath) {
		try {
			super.updateParam("UPLOAD_PATH", upPath);
		}

		catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void setDownload_Path(String downPath) {
		try {
			super.updateParam("DOWNLOAD_PATH", downPath);
		}

		catch (Exception e) {
			e.printStackTrace();
		}

	}

}
