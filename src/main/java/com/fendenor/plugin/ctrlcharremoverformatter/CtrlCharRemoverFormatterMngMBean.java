/*
 * Adds no attributes beyond those inherited from FormatterPluginMBean.
 */
package com.fendenor.plugin.ctrlcharremoverformatter;

import com.fendenor.tocf.tcs.config.FormatterPluginMBean;

public interface CtrlCharRemoverFormatterMngMBean extends FormatterPluginMBean{
}
