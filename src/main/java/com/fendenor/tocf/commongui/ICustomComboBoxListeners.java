package com.fendenor.tocf.commongui;

import java.awt.event.ActionEvent;

/**
 * Receives the selections of a CustomComboBox, with its name and the selected item text.
 */
public interface ICustomComboBoxListeners
{
	public void comboSelect(String sName, ActionEvent e);

	public void comboSelect(String sName, String sItem, ActionEvent e);
}
