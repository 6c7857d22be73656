/*
 * MBean interface listing the attributes TCPMultiListenerMng implements, each read-write because
 * both accessors are declared. The part before the double underscore matches the parameter group,
 * HEADER, FIXED_LENGTH or SEPARATOR, in the implementation's slash keys. The full attribute names,
 * such as Header__Size, must match the strings tested in TCPMultiListenerMngMBeanDescription, or
 * the attribute gets the fallback text.
 */
package com.fendenor.plugin.tcpmultimodelistener;

import com.fendenor.tocf.tcs.config.ListenerPLUGINMBean;

public interface TCPMultiListenerMngMBean extends ListenerPLUGINMBean {
	public int getPort();
	public int getTimeout();
	public boolean getHeader__Enabled();
	public boolean getHeader__HeaderAsInt();
	public boolean getHeader__ZeroLengthAsPing();
	public boolean getHeader__FixedBlockLength();
	public int getHeader__Size();
	public String getHeader__TechnicalHeader();
	public boolean getFixedLength__Enabled();
	public int getFixedLength__Length();
	public boolean getSeparator__Enabled();
	public boolean getSeparator__AddToResponse();
	public String getSeparator__Start();
	public String getSeparator__End();

	/**
	 * Setters mirror the getters one for one; renaming either side of a pair changes or splits the
	 * attribute.
	 */
	public void setPort(int port);
	public void setTimeout(int timeout);
	public void setHeader__Enabled(boolean header_enabled);
	public void setHeader__HeaderAsInt(boolean headerAsInt);
	public void setHeader__ZeroLengthAsPing(boolean zeroLengthPing);
	public void setHeader__FixedBlockLength(boolean fixedBlockLength);
	public void setHeader__Size(int headerSize);
	public void setHeader__TechnicalHeader(String header);
	public void setFixedLength__Enabled(boolean fixedlength_enabled);
	public void setFixedLength__Length(int length);
	public void setSeparator__Enabled(boolean separator_enabled);
	public void setSeparator__AddToResponse(boolean separator_add);
	public void setSeparator__Start(String startCharacter);
	public void setSeparator__End(String endCharacter);
}
