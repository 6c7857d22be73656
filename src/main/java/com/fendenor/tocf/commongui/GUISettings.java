package com.fendenor.tocf.commongui;

import javax.swing.JMenuBar;
import javax.swing.JToolBar;

import com.jgoodies.looks.Options;

/**
 * Applies LooksSettings to a menu bar or a tool bar. With no settings (Swing mode) the bar is
 * returned as it is.
 */
public class GUISettings
{
	public JMenuBar setMenuBar(LooksSettings settings, JMenuBar jmbBar)
	{
		if (settings != null)
		{
			jmbBar.putClientProperty(Options.HEADER_STYLE_KEY, settings.m_hsMenuBar);
		}
		return jmbBar;
	}

	public JToolBar setToolBar(LooksSettings settings, JToolBar jtbBar)
	{
		jtbBar.setFloatable(false);
		jtbBar.setRollover(true);
		if (settings != null)
		{
			jtbBar.putClientProperty(Options.HEADER_STYLE_KEY, settings.m_hsToolBar);
			Options.setUseNarrowButtons(settings.m_bUseNarrowButtons);
		}
		return jtbBar;
	}
}
