package com.fendenor.tocf.common;

import java.io.File;

import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.PropertyConfigurator;

/**
 * Base of the trace classes: configures log4j from Environment.TRACING_PROPERTIES.
 */
public class CommonTrace {

	/**
	 * Reads the properties file again, replacing the previous configuration. Without the file,
	 * each of the categories writes its warnings and errors to the console.
	 */
	public static void loadConfigurationFile(String[] asCategories) throws Exception {
		File fProps = new File(Environment.TRACING_PROPERTIES);
		if (!fProps.isAbsolute()) fProps = new File(Environment.CONFDIRECTORY, Environment.TRACING_PROPERTIES);
		LogManager.resetConfiguration();
		if (fProps.isFile()) {
			PropertyConfigurator.configure(fProps.getPath());
			return;
		}
		for (int i = 0; i < asCategories.length; i++) {
			Logger logger = Logger.getLogger(asCategories[i]);
			logger.setLevel(Level.WARN);
			logger.addAppender(new ConsoleAppender(new PatternLayout("%d{ISO8601} %-5p [%c] %m%n"), ConsoleAppender.SYSTEM_ERR));
		}
	}
}
