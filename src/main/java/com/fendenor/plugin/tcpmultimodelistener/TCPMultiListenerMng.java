/*
 * Exposes the port, the timeout and the fixed-length, header and separator parameter groups of a
 * listener as MBean attributes, stored through the inherited retrieveParam and updateParam.
 * Grouped settings use slash keys such as HEADER/HD_SIZE, and each getter and setter pair must
 * spell its key identically. Every getter catches any exception and returns a default, so missing
 * or malformed values never reach the caller as errors. Booleans are written as "TRUE" or "FALSE"
 * and read case-insensitively, so either form round-trips.
 */
package com.fendenor.plugin.tcpmultimodelistener;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.ListenerPLUGIN;
import com.fendenor.tocf.tcs.plugin.Plugin;

public class TCPMultiListenerMng extends ListenerPLUGIN implements TCPMultiListenerMngMBean {
	int Port = 0;

	public TCPMultiListenerMng(XMLElement xml, String id, Plugin pi, boolean bMngClass) {
		// The bMngClass argument is not passed on; the superclass always receives true.
		super(xml, id, pi, true);
	}

	/**
	 * A null PORT reaches Integer.parseInt and throws NumberFormatException, so missing and
	 * non-numeric values both give 0.
	 */
	public int getPort() {
		try {
			return Integer.parseInt(super.retrieveParam("PORT"));
		} catch (Exception e) {
			return 0;
		}

	}
	
	public int getTimeout() {
		try {
			return Integer.parseInt(super.retrieveParam("TIMEOUT"));
		} catch (Exception e) {
			// The fallback is 3 * 1000 = 3000, which the attribute description states is in
			// milliseconds.
			return 3 * 1000;
		}

	}

	/**
	 * A null parameter makes equalsIgnoreCase throw NullPointerException, which is caught. An
	 * absent value and anything other than "true" both read as false; "TRUE" and "true" both read
	 * as true.
	 */
	public boolean getFixedLength__Enabled() {
		try {
			return super.retrieveParam("FIXED_LENGTH/FL_ENABLED").equalsIgnoreCase("true");
		} catch (Exception e) {
			return false;
		}

	}

	/**
	 * A missing or non-numeric FL_LENGTH gives 0.
	 */
	public int getFixedLength__Length() {
		try {
			return Integer.parseInt(super.retrieveParam("FIXED_LENGTH/FL_LENGTH"));
		} catch (Exception e) {
			return 0;
		}

	}
	
	public boolean getHeader__Enabled() {
		try {
			return super.retrieveParam("HEADER/HD_ENABLED").equalsIgnoreCase("true");
		} catch (Exception e) {
			return false;
		}

	}

	public boolean getHeader__HeaderAsInt() {
		try {
			return super.retrieveParam("HEADER/HD_AS_INT").equalsIgnoreCase("true");
		} catch (Exception e) {
			return false;
		}

	}

	public boolean getHeader__FixedBlockLength() {
		try {
			return super.retrieveParam("HEADER/HD_FIXED_BLOCK_LENGTH").equalsIgnoreCase("true");
		} catch (Exception e) {
			return false;
		}

	}
	
	/**
	 * Defaults to 8 when HD_SIZE is missing or not a plain integer, so "16" gives 16 while "16 "
	 * with a trailing space falls back to 8.
	 */
	public int getHeader__Size() {
		try {
			return Integer.parseInt(super.retrieveParam("HEADER/HD_SIZE"));
		} catch (Exception e) {
			return 8;
		}

	}
	
	/**
	 * Nothing here throws on a missing value, so a null from retrieveParam is returned as is. The
	 * empty-string fallback applies only if retrieveParam itself throws.
	 */
	public String getHeader__TechnicalHeader() {
		try {
			return (super.retrieveParam("HEADER/HD_TECH_HEAD"));
		} catch (Exception e) {
			return "";
		}

	}
	
	public boolean getSeparator__Enabled() {
		try {
			return super.retrieveParam("SEPARATOR/SP_ENABLED").equalsIgnoreCase("true");
		} catch (Exception e) {
			return false;
		}

	}
	
	public String getSeparator__End() {
		try {
			return (super.retrieveParam("SEPARATOR/SP_END"));
		} catch (Exception e) {
			return "";
		}

	}
	
