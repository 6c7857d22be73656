// Stands in for the gateway's configuration library: a batch file receiver.
package com.fendenor.tag.components.config.tocfsystemml;

import java.math.BigInteger;

/**
 * Its setters store values that nothing here returns, unlike a JAXB-generated bean, which has a
 * getter for each.
 */
public class Tocf20BatchFileReceiverInstance extends Tocf20FileReceiverInstance {

	private BigInteger m_MaximumGap;
	private String m_sIndexExtension;
	private String m_sRequestSeparator;
	private boolean m_bSortRightJustify;
	private String m_sCopyDirectory;
	private boolean m_bDeleteSource;
	private String m_sResponseSeparator;
	private boolean m_bResendNoResponse;

	public void setMaximumGap(BigInteger oMaximumGap) {
		m_MaximumGap = oMaximumGap;
	}

	public void setIndexExtension(String sIndexExtension) {
		m_sIndexExtension = sIndexExtension;
	}

	public void setRequestSeparator(String sRequestSeparator) {
		m_sRequestSeparator = sRequestSeparator;
	}

	public void setSortRightJustify(boolean bSortRightJustify) {
		m_bSortRightJustify = bSortRightJustify;
	}

	public void setCopyDirectory(String sCopyDirectory) {
		m_sCopyDirectory = sCopyDirectory;
	}

	public void setDeleteSource(boolean bDeleteSource) {
		m_bDeleteSource = bDeleteSource;
	}

	public void setResponseSeparator(String sResponseSeparator) {
		m_sResponseSeparator = sResponseSeparator;
	}

	public void setResendNoResponse(boolean bResendNoResponse) {
		m_bResendNoResponse = bResendNoResponse;
	}
}
