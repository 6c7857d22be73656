package com.fendenor.tocf.common;

/**
 * Version information, as "title: (version)" lines.
 */
public class Version {

	/**
	 * The package's implementation title and version from its jar manifest, followed by a line
	 * separator; missing entries read "null", e.g. "null: (null)".
	 */
	public static String formatVersionInfo(Package pkg) {
		if (pkg == null) return "";
		return pkg.getImplementationTitle() + ": (" + pkg.getImplementationVersion() + ")"
			+ System.getProperty("line.separator");
	}
}
