package com.fendenor.tocf.commongui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JComboBox;

/**
 * Combo box of texts. Its item listeners get its name and the selected text after each
 * selection.
 */
public class CustomComboBox extends JComboBox<Object>
{
	/**
	 * Replaces the items by the texts of vItems; the first one becomes selected.
	 */
	public void build(Vector vItems, String sTooltip)
	{
		removeAllItems();
		for (int i = 0; i < vItems.size(); i++)
		{
			addItem(String.valueOf(vItems.elementAt(i)));
		}
		setToolTipText(sTooltip);
	}

	public void addCustomItmListener(final ICustomComboBoxListeners lis)
	{
		addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				Object objItem = getSelectedItem();
				if (objItem != null)
				{
					lis.comboSelect(getName(), objItem.toString(), e);
				}
			}
		});
	}
}
