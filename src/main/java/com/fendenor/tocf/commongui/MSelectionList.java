/*
 * Dialog that moves entries between an "Available" list and an ordered "Selected" list. The caller
 * sets the selection and result lists, then calls start, which fills the chosen model from the
 * result list and derives the available model from the selection list minus what is chosen. Every
 * move button changes the chosen model and then rebuilds the available model, so an entry is never
 * shown on both sides. Only OK copies the chosen model back into m_vResultList.
 */
package com.fendenor.tocf.commongui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Dialog to choose an ordered list of entries out of a selection list: the entries not chosen
 * on the left, the chosen ones in their order on the right. OK takes the right list as the
 * result; Cancel or closing keeps the result list given.
 */
public class MSelectionList extends JDialog
{
	/**
	 * The selection list is kept as the caller's Vector, not copied; the result list is rebuilt by
	 * setResultList and replaced on OK.
	 */
	private Vector m_vSelectionList = new Vector();
	private Vector m_vResultList = new Vector();
	private boolean m_bSorted = false;

	/**
	 * The JList views are fields built on these models, so each start reuses the same lists while
	 * the panels around them are made anew.
	 */
	private DefaultListModel m_dlmAvailable = new DefaultListModel();
	private DefaultListModel m_dlmChosen = new DefaultListModel();
	private JList jlAvailable = new JList(m_dlmAvailable);
	private JList jlChosen = new JList(m_dlmChosen);

	public void setSelectionList(Vector vSelectionList)
	{
		m_vSelectionList = vSelectionList;
	}

	/**
	 * Entries chosen at start; empty entries are left out.
	 */
	public void setResultList(Vector vResultList)
	{
		// Entries are trimmed and compared as strings, so [" a", "a", ""] becomes ["a"].
		m_vResultList = new Vector();
		for (int i = 0; i < vResultList.size(); i++)
		{
			String sEntry = String.valueOf(vResultList.elementAt(i)).trim();
			if (!sEntry.equals("") && !m_vResultList.contains(sEntry))
			{
				m_vResultList.addElement(sEntry);
			}
		}
	}

	/**
	 * @return the chosen entries (Strings), in their order
	 */
	public Vector getResultList()
	{
		return m_vResultList;
	}

	/**
	 * Sorted: the entries not chosen are shown in alphabetical order.
	 */
	public void setSorted(boolean bSorted)
	{
		m_bSorted = bSorted;
	}

	/**
	 * Shows the dialog; a modal one returns when it is closed.
	 */
	public void start()
	{
		// The chosen side must be filled before fillAvailable, which leaves out whatever it
		// already holds.
		m_dlmChosen.clear();
		for (int i = 0; i < m_vResultList.size(); i++)
		{
			m_dlmChosen.addElement(m_vResultList.elementAt(i).toString());
		}
		fillAvailable();

		setTitle("Selection list");
		setContentPane(getJContentPane());
		// pack only runs while no size is set, so a size given by the caller before start is kept.
		if (getWidth() == 0 || getHeight() == 0)
		{
			pack();
		}
		setVisible(true);
	}

	private void fillAvailable()
	{
		Vector vAvailable = new Vector();

		for (int i = 0; i < m_vSelectionList.size(); i++)
		{
			String sEntry = String.valueOf(m_vSelectionList.elementAt(i)).trim();
			// Chosen entries are skipped; an entry in the result list but not in the selection
			// list still stays on the right.
			if (!sEntry.equals("") && !m_dlmChosen.contains(sEntry) && !vAvailable.contains(sEntry))
			{
				vAvailable.addElement(sEntry);
			}
		}
		if (m_bSorted)
		{
			Collections.sort(vAvailable, String.CASE_INSENSITIVE_ORDER);
		}
		// The model is cleared only after the new list is ready, and it is refilled from it in one
		// pass.
		m_dlmAvailable.clear();
		for (int i = 0; i < vAvailable.size(); i++)
		{
			m_dlmAvailable.addElement(vAvailable.elementAt(i));
		}
	}

