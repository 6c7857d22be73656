// Stands in for the gateway's configuration library: the operating system of a node.
package com.fendenor.tag.components.config.tocfsystemml;

public enum Tocf30OperatingSystem {
	HPUX("HPUX"), WINDOWS("Windows"), LINUX("Linux"), SUNOS("SunOS"), MACOS("MacOS"), AIX("AIX");

	private final String m_sValue;

	Tocf30OperatingSystem(String sValue) {
		m_sValue = sValue;
	}

	public String value() {
		return m_sValue;
	}

	public static Tocf30OperatingSystem fromValue(String sValue) {
		for (Tocf30OperatingSystem os : values()) {
			if (os.m_sValue.equals(sValue)) {
				return os;
			}
		}
		throw new IllegalArgumentException(sValue);
	}
}
