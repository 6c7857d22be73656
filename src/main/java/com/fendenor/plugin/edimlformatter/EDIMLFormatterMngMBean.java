/*
 * Declares the four EDIML formatter attributes: Fail_If_Unknown is boolean and the other three are
 * strings, each with a matching getter and setter.
 */
package com.fendenor.plugin.edimlformatter;

import com.fendenor.tocf.tcs.config.FormatterPluginMBean;

public interface EDIMLFormatterMngMBean extends FormatterPluginMBean{
	public boolean getFail_If_Unknown();
	public String getXSLT_Path();
	public String getTransform__EDI_Type();
	public String getTransform__XSLT();
	public void setFail_If_Unknown(boolean bfailifunknown);
	public void setXSLT_Path(String xslt);
	public void setTransform__EDI_Type(String ediType);
	public void setTransform__XSLT(String xslt);
}
