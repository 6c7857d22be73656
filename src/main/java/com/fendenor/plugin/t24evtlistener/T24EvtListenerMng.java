/*
 * Exposes a listener's PORT, CMD_ACK, TYPE_FILTER and SEPARATOR parameters as MBean attributes,
 * backed directly by the inherited retrieveParam and updateParam with nothing cached here. Numeric
 * getters fall back to the class defaults when a parameter is absent, and string getters fall back
 * to an empty string.
 */
package com.fendenor.plugin.t24evtlistener;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.ListenerPLUGIN;
import com.fendenor.tocf.tcs.plugin.Plugin;

public class T24EvtListenerMng extends ListenerPLUGIN implements T24EvtListenerMngMBean {
	/**
	 * Returned by getPort and getCmd_ACK only when the parameter is absent; they are never stored.
	 */
	private static final int DEF_PORT = 9590;
	private static final int DEF_CMD_ACK = 99;

	public T24EvtListenerMng(XMLElement xml, String id, Plugin pi, boolean bMngClass) {
		// The bMngClass argument is not passed on; the superclass always receives true.
		super(xml, id, pi, true);

	}

	public int getPort() {

		// A present but non-numeric value is not defaulted: Integer.parseInt throws
		// NumberFormatException to the caller.
		if (super.retrieveParam("PORT") != null) {
			return Integer.parseInt(super.retrieveParam("PORT"));
		} else {
			return DEF_PORT;
		}

	}
	public int getCmd_ACK()
	{
		if (super.retrieveParam("CMD_ACK") != null) {
			return Integer.parseInt(super.retrieveParam("CMD_ACK"));
		} else {
			return DEF_CMD_ACK;
		}
		
		
	}

	public String getTypeFilter() {
		if (super.retrieveParam("TYPE_FILTER") != null) {
			return (super.retrieveParam("TYPE_FILTER"));
		} else {
			return "";
		}

	}
	
	public String getSeparator() {
		if (super.retrieveParam("SEPARATOR") != null) {
			return (super.retrieveParam("SEPARATOR"));
		} else {
			return "";
		}

	}

	

	/**
	 * Each setter stores the value as text; a failing update is printed and swallowed and does not
	 * reach the caller.
	 */
	public void setPort(int Port) {
		try {
			super.updateParam("PORT", Integer.toString(Port));
		}

		catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	public void setCmd_ACK(int ACK) {
		try {
			super.updateParam("CMD_ACK", Integer.toString(ACK));
		}

		catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	public void setTypeFilter(String Type) {
		try {
			super.updateParam("TYPE_FILTER",Type );
		}

		catch (Exception e) {
			e.printStackTrace();
		}

	}
	public void setSeparator(String Sep) {
		try {
			super.updateParam("SEPARATOR",Sep );
		}

		catch (Exception e) {
			e.printStackTrace();
		}

	}

	

}
