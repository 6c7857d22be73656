package com.fendenor.tocf.common;

import org.apache.log4j.Logger;

/**
 * A named log4j category whose errors carry a numeric code, written as "[code] message".
 */
public class ExtendedCategory {

	private final Logger m_logger;

	public ExtendedCategory(String sName) {
		m_logger = Logger.getLogger(sName);
	}

	public void debug(String sMsg) {
		m_logger.debug(sMsg);
	}

	public void info(String sMsg) {
		m_logger.info(sMsg);
	}

	public void warn(String sMsg) {
		m_logger.warn(sMsg);
	}

	public void error(int iCode, String sMsg) {
		error(iCode, sMsg, null);
	}

	public void error(int iCode, String sMsg, Throwable t) {
		m_logger.error("[" + iCode + "] " + sMsg, t);
	}
}
