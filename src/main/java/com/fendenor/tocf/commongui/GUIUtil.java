package com.fendenor.tocf.commongui;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;

import javax.swing.JFileChooser;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import com.jgoodies.looks.Options;
import com.jgoodies.looks.plastic.PlasticLookAndFeel;

/**
 * Look and feel set-up, component search by name, file choice.
 */
public class GUIUtil
{
	/**
	 * Installs the look and feel of the settings and updates cComp (may be null) to it.
	 * @return false when it cannot be installed; the look and feel in use is then kept
	 */
	public static boolean configureDefaultUI(Component cComp, LooksSettings settings)
	{
		try
		{
			LookAndFeel lafNew = (LookAndFeel)Class.forName(settings.m_sLookAndFeel).getDeclaredConstructor().newInstance();

			Options.setUseNarrowButtons(settings.m_bUseNarrowButtons);
			if (settings.m_ptTheme != null)
			{
				PlasticLookAndFeel.setPlasticTheme(settings.m_ptTheme);
			}
			UIManager.setLookAndFeel(lafNew);
			if (cComp != null)
			{
				SwingUtilities.updateComponentTreeUI(cComp);
			}
			return true;
		}
		catch (Exception ex)
		{
			return false;
		}
	}

	/**
	 * @return true when windows can be shown
	 */
	public static boolean isGUICapable()
	{
		return !GraphicsEnvironment.isHeadless();
	}

	/**
	 * First component of that name (any case) in cParent or below it
	 */
	public Component getComponentByName(Container cParent, String sName)
	{
		return getComponentByName(cParent, sName, null);
	}

	/**
	 * First component of that name (any case) and class in cParent or below it. The class is
	 * given as Class.toString() gives it ("class javax.swing.JButton") and subclasses match too;
	 * null matches any class.
	 */
	public Component getComponentByName(Container cParent, String sName, String sClass)
	{
		Component cComp = null;
		Component cFound = null;

		if (cParent == null)
		{
			return null;
		}
		for (int i = 0; i < cParent.getComponentCount(); i++)
		{
			cComp = cParent.getComponent(i);
			if (sName.equalsIgnoreCase(cComp.getName()) && isOfClass(cComp, sClass))
			{
				return cComp;
			}
			if (cComp instanceof Container)
			{
				cFound = getComponentByName((Container)cComp, sName, sClass);
				if (cFound != null)
				{
					return cFound;
				}
			}
		}
		return null;
	}

	/**
	 * Open dialog for one file, starting in sPath (a folder or a file in it).
	 * @return the chosen file path, "" when cancelled
	 */
	public String openFileChooser(Component cParent, String sTitle, String sApproveTip, String sPath)
	{
		JFileChooser jfcOpen = new JFileChooser(sPath);

		jfcOpen.setDialogTitle(sTitle);
		jfcOpen.setApproveButtonToolTipText(sApproveTip);
		jfcOpen.setFileSelectionMode(JFileChooser.FILES_ONLY);
		if (jfcOpen.showOpenDialog(cParent) == JFileChooser.APPROVE_OPTION && jfcOpen.getSelectedFile() != null)
		{
			return jfcOpen.getSelectedFile().getAbsolutePath();
		}
		return "";
	}

	private boolean isOfClass(Component cComp, String sClass)
	{
		if (sClass == null)
		{
			return true;
		}
		for (Class clsComp = cComp.getClass(); clsComp != null; clsComp = clsComp.getSuperclass())
		{
			if (clsComp.toString().equals(sClass))
			{
				return true;
			}
		}
		return false;
	}
}
