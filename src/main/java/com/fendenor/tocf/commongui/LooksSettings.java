package com.fendenor.tocf.commongui;

import com.jgoodies.looks.HeaderStyle;
import com.jgoodies.looks.Options;
import com.jgoodies.looks.plastic.PlasticLookAndFeel;
import com.jgoodies.looks.plastic.PlasticTheme;
import com.jgoodies.looks.plastic.PlasticXPLookAndFeel;

/**
 * Settings of the JGoodies "Looks" mode: look and feel, Plastic theme, header style of the menu
 * bar and tool bar, narrow buttons.
 */
public class LooksSettings
{
	String m_sLookAndFeel = PlasticXPLookAndFeel.class.getName();
	PlasticTheme m_ptTheme = null;
	HeaderStyle m_hsMenuBar = null;
	HeaderStyle m_hsToolBar = null;
	boolean m_bUseNarrowButtons = false;

	/**
	 * Plastic XP with the default theme, menu bar and tool bar both in the BOTH header style
	 */
	public static LooksSettings createDefaultWithBoth()
	{
		LooksSettings settings = new LooksSettings();

		settings.m_ptTheme = PlasticLookAndFeel.createMyDefaultTheme();
		settings.m_hsMenuBar = HeaderStyle.BOTH;
		settings.m_hsToolBar = HeaderStyle.BOTH;
		return settings;
	}

	/**
	 * Narrow buttons take only the width of their text; applies to the buttons made afterwards.
	 */
	public void setUseNarrowButtons(boolean bNarrow)
	{
		m_bUseNarrowButtons = bNarrow;
		Options.setUseNarrowButtons(bNarrow);
	}
}
