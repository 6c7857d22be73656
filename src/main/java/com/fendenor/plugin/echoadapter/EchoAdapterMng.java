package com.fendenor.plugin.echoadapter;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.AdapterPlugin;
import com.fendenor.tocf.tcs.plugin.Plugin;

/**
 * Extension of an Adapter Plugin that provides the methods to handle the Jmx
 * functions
 * 
 */

public class EchoAdapterMng extends AdapterPlugin implements EchoAdapterMngMBean {

	/**
	 * Constructor
	 * 
	 * @param xml
	 * @param id
	 * @param pi
	 * @param bMngClass
	 */
	public EchoAdapterMng(XMLElement xml, String id, Plugin pi, boolean bMngClass) {
		// The bMngClass argument is ignored; the superclass always receives true.
		super(xml, id, pi, true);
	}

	/**
	 * @return Time in ms to wait before returning an answer
	 */
	@Override
	public int getSleepTime() {
		// Unset gives 0. A stored value that is not an integer makes Integer.parseInt throw
		// NumberFormatException to the caller.
		return super.retrieveParam("SLEEPTIME") != null ? (Integer.parseInt(super.retrieveParam("SLEEPTIME"))) : 0;
	}

	/**
	 * Sets the time in ms to wait before returning an answer
	 * 
	 * @param sleeptime
	 *            the time to wait
	 */
	@Override
	public void setSleepTime(int sleeptime) {
		try {
			// Stored as decimal text, e.g. 250 becomes "250", which the getter parses back. Errors
			// are only printed.
			super.updateParam("SLEEPTIME", Integer.toString(sleeptime));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
