// Stands in for the gateway's configuration library: the local host's name and address.
package com.fendenor.tag.common.net;

import java.net.InetAddress;

public class SystemUtil {

	/**
	 * The local host name, or "" when the local host cannot be resolved.
	 */
	public static String getLocalHostName() {
		try {
			return InetAddress.getLocalHost().getHostName();
		}
		catch (Exception ex) {
			return "";
		}
	}

	/**
	 * The local host address, or "" when the local host cannot be resolved.
	 */
	public static String getLocalHostAddress() {
		try {
			return InetAddress.getLocalHost().getHostAddress();
		}
		catch (Exception ex) {
			return "";
		}
	}

	/**
	 * The local host name, else its address, else the loopback name.
	 */
	public static String getLocalHostNameOrAddress() {
		String sHost = getLocalHostName();

		if (sHost.equals("")) {
			sHost = getLocalHostAddress();
		}
		if (sHost.equals("")) {
			sHost = InetAddress.getLoopbackAddress().getHostName();
		}
		return sHost;
	}
}
