/*
 * Management interface for an "ofs" adapter, extending the shared adapter MBean with typed getters
 * and setters for each setting. It also offers string-keyed access through retrieveParam and
 * updateParams, which use the same names as the accessors (T24Path, OFSTimeout and so on).
 */
package com.fendenor.tocf.tcs.config;

import java.util.HashMap;

public interface AdapterOFSMBean extends CfgAbstractAdapterMBean {

	public String getType();
	
	public int getBlockSize();

	public String getEnvironment();

	public String getT24Path();

	public String getHeaderCheck();

	public String getJBasePath();
       
	public String getOFSEntry();

	public String getOFSSource();

	public int getOFSTimeout();

	public String getRequestPrefix();

	public String getRequestSuffix();

	public String getResponsePrefix();

	public String getResponseSuffix();

	public void setBlockSize( int theBlockSize );

	public void setEnvironment( String theEnvironment);

	/**
	 * T24Path is the management name for the GlobusPath field in AdapterOFS.
	 */
	public void setT24Path(String t24Path);

	public void setHeaderCheck(String headerCheck);

	public void setJBasePath(String basePath);

    public void setKeepAlive( boolean isKeepAlive);

	public void setOFSEntry(String entry);

	public void setOFSSource( String ofsSource);

	public void setOFSTimeout( int timeout);

	public void setRequestFormatter( String[] theRequestFormatter);

	public void setRequestPrefix(String requestPrefix);

	public void setRequestSuffix(String requestSuffix);

	public void setResponseFormatter( String[] theResponseFormatter);

	public void setResponsePrefix( String responsePrefix);

	public void setResponseSuffix( String responseSuffix);
	
	public int getNbHitForReset();
	
	public void setNbHitForReset( int nbHitForReset);	
	
	/**
	 * In AdapterOFS, this returns the string form of a named parameter, or null when no name
	 * matches.
	 */
	public String retrieveParam(String paramName); 

	/**
	 * In AdapterOFS, entries with null or empty values are ignored, and a malformed number throws.
	 */
	public boolean updateParams(HashMap params) throws Exception; 
}
