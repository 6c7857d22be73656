// Stands in for the gateway's configuration library: a file receiver.
package com.fendenor.tag.components.config.tocfsystemml;

public class Tocf20FileReceiverInstance extends Tocf20ReceiverInstance {

	private String m_sInDirectory;
	private String m_sOutDirectory;
	private String m_sDeadLetterDirectory;
	private String m_sInFileMask;

	public void setInDirectory(String sInDirectory) {
		m_sInDirectory = sInDirectory;
	}

	public void setOutDirectory(String sOutDirectory) {
		m_sOutDirectory = sOutDirectory;
	}

	public void setDeadLetterDirectory(String sDeadLetterDirectory) {
		m_sDeadLetterDirectory = sDeadLetterDirectory;
	}

	public void setInFileMask(String sInFileMask) {
		m_sInFileMask = sInFileMask;
	}
}
