package com.fendenor.tocf.commongui;

import java.awt.Font;

import javax.swing.JLabel;

/**
 * Label used as a section title or as the caption of a field.
 */
public class CustomLabel extends JLabel
{
	public void buildTitle(String sText)
	{
		buildTitle(sText, getFont().deriveFont(Font.BOLD, 12f));
	}

	public void buildTitle(String sText, Font ftText)
	{
		setText(sText);
		setFont(ftText);
	}

	public void buildField(String sText)
	{
		setText(sText);
		setFont(getFont().deriveFont(Font.PLAIN));
	}
}
