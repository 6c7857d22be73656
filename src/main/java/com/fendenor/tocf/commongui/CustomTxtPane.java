package com.fendenor.tocf.commongui;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.UIManager;
import javax.swing.text.DefaultEditorKit;

/**
 * Scrollable text pane for long texts: it shows a JTextPane in a scroll pane and gives its text,
 * editable state and caret.
 */
public class CustomTxtPane extends JScrollPane
{
	private JTextPane m_tpText = new JTextPane();
	private boolean m_bAutoSwitch = false;

	public CustomTxtPane()
	{
		super();
		setViewportView(m_tpText);
	}

	public void build(String sTooltip)
	{
		m_tpText.setToolTipText(sTooltip);
	}

	/**
	 * When set, the background follows the editable state: a read-only pane takes the panel
	 * colour, its text can still be selected and copied.
	 */
	public void setAutoStateInvariantSwitch(boolean bSwitch)
	{
		m_bAutoSwitch = bSwitch;
		setEditable(m_tpText.isEditable());
	}

	/**
	 * Right click menu with Cut, Copy, Paste and Select All; Cut and Paste only when editable.
	 */
	public void addContextualEditMenu(boolean bAdd)
	{
		if (!bAdd)
		{
			return;
		}
		final JPopupMenu jpmEdit = new JPopupMenu();
		final JMenuItem miCut = new JMenuItem(new DefaultEditorKit.CutAction());
		final JMenuItem miPaste = new JMenuItem(new DefaultEditorKit.PasteAction());
		JMenuItem miCopy = new JMenuItem(new DefaultEditorKit.CopyAction());
		JMenuItem miAll = new JMenuItem("Select All");

		miCut.setText("Cut");
		miCopy.setText("Copy");
		miPaste.setText("Paste");
		miAll.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				m_tpText.selectAll();
			}
		});
		jpmEdit.add(miCut);
		jpmEdit.add(miCopy);
		jpmEdit.add(miPaste);
		jpmEdit.addSeparator();
		jpmEdit.add(miAll);

		m_tpText.addMouseListener(new MouseAdapter()
		{
			public void mousePressed(MouseEvent me)
			{
				showMenu(me);
			}

			public void mouseReleased(MouseEvent me)
			{
				showMenu(me);
			}

			private void showMenu(MouseEvent me)
			{
				if (me.isPopupTrigger())
				{
					m_tpText.requestFocusInWindow();
					miCut.setEnabled(m_tpText.isEditable());
					miPaste.setEnabled(m_tpText.isEditable());
					jpmEdit.show(m_tpText, me.getX(), me.getY());
				}
			}
		});
	}

	public void setText(String sText)
	{
		m_tpText.setText(sText);
	}

	public String getText()
	{
		return m_tpText.getText();
	}

	public void setEditable(boolean bEditable)
	{
		m_tpText.setEditable(bEditable);
		if (m_bAutoSwitch)
		{
			m_tpText.setBackground(UIManager.getColor(bEditable ? "TextPane.background" : "Panel.background"));
		}
	}

	public void setCaretPosition(int iPos)
	{
		m_tpText.setCaretPosition(iPos);
	}
}
