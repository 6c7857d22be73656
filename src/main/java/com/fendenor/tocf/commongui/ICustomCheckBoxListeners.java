package com.fendenor.tocf.commongui;

import java.awt.event.ItemEvent;

/**
 * Receives the state changes of a CustomCheckBox, with its name and new state.
 */
public interface ICustomCheckBoxListeners
{
	public void checkBoxSelect(String sName, boolean bState, ItemEvent e);
}
