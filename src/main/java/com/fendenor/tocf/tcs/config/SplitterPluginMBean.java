package com.fendenor.tocf.tcs.config;

import java.util.HashMap;

/*
 * Management interface of a plugin based splitter.
 */

public interface SplitterPluginMBean extends CfgAbstractSplitterMBean {
	
	public String  getPluginType();
	
	public HashMap selfDescribe();	// Ask the splitter to provide its JMX-described parameters
	
	/**
	 * With false, the SplitterPlugin implementation returns null instead of the parameter table.
	 */
	public HashMap selfDescribe( boolean bMBeanDescribed );
	
	public boolean updateParam( String sParamName, String sParamValue) throws Exception ;
	
	public void resetAndSave() throws Exception;
	
}
