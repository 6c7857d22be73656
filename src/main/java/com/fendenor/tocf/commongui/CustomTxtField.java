package com.fendenor.tocf.commongui;

import java.awt.AWTEvent;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.JTextComponent;

/**
 * Text field that tells its listeners of each change of its text, with its name. Plain listeners
 * get the key event only; string and int listeners also get the new text. An int listener makes
 * the field accept an integer only.
 */
public class CustomTxtField extends JTextField
{
	private Vector m_vKeyListeners = new Vector();
	private Vector m_vValListeners = new Vector();
	private boolean m_bDocListen = false;
	private boolean m_bSetting = false;

	public void build(Font ftText, String sTooltip)
	{
		build(ftText, sTooltip, 'l');
	}

	/**
	 * @param cAlign : 'r' right, 'c' centre, anything else left
	 */
	public void build(Font ftText, String sTooltip, char cAlign)
	{
		setFont(ftText);
		if (sTooltip != null && !sTooltip.equals(""))
		{
			setToolTipText(sTooltip);
		}
		if (cAlign == 'r')
		{
			setHorizontalAlignment(SwingConstants.RIGHT);
		}
		else if (cAlign == 'c')
		{
			setHorizontalAlignment(SwingConstants.CENTER);
		}
		else
		{
			setHorizontalAlignment(SwingConstants.LEFT);
		}
	}

	public void addCustomListener(ICustomTxtFieldListeners lis)
	{
		listenDocument();
		m_vKeyListeners.addElement(lis);
	}

	public void addCustomStrListener(ICustomTxtFieldListeners lis)
	{
		listenDocument();
		m_vValListeners.addElement(lis);
	}

	public void addCustomIntListener(ICustomTxtFieldListeners lis)
	{
		((AbstractDocument)getDocument()).setDocumentFilter(new DocumentFilter()
		{
			public void insertString(FilterBypass fb, int iOff, String sText, AttributeSet as) throws BadLocationException
			{
				replace(fb, iOff, 0, sText, as);
			}

			public void replace(FilterBypass fb, int iOff, int iLen, String sText, AttributeSet as) throws BadLocationException
			{
				String sOld = fb.getDocument().getText(0, fb.getDocument().getLength());
				String sNew = sOld.substring(0, iOff) + (sText == null ? "" : sText) + sOld.substring(iOff + iLen);

				if (sNew.matches("-?[0-9]*"))
				{
					fb.replace(iOff, iLen, sText, as);
				}
				else
				{
					Toolkit.getDefaultToolkit().beep();
				}
			}
		});
		addCustomStrListener(lis);
	}

	/**
	 * A new text fires the listeners once, not once for the removal and once for the insertion.
	 */
	public void setText(String sText)
	{
		String sOld = getText();

		m_bSetting = true;
		try
		{
			super.setText(sText);
		}
		finally
		{
			m_bSetting = false;
		}
		if (!sOld.equals(getText()))
		{
			fireChanged();
		}
	}

	/**
	 * Text of the field an event comes from, as an integer; an empty text gives iDefault unless
	 * bAllowEmpty, and a text that is no integer (or negative when bUnsigned) gives iDefault.
	 */
	public String updateInt(KeyEvent ke, boolean bUnsigned, boolean bAllowEmpty, int iDefault)
	{
		String sText = getSourceText(ke).trim();
		int iValue = iDefault;

		if (sText.equals(""))
		{
			return bAllowEmpty ? "" : Integer.toString(iDefault);
		}
		try
		{
			iValue = Integer.parseInt(sText);
			if (bUnsigned && iValue < 0)
			{
				iValue = iDefault;
			}
		}
		catch (NumberFormatException ex)
		{
			iValue = iDefault;
		}
		return Integer.toString(iValue);
	}

	/**
	 * Text of the field an event comes from; an empty text gives sDefault unless bAllowEmpty.
	 */
	public String updateStr(KeyEvent ke, boolean bAllowEmpty, String sDefault)
	{
		String sText = getSourceText(ke);

		if (sText.trim().equals("") && !bAllowEmpty)
		{
			return sDefault;
		}
		return sText;
	}

	private String getSourceText(KeyEvent ke)
	{
		if (ke != null && ke.getSource() instanceof JTextComponent)
		{
			String sText = ((JTextComponent)ke.getSource()).getText();
			return sText == null ? "" : sText;
		}
		return "";
	}

	private void listenDocument()
	{
		if (!m_bDocListen)
		{
			m_bDocListen = true;
			getDocument().addDocumentListener(new DocumentListener()
			{
				public void insertUpdate(DocumentEvent e)
				{
					if (!m_bSetting) fireChanged();
				}

				public void removeUpdate(DocumentEvent e)
				{
					if (!m_bSetting) fireChanged();
				}

				public void changedUpdate(DocumentEvent e)
				{
				}
			});
		}
	}

	private void fireChanged()
	{
		KeyEvent ke = null;
		AWTEvent evCurrent = EventQueue.getCurrentEvent();
		String sText = getText();

		// The key that made the change, or a stand-in from this field when the text was set
		if (evCurrent instanceof KeyEvent && ((KeyEvent)evCurrent).getSource() == this)
		{
			ke = (KeyEvent)evCurrent;
		}
		else
		{
			ke = new KeyEvent(this, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, KeyEvent.CHAR_UNDEFINED);
		}

		for (int i = 0; i < m_vKeyListeners.size(); i++)
		{
			((ICustomTxtFieldListeners)m_vKeyListeners.elementAt(i)).keyStroke(getName(), ke);
		}
		for (int i = 0; i < m_vValListeners.size(); i++)
		{
			((ICustomTxtFieldListeners)m_vValListeners.elementAt(i)).keyStroke(getName(), sText, ke);
		}
	}
}
