/*
 * Collects shared constants in an interface, so implementing classes can use the names
 * unqualified. They cover plugin attribute names and IDs, call status codes, request lifecycle
 * states, request error codes and OFS security-context names.
 */
package com.fendenor.tocf.tcs.common;

public interface Constants
{
	//adapter states
	public final static String PLUGIN_TYPE_NAME = "PluginType";
	public final static String PLUGIN_ACTIVE_ATTRIBUTE = "Active";

	//adapter IDs
	public static final String PLUGIN_REQ_FMT = "REQUEST_FORMATTER";
	public static final String PLUGIN_RESP_FMT = "RESPONSE_FORMATTER";

	/**
	 * PUBLISHER_TYPE_MQ is the only publisher type code declared here.
	 */
	public static final int
		PUBLISHER_TYPE_MQ = 1;

    //Status info
    public static final int STATUS_OK = 0;
    /**
     * Call status codes run from 0 to 6, with STATUS_OK as 0; each value is distinct.
     */
    public static final int STATUS_TIMEDOUT = 1;
    public static final int STATUS_ERROR = 2;
    public static final int STATUS_SECURITY_ERROR_LDAP_CONNECTION = 3;
    public static final int STATUS_SECURITY_ERROR_LDAP_AUTHENT = 4;
    public static final int STATUS_OFSML_ERROR = 5;
    public static final int STATUS_CALL_CANCELLED = 6;
	
    //Request status info
	public final static int  GC_STATUS_REQUEST_INVALID      = -1; 
	/**
	 * INVALID is -1, outside the 0 to 6 range that the other request states fill in order from
	 * IDLE to WAITING_SLAVES.
	 */
	public final static int	 GC_STATUS_REQUEST_IDLE         = 0;
	public final static int	 GC_STATUS_REQUEST_QUEUED       = 1;
	public final static int	 GC_STATUS_REQUEST_RUNNING      = 2;
	public final static int	 GC_STATUS_REQUEST_COMPLETED    = 3;
	public final static int	 GC_STATUS_REQUEST_TERMINATED   = 4;
	public final static int  GC_STATUS_REQUEST_SLAVE_COMPLETED = 5;
	public final static int  GC_STATUS_REQUEST_WAITING_SLAVES  = 6;


	/**
	 * Request error codes run from 401 to 410 and do not overlap the codes from 1000 up in
	 * ErrorList.
	 */
	public final static int
        GC_ERROR_PARSING_XML = 401,
		GC_ERROR_UNDEFINED_FATAL = 402,
		GC_ERROR_CHANNEL_UNAVAILABLE = 403,
		GC_ERROR_REQUEST_EXPIRED = 404,
		GC_ERROR_GLOBUS_UNAVAILABLE = 405,
		GC_ERROR_VOID_RESPONSE = 406,
		GC_ERROR_UNRECOGNISED_REQUEST = 407,
        GC_ERROR_SECURITY_VIOLATION = 408,
		GC_ERROR_REQUEST_INVALID = 409,
		GC_ERROR_RESPONSE_INVALID = 410;

	/**
	 * OFS_SECURITY_VERSION holds null, not a string, so calling a method on it throws
	 * NullPointerException.
	 */
	public static final String
		OFS_SECURITY_TAG 		= "SECCTX",
		OFS_SECURITY_ATT_VERSION = "version",
		OFS_SECURITY_VERSION    = null,
		OFS_SECURITY_SEPARATOR  = "/";

	public static final String
		OFS_TSS_V10 	   		= "tSS";

	
	public static final String ADAPTERID_NONE = "-none-";
	
}
