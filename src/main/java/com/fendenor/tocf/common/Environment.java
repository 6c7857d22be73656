package com.fendenor.tocf.common;

import java.io.File;

/**
 * Where the TC home and its files are. TC_HOME starts from the TC_HOME system property or
 * environment variable (else the working directory) and follows the configuration file opened.
 */
public class Environment {

	public static final String sFILESEP = File.separator;

	public static String TC_HOME = initialHome();
	public static String CONFDIRECTORY = null;
	public static String SERVERCONFFILE = null;
	// The log4j properties, relative to CONFDIRECTORY unless absolute.
	public static String TRACING_PROPERTIES = "TCServer" + sFILESEP + "tcslog.properties";

	static {
		setTCHOME(TC_HOME);
	}

	private static String initialHome() {
		String sHome = System.getProperty("TC_HOME");
		if (sHome == null || sHome.equals("")) sHome = System.getenv("TC_HOME");
		if (sHome == null || sHome.equals("")) sHome = System.getProperty("user.dir");
		return sHome;
	}

	private static void setTCHOME(String sHome) {
		TC_HOME = sHome;
		CONFDIRECTORY = TC_HOME + sFILESEP + "conf";
		SERVERCONFFILE = CONFDIRECTORY + sFILESEP + "TCServer" + sFILESEP + "tcserver.xml";
	}

	/**
	 * TC_HOME becomes the folder two levels above the file's folder:
	 * home/conf/TCServer/tcserver.xml gives home. A path without such a folder changes nothing.
	 */
	public static void setTCHOMEFromCfg(String sCfgFile) {
		File fHome = new File(sCfgFile).getAbsoluteFile().getParentFile();
		for (int i = 0; i < 2 && fHome != null; i++) fHome = fHome.getParentFile();
		if (fHome != null) setTCHOME(fHome.getPath());
	}
}
