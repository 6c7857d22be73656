package com.fendenor.tocf;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Vector;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/**
 * The tests' copy of the sample TC home, the detail rows ConfigJMXProxy gives, and the parts of
 * the windows.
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

	/** The component named sName in c, at any depth, or null. */
	public static Component find(Container c, String sName) {
		for (Component cmp : c.getComponents()) {
			if (sName.equals(cmp.getName())) return cmp;
			Component cFound = (cmp instanceof Container) ? find((Container) cmp, sName) : null;
			if (cFound != null) return cFound;
		}
		return null;
	}

	/** Every component of the class under c, at any depth. */
	public static Vector all(Container c, Class cClass, Vector vFound) {
		for (Component cmp : c.getComponents()) {
			if (cClass.isInstance(cmp)) vFound.addElement(cmp);
			if (cmp instanceof Container) all((Container) cmp, cClass, vFound);
		}
		return vFound;
	}

	/** The shown window of that class, or null. */
	public static Window showing(Class cWindow) {
		for (Window w : Window.getWindows()) {
			if (cWindow.isInstance(w) && w.isShowing()) return w;
		}
		return null;
	}

	/** The shown window of that class, once it shows; null when none comes within a minute. */
	public static Window waitShowing(Class cWindow) throws InterruptedException {
		long lEnd = System.currentTimeMillis() + 60000;
		while (showing(cWindow) == null && System.currentTimeMillis() < lEnd) Thread.sleep(100);
		return showing(cWindow);
	}

	/** Waits until w has closed and the event that opened it has run to its end. */
	public static void waitClosed(Window w) throws Exception {
		while (w.isShowing()) Thread.sleep(100);
		SwingUtilities.invokeAndWait(() -> { });
	}

	public static void click(Container c, String sName) throws Exception {
		SwingUtilities.invokeAndWait(() -> ((AbstractButton) find(c, sName)).doClick());
	}
}
