/*
 * Defines numeric error codes reported through tracing, such as the code EnvVars passes when an
 * environment file cannot be read. They are grouped by hundreds: 10xx general, 11xx listener, 12xx
 * adapter, 13xx loading of plugins and environment files, and 14xx startup of the admin, debug,
 * spy and telnet services.
 */
package com.fendenor.tocf.tcs.common;

public class ErrorList
{
    /**
     * Every value is distinct. Each block after the first starts at its hundred plus one, while
     * the general block starts at 1000, leaving free gaps such as 1022 to 1100.
     */
    public static final int
	ERR_OTHER							= 1000,
	ERR_OFS_TO_OFSML					= 1001,
	ERR_OFSML_TO_OFS					= 1002,
	ERR_SECURITY						= 1003,
	ERR_ENCODING						= 1004,
	ERR_WRONG_STATUS					= 1005,
	ERR_NO_RESPONSE                     = 1006,
	ERR_CALLBACK						= 1007,
	ERR_JMX_CREATE                      = 1008,
	ERR_JMX_UPDATE                      = 1009,
	ERR_DECRYPTION                      = 1010,
	ERR_ENCRYPTION                      = 1011,
	ERR_EBCDIC_READ						= 1012,
	ERR_STD_EXTERNAL					= 1013,
	ERR_HEARTBEAT						= 1014,
	ERR_STACKWATCHER					= 1015,
	ERR_SET_STACK						= 1016,
	ERR_CREATE_PROPERTYBAG				= 1017,
	ERR_GET_REQUESTS					= 1018,
	ERR_CONFIG							= 1019,
	ERR_JMX								= 1020,
	ERR_RMI								= 1021,

	ERR_LISTENER_STOP                   = 1101,
	ERR_LISTENER_LOAD                   = 1102,
	ERR_LISTENER_FORMATTING             = 1103,
	ERR_LISTENER_START                  = 1104,

	ERR_ADAPTER_CREATE					= 1201,
	ERR_ADAPTER_CLOSE					= 1202,
	ERR_ADAPTER_START_PROCESS			= 1203,
	ERR_ADAPTER_INITIALISE				= 1204,
	ERR_ADAPTER_FORMATTING              = 1205,
	ERR_ADAPTER_READ					= 1206,
	ERR_ADAPTER_TIMEOUT					= 1207,
	ERR_ADAPTER_PROCESS					= 1208,
	ERR_ADAPTER_WRITE					= 1209,
	ERR_ADAPTER_KILL_PROCESS			= 1210,

	ERR_FORMATTER_LOAD                  = 1301,
	ERR_SPLITTER_LOAD				    = 1302,
	ERR_ENV_FILE_LOAD                   = 1303,
	ERR_ADAPTER_LOAD                    = 1304,

	ERR_ADMIN_START						= 1401,
	ERR_DEBUG_START						= 1402,
	ERR_SPY_START                      	= 1403,
	ERR_TELNET_START                    = 1404;

}
