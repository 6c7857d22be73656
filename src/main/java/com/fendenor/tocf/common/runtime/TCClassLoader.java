/*
 * Builds a class loader whose parent is the loader of this class, so each class is looked up there
 * first and only then in the jars found under TC_HOME/ext. TC_HOME is read when the loader is
 * constructed, so a later setTCHOMEFromCfg does not change an existing loader's jars.
 */
package com.fendenor.tocf.common.runtime;

import com.fendenor.tocf.common.Environment;
import com.fendenor.tocf.common.ExtendedCategory;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Vector;

/**
 * Loads classes from the application first, then from the jars under TC_HOME/ext (the plug-ins).
 */
public class TCClassLoader extends URLClassLoader {

	public TCClassLoader(ExtendedCategory trace) {
		super(extJars(trace), TCClassLoader.class.getClassLoader());
	}

	private static URL[] extJars(ExtendedCategory trace) {
		Vector vJars = new Vector();
		addJars(new File(Environment.TC_HOME, "ext"), vJars, trace);
		return (URL[]) vJars.toArray(new URL[vJars.size()]);
	}

	private static void addJars(File fDir, Vector vJars, ExtendedCategory trace) {
		File[] afFiles = fDir.listFiles();
		// listFiles gives null for a missing or unreadable folder, so without an ext folder the
		// loader gets no jars of its own.
		for (int i = 0; afFiles != null && i < afFiles.length; i++) {
			if (afFiles[i].isDirectory()) {
				addJars(afFiles[i], vJars, trace);
			} else if (afFiles[i].getName().endsWith(".jar")) {
				try {
					vJars.addElement(afFiles[i].toURI().toURL());
					trace.debug("Class path : " + afFiles[i].getPath());
				} catch (Exception ex) {
					trace.warn("Jar ignored : " + afFiles[i].getPath() + " (" + ex.getMessage() + ")");
				}
			}
		}
	}
}