	private JPanel getJContentPane()
	{
		JPanel jpMain = new JPanel(new BorderLayout(5, 5));
		JPanel jpBoth = new JPanel(new GridLayout(1, 2, 5, 0));
		JPanel jpLists = new JPanel(new BorderLayout(5, 5));
		JPanel jpMove = new JPanel(new GridLayout(4, 1, 2, 2));
		JPanel jpMoveTop = new JPanel(new BorderLayout());
		JPanel jpDecide = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
		JScrollPane jspAvailable = new JScrollPane(jlAvailable);
		JScrollPane jspChosen = new JScrollPane(jlChosen);

		jspAvailable.setBorder(BorderFactory.createTitledBorder("Available"));
		jspChosen.setBorder(BorderFactory.createTitledBorder("Selected"));
		jspAvailable.setPreferredSize(new Dimension(150, 120));
		jspChosen.setPreferredSize(new Dimension(150, 120));

		jpMove.add(getButton(">", "Add the selected entries", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Available entries are never already chosen, so adding them cannot create
				// duplicates on the right.
				Object[] oMoved = jlAvailable.getSelectedValues();
				for (int i = 0; i < oMoved.length; i++)
				{
					m_dlmChosen.addElement(oMoved[i]);
				}
				fillAvailable();
			}
		}));
		jpMove.add(getButton("<", "Remove the selected entries", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				Object[] oMoved = jlChosen.getSelectedValues();
				for (int i = 0; i < oMoved.length; i++)
				{
					m_dlmChosen.removeElement(oMoved[i]);
				}
				fillAvailable();
			}
		}));
		jpMove.add(getButton("Up", "Move the selected entry up", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				moveChosen(-1);
			}
		}));
		jpMove.add(getButton("Down", "Move the selected entry down", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				moveChosen(1);
			}
		}));
		jpMoveTop.add(jpMove, BorderLayout.NORTH);

		jpDecide.add(getButton("Cancel", "Keep the list as it was", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// The result list is left as it was, which is what the caller gets back after
				// Cancel.
				dispose();
			}
		}));
		jpDecide.add(getButton("OK", "Take the selected entries", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// The model contents go into a new Vector, so later changes to the dialog do not
				// reach the result.
				Vector vResult = new Vector();
				for (int i = 0; i < m_dlmChosen.size(); i++)
				{
					vResult.addElement(m_dlmChosen.elementAt(i));
				}
				m_vResultList = vResult;
				dispose();
			}
		}));

		jpLists.add(jspAvailable, BorderLayout.CENTER);
		jpLists.add(jpMoveTop, BorderLayout.EAST);
		jpMain.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		jpBoth.add(jpLists);
		jpBoth.add(jspChosen);
		jpMain.add(jpBoth, BorderLayout.CENTER);
		jpMain.add(jpDecide, BorderLayout.SOUTH);
		return jpMain;
	}

	private void moveChosen(int iStep)
	{
		int iFrom = jlChosen.getSelectedIndex();
		int iTo = iFrom + iStep;

		// The move is skipped at either end: with 3 entries, index 0 with step -1 gives -1, and
		// index 2 with step +1 gives 3.
		if (iFrom >= 0 && iTo >= 0 && iTo < m_dlmChosen.size())
		{
			// After the removal the list is one shorter, so adding at iTo lands in the right
			// place: [a,b,c] from 1 step +1 gives [a,c] and then [a,c,b].
			Object oEntry = m_dlmChosen.remove(iFrom);
			m_dlmChosen.add(iTo, oEntry);
			jlChosen.setSelectedIndex(iTo);
		}
	}

	private JButton getButton(String sText, String sTooltip, ActionListener alClick)
	{
		JButton jbNew = new JButton(sText);

		jbNew.setToolTipText(sTooltip);
		jbNew.setMargin(new Insets(2, 4, 2, 4));
		jbNew.addActionListener(alClick);
		return jbNew;
	}
}
