package com.fendenor.plugin.simplesplitter;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.SplitterPlugin;
import com.fendenor.tocf.tcs.plugin.Plugin;

/** This class is a wrapping between the MBean and the Java class
 * of the plugin instance.
 * This class allows to introspect a plugin.
 */
public class SimpleSplitterMng extends SplitterPlugin implements SimpleSplitterMngMBean {
	
	int Port = 0;

	/** Main constructor for this class.
	 * @param xml The XML parameters read in the configuration file.
	 * @param id The name of the MBean for this plugin.
	 * @param pi The plugin associated with this MBean.
	 * @param bMngClass ignored; the superclass always receives <b>true</b>.
	 */
	public SimpleSplitterMng(XMLElement xml, String id,
			Plugin pi, boolean bMngClass) {

		super(xml, id, pi, true);
	}

	/** Gets the Separator.
	 * @return The separator string, or an empty string if not defined.
	 */
	public String getSeparator() {
		// A missing SEPARATOR parameter gives an empty string instead of null, so MBean clients
		// never receive null.
		if (super.retrieveParam("SEPARATOR") != null) {
			return super.retrieveParam("SEPARATOR");
		} else {
			return "";
		}
	}
	
	/** Changes the Separator
	 * @param pSeparator The new string to be used as separator.
	 */
	public void setSeparator(String pSeparator) {
		// Update failures are printed and swallowed, so this setter never throws to the JMX
		// caller.
		try {
			super.updateParam("SEPARATOR", pSeparator);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
