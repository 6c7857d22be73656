package com.fendenor.tocf.commongui;

import java.awt.event.ActionEvent;

/**
 * Receives the clicks of a CustomButton, with the button name.
 */
public interface ICustomButtonListeners
{
	public void buttonClick(String sName, ActionEvent e);

	public void browseClick(String sName, String sPath, ActionEvent e);
}
