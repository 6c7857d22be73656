package com.fendenor.tocf.tcs.API;

import com.fendenor.tocf.tcs.config.SplitterPlugin;

/**
 * Base of the splitter plug-ins: Splitters.getSplitter gives each new instance its configuration,
 * then calls Initialize.
 */
public abstract class AbstractSplitter {

	protected SplitterPlugin m_config = null;

	public void setConfig(SplitterPlugin config) {
		m_config = config;
	}

	/**
	 * Prepares the splitter from m_config.
	 */
	public abstract void Initialize() throws Exception;
}
