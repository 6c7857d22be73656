package com.fendenor.tocf.commongui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Pop-up menu holding one action with a list of options, e.g. "Add..." and the component types.
 * Its listeners get the menu name and the chosen option.
 */
public class CustomPopUpMenu extends JPopupMenu
{
	private Vector m_vListeners = new Vector();

	public void build(String sAction, Vector vItems)
	{
		JMenu mnuAction = new JMenu(sAction);
		JMenuItem miOption = null;

		removeAll();
		for (int i = 0; i < vItems.size(); i++)
		{
			miOption = new JMenuItem(String.valueOf(vItems.elementAt(i)));
			miOption.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					for (int iLis = 0; iLis < m_vListeners.size(); iLis++)
					{
						((ICustomPopUpMenuListeners)m_vListeners.elementAt(iLis)).popMenuEvent(getName(), e.getActionCommand(), e);
					}
				}
			});
			mnuAction.add(miOption);
		}
		add(mnuAction);
	}

	public void addCustomListener(ICustomPopUpMenuListeners lis)
	{
		m_vListeners.addElement(lis);
	}
}
