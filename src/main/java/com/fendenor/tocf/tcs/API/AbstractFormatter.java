package com.fendenor.tocf.tcs.API;

import com.fendenor.tocf.tcs.config.FormatterPlugin;

/**
 * Base of the formatter plug-ins: Formatters.getFormatter gives each new instance its
 * configuration, then calls Initialize.
 */
public abstract class AbstractFormatter {

	protected FormatterPlugin m_config = null;

	public void setConfig(FormatterPlugin config) {
		m_config = config;
	}

	/**
	 * Prepares the formatter from m_config.
	 */
	public abstract void Initialize() throws Exception;
}
