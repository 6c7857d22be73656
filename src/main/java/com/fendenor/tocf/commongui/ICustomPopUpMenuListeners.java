package com.fendenor.tocf.commongui;

import java.awt.event.ActionEvent;

/**
 * Receives the item chosen in a CustomPopUpMenu, with the menu name and the item text.
 */
public interface ICustomPopUpMenuListeners
{
	public void popMenuEvent(String sName, String sOption, ActionEvent e);
}
