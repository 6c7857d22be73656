package com.fendenor.tocf.commongui;

import java.awt.Component;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Position, size, minimum size and two free values of a window, kept under the window key in
 * the file cfgWindows.properties of the working directory (e.g. "TCSConfig.XPos=100").
 */
public class WindowProperties
{
	private static final String PROPERTIES_FILE = "cfgWindows.properties";

	private static final Object LOCK = new Object();

	private String m_sKey;
	private int m_iXPos;
	private int m_iYPos;
	private int m_iXSize;
	private int m_iYSize;
	private int m_iMinXSize = 0;
	private int m_iMinYSize = 0;
	private String m_sCustom1 = "";
	private String m_sCustom2 = "";
	private Properties m_pLastWritten = null;

	/**
	 * @param sKey : window key in the file
	 * 		  iXSize, iYSize : size until one is read
	 * 		  iXPos, iYPos : position until one is read
	 */
	public WindowProperties(String sKey, int iXSize, int iYSize, int iXPos, int iYPos)
	{
		m_sKey = sKey;
		m_iXSize = iXSize;
		m_iYSize = iYSize;
		m_iXPos = iXPos;
		m_iYPos = iYPos;
	}

	/**
	 * Takes the values stored for the key; absent or unreadable values keep the current ones.
	 */
	public void read()
	{
		Properties pFile = null;

		synchronized (LOCK)
		{
			pFile = load();
		}
		m_iXPos = getInt(pFile, "XPos", m_iXPos);
		m_iYPos = getInt(pFile, "YPos", m_iYPos);
		m_iXSize = getInt(pFile, "XSize", m_iXSize);
		m_iYSize = getInt(pFile, "YSize", m_iYSize);
		m_iMinXSize = getInt(pFile, "MinXSize", m_iMinXSize);
		m_iMinYSize = getInt(pFile, "MinYSize", m_iMinYSize);
		m_sCustom1 = pFile.getProperty(m_sKey + ".Custom1", m_sCustom1);
		m_sCustom2 = pFile.getProperty(m_sKey + ".Custom2", m_sCustom2);
	}

	/**
	 * Stores the values under the key, keeping what the file holds for other windows. Nothing is
	 * written when the values are those written last.
	 */
	public void write() throws IOException
	{
		Properties pMine = new Properties();
		Properties pFile = null;

		pMine.setProperty(m_sKey + ".XPos", Integer.toString(m_iXPos));
		pMine.setProperty(m_sKey + ".YPos", Integer.toString(m_iYPos));
		pMine.setProperty(m_sKey + ".XSize", Integer.toString(m_iXSize));
		pMine.setProperty(m_sKey + ".YSize", Integer.toString(m_iYSize));
		pMine.setProperty(m_sKey + ".MinXSize", Integer.toString(m_iMinXSize));
		pMine.setProperty(m_sKey + ".MinYSize", Integer.toString(m_iMinYSize));
		pMine.setProperty(m_sKey + ".Custom1", m_sCustom1);
		pMine.setProperty(m_sKey + ".Custom2", m_sCustom2);

		synchronized (LOCK)
		{
			if (pMine.equals(m_pLastWritten))
			{
				return;
			}
			pFile = load();
			pFile.putAll(pMine);
			OutputStream osFile = new FileOutputStream(PROPERTIES_FILE);
			try
			{
				pFile.store(osFile, "Window properties");
			}
			finally
			{
				osFile.close();
			}
			m_pLastWritten = pMine;
		}
	}

	/**
	 * Tells lis of each move of the window lis is.
	 */
	public void addWindowMoveListener(final IWindowPropertiesListeners lis)
	{
		if (lis instanceof Component)
		{
			((Component)lis).addComponentListener(new ComponentAdapter()
			{
				public void componentMoved(ComponentEvent e)
				{
					lis.windowMoved(e);
				}
			});
		}
	}

	public int getXPos()
	{
		return m_iXPos;
	}

	public int getYPos()
	{
		return m_iYPos;
	}

	/**
	 * Width, never below the minimum width
	 */
	public int getXSize()
	{
		return Math.max(m_iXSize, m_iMinXSize);
	}

	/**
	 * Height, never below the minimum height
	 */
	public int getYSize()
	{
		return Math.max(m_iYSize, m_iMinYSize);
	}

	public void setXPos(int iXPos)
	{
		m_iXPos = iXPos;
	}

	public void setYPos(int iYPos)
	{
		m_iYPos = iYPos;
	}

	public void setXSize(int iXSize)
	{
		m_iXSize = iXSize;
	}

	public void setYSize(int iYSize)
	{
		m_iYSize = iYSize;
	}

	public void setMinXSize(int iMinXSize)
	{
		m_iMinXSize = iMinXSize;
	}

	public void setMinYSize(int iMinYSize)
	{
		m_iMinYSize = iMinYSize;
	}

	public String getCustom1()
	{
		return m_sCustom1;
	}

	public void setCustom1(int iValue)
	{
		m_sCustom1 = Integer.toString(iValue);
	}

	public String getCustom2()
	{
		return m_sCustom2;
	}

	public void setCustom2(String sValue)
	{
		m_sCustom2 = (sValue == null) ? "" : sValue;
	}

	private int getInt(Properties pFile, String sName, int iDefault)
	{
		try
		{
			return Integer.parseInt(pFile.getProperty(m_sKey + "." + sName, "").trim());
		}
		catch (NumberFormatException ex)
		{
			return iDefault;
		}
	}

	private static Properties load()
	{
		Properties pFile = new Properties();

		if (new File(PROPERTIES_FILE).isFile())
		{
			InputStream isFile = null;
			try
			{
				isFile = new FileInputStream(PROPERTIES_FILE);
				pFile.load(isFile);
			}
			catch (IOException ex)
			{
			}
			finally
			{
				try
				{
					if (isFile != null) isFile.close();
				}
				catch (IOException ex)
				{
				}
			}
		}
		return pFile;
	}
}
