package com.fendenor.tocf.commongui;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * Button built from an icon resource or a text. Its listeners get the button name on each click.
 */
public class CustomButton extends JButton
{
	/**
	 * Icon button; the icon is a class path resource such as "/resources/btOpen3.png". A missing
	 * icon leaves the tooltip as the button text.
	 */
	public void build(String sIconPath, String sTooltip)
	{
		URL urlIcon = CustomButton.class.getResource(sIconPath);

		if (urlIcon != null)
		{
			setIcon(new ImageIcon(urlIcon));
		}
		else
		{
			setText(sTooltip);
		}
		setMargin(new Insets(0, 0, 0, 0));
		setToolTipText(sTooltip);
	}

	/**
	 * Icon button of a fixed size
	 */
	public void build(String sIconPath, String sTooltip, int iWidth, int iHeight)
	{
		Dimension dim = new Dimension(iWidth, iHeight);

		build(sIconPath, sTooltip);
		setFocusable(false);
		setPreferredSize(dim);
		setMinimumSize(dim);
		setMaximumSize(dim);
		setSize(dim);
	}

	public void buildTxt(String sText, String sTooltip)
	{
		setText(sText);
		setToolTipText(sTooltip);
	}

	public void buildTxt(String sText, String sTooltip, Font ftText)
	{
		buildTxt(sText, sTooltip);
		setFont(ftText);
	}

	public void addCustomListener(final ICustomButtonListeners lis)
	{
		addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				lis.buttonClick(getName(), e);
			}
		});
	}
}
