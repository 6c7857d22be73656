package com.fendenor.tocf.common;

import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Checks that something listens on a TCP host and port.
 */
public class Ping {

	private static final int TIMEOUT = 3000;

	/**
	 * 0 when a TCP connection to the port opens within 3 seconds, else 1.
	 */
	public static int doPing(String sHost, int iPort) {
		Socket socket = new Socket();
		try {
			socket.connect(new InetSocketAddress(sHost, iPort), TIMEOUT);
			return 0;
		} catch (Exception ex) {
			return 1;
		} finally {
			try {
				socket.close();
			} catch (Exception ex) {
			}
		}
	}
}
