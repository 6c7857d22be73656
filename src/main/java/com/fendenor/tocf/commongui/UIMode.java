package com.fendenor.tocf.commongui;

import javax.swing.UIManager;

import com.jgoodies.looks.plastic.PlasticLookAndFeel;

/**
 * Look mode of a window: "Looks" (JGoodies Plastic) or plain Swing.
 */
public class UIMode
{
	private boolean m_bLooks = false;

	/**
	 * Looks mode; installs the default Looks look and feel when another one is in use, and stays
	 * in Swing mode when it cannot.
	 */
	public void setModeToLooks()
	{
		m_bLooks = true;
		if (!(UIManager.getLookAndFeel() instanceof PlasticLookAndFeel))
		{
			m_bLooks = GUIUtil.configureDefaultUI(null, LooksSettings.createDefaultWithBoth());
		}
	}

	/**
	 * Swing mode: the look and feel in use is kept.
	 */
	public void setModeToSWING()
	{
		m_bLooks = false;
	}

	public boolean isLooks()
	{
		return m_bLooks;
	}
}
