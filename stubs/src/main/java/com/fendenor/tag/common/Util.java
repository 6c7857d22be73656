// Stands in for the gateway's configuration library: the operating system type and durations.
package com.fendenor.tag.common;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.Duration;

public class Util {

	public enum OSType { WINDOWS, LINUX, SUNOS, MACOS, AIX, OTHER }

	/**
	 * The type of the operating system this JVM runs on, from os.name.
	 */
	public static OSType getOSType() {
		String sName = System.getProperty("os.name", "").toLowerCase();

		if (sName.startsWith("windows")) return OSType.WINDOWS;
		if (sName.startsWith("linux")) return OSType.LINUX;
		if (sName.startsWith("sunos") || sName.startsWith("solaris")) return OSType.SUNOS;
		if (sName.startsWith("mac")) return OSType.MACOS;
		if (sName.startsWith("aix")) return OSType.AIX;
		return OSType.OTHER;
	}

	public static Duration getDurationFromMilliSeconds(long lMillis) throws DatatypeConfigurationException {
		return DatatypeFactory.newInstance().newDuration(lMillis);
	}
}
