package com.fendenor.tocf.common.io;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FileUtilities {

	/**
	 * Writes sContent to sFile in UTF-8, replacing what it held; true once written.
	 */
	public static boolean saveFile(String sContent, String sFile) throws IOException {
		Files.write(Paths.get(sFile), sContent.getBytes(StandardCharsets.UTF_8));
		return true;
	}
}
