package com.fendenor.plugin.simplesplitter;

import com.fendenor.tocf.tcs.config.SplitterPluginMBean;

/** This interface defines the MBean for the SimpleSplitter management.
 * It allows viewing and modifying the configuration of the plugin.
 */
public interface SimpleSplitterMngMBean extends SplitterPluginMBean {

	/** Gets the Separator.
	 * @return The separator string.
	 */
	public String getSeparator();
	
	/** Changes the Separator
	 * @param pSeparator The new string to be used as separator.
	 */
	public void setSeparator(String pSeparator);

}
