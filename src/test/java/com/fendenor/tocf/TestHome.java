package com.fendenor.tocf;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Vector;
import java.util.stream.Stream;

/**
 * The tests' copy of the sample TC home, and the detail rows ConfigJMXProxy gives.
 */
public class TestHome {

	/** Copies the repository's tchome into fTarget and returns the copy's tcserver.xml. */
	public static File copy(File fTarget) throws IOException {
		Path pSource = Paths.get(System.getProperty("basedir", "."), "tchome");
		try (Stream<Path> sPaths = Files.walk(pSource)) {
			for (Path p : (Iterable<Path>) sPaths::iterator) {
				Path pDest = fTarget.toPath().resolve(pSource.relativize(p).toString());
				if (Files.isDirectory(p)) Files.createDirectories(pDest);
				else Files.copy(p, pDest);
			}
		}
		return new File(fTarget, "conf/TCServer/tcserver.xml");
	}

	/** The row named sName: rows are [type, array flag, enabled, name, description, value]. */
	public static Vector row(Vector vRows, String sName) {
		for (Object oRow : vRows) {
			if (sName.equals(((Vector) oRow).elementAt(3))) return (Vector) oRow;
		}
		throw new AssertionError("no row " + sName + " in " + vRows);
	}
}
