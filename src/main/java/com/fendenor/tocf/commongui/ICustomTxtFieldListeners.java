package com.fendenor.tocf.commongui;

import java.awt.event.KeyEvent;

/**
 * Receives the text changes of a CustomTxtField, with its name (and its new text).
 */
public interface ICustomTxtFieldListeners
{
	public void keyStroke(String sName, KeyEvent e);

	public void keyStroke(String sName, String sValue, KeyEvent e);
}
