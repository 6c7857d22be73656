/*
 * Declares readable and writable CR_Tag and LF_Tag string attributes implemented by
 * CrLfFormatterMng.
 */
package com.fendenor.plugin.crlfformatter;

import com.fendenor.tocf.tcs.config.FormatterPluginMBean;

public interface CrLfFormatterMngMBean extends FormatterPluginMBean{
	public String getCR_Tag();
	public String getLF_Tag();
	public void setCR_Tag(String crtag);
	public void setLF_Tag(String lftag);
}