	/**
	 * Unlike getSeparator__End, the fallback here is a single space; as with the other string
	 * getters, a null result is passed through rather than replaced.
	 */
	public String getSeparator__Start() {
		try {
			return (super.retrieveParam("SEPARATOR/SP_START"));
		} catch (Exception e) {
			return " ";
		}

	}

	/**
	 * Each setter writes its value as text; any exception from updateParam is printed and
	 * swallowed, so callers cannot tell a failed write.
	 */
	public void setPort(int Port) {
		try {
			super.updateParam("PORT", Integer.toString(Port));
		}

		catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	public void setTimeout(int timeout) {
		try {
			super.updateParam("TIMEOUT", Integer.toString(timeout));
		}

		catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Writes uppercase TRUE or FALSE, which the matching getter reads back through
	 * equalsIgnoreCase.
	 */
	public void setFixedLength__Enabled(boolean Fixedlength_enabled) {
		try {
			if (Fixedlength_enabled) {
				super.updateParam("FIXED_LENGTH/FL_ENABLED", "TRUE");
			} else {
				super.updateParam("FIXED_LENGTH/FL_ENABLED", "FALSE");
			}

		}

		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setFixedLength__Length(int length) {
		try {
			super.updateParam("FIXED_LENGTH/FL_LENGTH", Integer.toString(length));
		}

		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void setHeader__Enabled(boolean header_enabled) {
		try {
			if (header_enabled) {
				super.updateParam("HEADER/HD_ENABLED", "TRUE");
			} else {
				super.updateParam("HEADER/HD_ENABLED", "FALSE");
			}
		}

		catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void setHeader__HeaderAsInt(boolean headerAsInt) {
		try {
			if (headerAsInt) {
				super.updateParam("HEADER/HD_AS_INT", "TRUE");
			} else {
				super.updateParam("HEADER/HD_AS_INT", "FALSE");
			}

		}

		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setHeader__FixedBlockLength(boolean b) {
		try {
			if (b) {
				super.updateParam("HEADER/HD_FIXED_BLOCK_LENGTH", "TRUE");
			} else {
				super.updateParam("HEADER/HD_FIXED_BLOCK_LENGTH", "FALSE");
			}

		}

		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void setHeader__Size(int headerSize) {
		try {
			super.updateParam("HEADER/HD_SIZE", Integer.toString(headerSize));
		}

		catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void setHeader__TechnicalHeader(String header) {
		try {
			super.updateParam("HEADER/HD_TECH_HEAD", header);
		}

		catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	public void setSeparator__Enabled(boolean separator_enabled) {
		try {
			if (separator_enabled) {
				super.updateParam("SEPARATOR/SP_ENABLED", "TRUE");
			} else {
				super.updateParam("SEPARATOR/SP_ENABLED", "FALSE");
			}
		}

		catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void setSeparator__End(String end) {
		try {
			super.updateParam("SEPARATOR/SP_END", end);
		}

		catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void setSeparator__Start(String start) {
		try {
			super.updateParam("SEPARATOR/SP_START", start);
		}

		catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Read like the other boolean flags: only a case-insensitive "true" gives true.
	 */
	public boolean getHeader__ZeroLengthAsPing() {
		try {
			return super.retrieveParam("HEADER/HD_ZERO_LENGTH_AS_PING").equalsIgnoreCase("true");
		} catch (Exception e) {
			return false;
		}

	}
	
	public void setHeader__ZeroLengthAsPing(boolean zeroLengthPing) {
		try {
			if (zeroLengthPing) {
				super.updateParam("HEADER/HD_ZERO_LENGTH_AS_PING", "TRUE");
			} else {
				super.updateParam("HEADER/HD_ZERO_LENGTH_AS_PING", "FALSE");
			}

		}

		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * A missing SP_ADD_TO_RESPONSE reads as false through the caught NullPointerException.
	 */
	public boolean getSeparator__AddToResponse() {
		try {
			return super.retrieveParam("SEPARATOR/SP_ADD_TO_RESPONSE").equalsIgnoreCase("true");
		} catch (Exception e) {
			return false;
		}

	}
	
	public void setSeparator__AddToResponse(boolean separator_add) {
		try {
			if (separator_add) {
				super.updateParam("SEPARATOR/SP_ADD_TO_RESPONSE", "TRUE");
			} else {
				super.updateParam("SEPARATOR/SP_ADD_TO_RESPONSE", "FALSE");
			}
		}

		catch (Exception e) {
			e.printStackTrace();
		}

	}

}
