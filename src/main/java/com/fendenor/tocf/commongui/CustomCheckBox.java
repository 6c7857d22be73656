package com.fendenor.tocf.commongui;

import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;

/**
 * Check box whose listeners get its name and new state after each change.
 */
public class CustomCheckBox extends JCheckBox
{
	public void build(Font ftText, String sText, String sTooltip)
	{
		setFont(ftText);
		setText(sText);
		if (sTooltip != null && !sTooltip.equals(""))
		{
			setToolTipText(sTooltip);
		}
	}

	public void addCustomListener(final ICustomCheckBoxListeners lis)
	{
		addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				lis.checkBoxSelect(getName(), isSelected(), e);
			}
		});
	}
}
