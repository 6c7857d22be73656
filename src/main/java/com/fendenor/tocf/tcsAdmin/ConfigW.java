package com.fendenor.tocf.tcsAdmin;

import com.fendenor.tocf.common.Encoder;
import com.fendenor.tocf.common.Environment;
import com.fendenor.tocf.common.Ping;
import com.fendenor.tocf.common.Util;
import com.fendenor.tocf.common.Version;
import com.fendenor.tocf.commongui.Constants;
import com.fendenor.tocf.commongui.CustomButton;
import com.fendenor.tocf.commongui.CustomCheckBox;
import com.fendenor.tocf.commongui.CustomComboBox;
import com.fendenor.tocf.commongui.CustomLabel;
import com.fendenor.tocf.commongui.CustomPopUpMenu;
import com.fendenor.tocf.commongui.CustomTxtField;
import com.fendenor.tocf.commongui.GUISettings;
import com.fendenor.tocf.commongui.GUIUtil;
import com.fendenor.tocf.commongui.ICustomButtonListeners;
import com.fendenor.tocf.commongui.ICustomCheckBoxListeners;
import com.fendenor.tocf.commongui.ICustomComboBoxListeners;
import com.fendenor.tocf.commongui.ICustomPopUpMenuListeners;
import com.fendenor.tocf.commongui.ICustomTxtFieldListeners;
import com.fendenor.tocf.commongui.IWindowPropertiesListeners;
import com.fendenor.tocf.commongui.LooksSettings;
import com.fendenor.tocf.commongui.MSelectionList;
import com.fendenor.tocf.commongui.UIMode;
import com.fendenor.tocf.commongui.WindowProperties;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.border.Border;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;


/**
 * Main wizard for generic TC Server configuration
 */

public class ConfigW extends JFrame implements ICustomButtonListeners, ICustomTxtFieldListeners, ICustomComboBoxListeners, ICustomCheckBoxListeners, IWindowPropertiesListeners, ICustomPopUpMenuListeners 
{
	public static UIMode m_uiMode = new UIMode();
	
	// Components per configuration section
	public HashMap m_hMain = new HashMap();
	public HashMap m_hListeners = new HashMap();
	public HashMap m_hAdapters = new HashMap();
	public HashMap m_hFormatters = new HashMap();
	public HashMap m_hSplitters = new HashMap();

	/**
	 * These components are static, so every ConfigW in the JVM shares one content pane, tree,
	 * split pane and button set.
	 */
	private static JPanel jContentPane = null;
	private static JSplitPane jSplitPane = null;
	private static Panel panel = null;
	private static JScrollPane jScrollPane = null;
	private static JTree jTree = null;
	private static JScrollPane jScrollPane1 = null;

	// Buttons main panel
	private static JButton jBtUpdate = null;
	private static JButton jBtCancel = null;
	private static JButton jBtRemove = null;
	private static CustomPopUpMenu jpopItemList = null;

	// Combo box recent input
	private static CustomComboBox cbxRecents = null;

	// Main menu bar
	private static JMenuBar jMBMain = null;
	private static JMenu mnuFile = null;
	private static JMenu mnuAction = null;
	private static JMenu mnuEdit = null;
	private JMenuItem miOpen = null;
	private JMenuItem miConnect = null;
	private JMenuItem miRefresh = null;
	private JMenuItem miExit = null;
	private JMenuItem miAdd = null;
	private JMenuItem miRemove = null;
	private JMenuItem miUpdate = null;
	private JMenuItem miCopy = null;
	private JMenuItem miPaste = null;
	private JMenuItem miExport = null;

	// JTree
	private DefaultMutableTreeNode dmtnRoot = new DefaultMutableTreeNode("TCServer");
	private DefaultMutableTreeNode dmtnRoot_Old;
	private DefaultMutableTreeNode dmtnMain;
	private DefaultMutableTreeNode dmtnFormatters;
	private DefaultMutableTreeNode dmtnAdapters;
	private DefaultMutableTreeNode dmtnListeners;
	private DefaultMutableTreeNode dmtnSplitters;
	// trees state
	private static boolean m_bMainExp = false;
	/**
	 * Expansion flags for the five section nodes, restored by setTreeView after each model
	 * rebuild.
	 */
	private static boolean m_bAdaptersExp = false;
	private static boolean m_bFormattersExp = false;
	private static boolean m_bListenersExp = false;
	private static boolean m_bSplittersExp = false;
	
	// Toolbars
	private static JToolBar jTBMain = null;

	// Toolbars buttons
	private static CustomButton tbbOpen = null;
	private static CustomButton tbbConnect = null;
	private static CustomButton tbbRefresh = null;
	private static CustomButton tbbNew = null;
	private static CustomButton tbbDelete = null;
	private static CustomButton tbbSave = null;
	private static CustomButton tbbCopy = null;
	private static CustomButton tbbPaste = null;
	
	// Data received from command line
	private static boolean _bPreset = false;
	private static boolean _bExtCall = false;
	private static String _sPresetFilePath = "";
	/**
	 * -1 means no preset port.
	 */
	private static int _iPresetPort = -1;
	private static String _sPresetHost = "";

	// Option pane : messages popup
	private static  JOptionPane opCurrent = new JOptionPane();

	// File chooser
	private JFileChooser fcCurrent = null;

	// Fonts Panel 1
	private Font ftButton1 = new Font("Serif", Font.PLAIN, 10);
	private Font ftButton2 = new Font("Serif", Font.BOLD, 10);
	private Font ftPop = new Font("Sans Serif", Font.PLAIN, 11);
	private Font ftTField = new Font("Dialog", Font.PLAIN, 11);
	private Font ftTLbl = new Font("Dialog", Font.BOLD, 11);
	private Font ftCBox = new Font("Dialog", Font.PLAIN, 11);

	// Borders
	private Border brdRaised = BorderFactory.createRaisedBevelBorder();

	// Window size / heights memorized
	private static int iXFSizeRef = 0;
	private static int iYFSizeRef = 0;
	private static int m_iDividerLocation = 0;
	private static Rectangle reFSizeRef = new Rectangle();

	// Layout settings
	private static int iFieldH = 22;
	/**
	 * Rows advance by iFieldH + iFieldHs, which is 25 pixels per line.
	 */
	private static int iFieldHs = 3;
	private static int iFieldWl = 50;
	private static int iFieldW = 150;
	private static int iTitleW = 198;
	private static int iBtMSELW = 50;
	private static int iCBoxH = 22;
	private static int iCBoxW = 150;
	
	/**
	 * The running y position of the last row built in the details panel. refreshJSP uses it to
	 * decide whether the panel must grow taller than the viewport.
	 */
	private static int m_iP1LastYLoc = 10;
	private static boolean bBtCancelEn = false;
	private static boolean bBtUpdateEn = false;
	private static boolean bBtRemoveEn = false;
	private static boolean bBtAddEn = false;
	private static boolean bBtCopyEn = false;
	private static boolean bBtPasteEn = false;
	private static boolean bMBRecent = false;

	// Tree selection flag
	private static boolean m_bClearingTree = false;

	// Copy buffer
	private Vector m_vCopyBuffer = new Vector();
	// Type of component in copy buffer
	private String m_sCBType = "";
	/**
	 * m_sCBType is the tree section of the copied object and m_sCBType2 its real type; paste uses
	 * m_sCBType2 as the component type.
	 */
	private String m_sCBType2 = "";

	// Last path used in file chooser
	private String _sLastFilePath = "";

	// Main Frame
	private static ConfigW _tcscFrame = null;

	// Config main class / buffer
	private static ConfigC _tcscConf = new ConfigC();

	// Dialogs : server connection, add component, export
	private ConfigACW _tcacFrame = new ConfigACW();
	private ConfigAOW _tcaoFrame = null;
	private ConfigExportW _exportFrame = null;

	// components
	private static GUIUtil _guiUtil = new GUIUtil();
	private static MSelectionList _mslCurrent = null;
	private static ConfigTextW _tctxtFrame = null;
	
	private static Constants GUIConstants = new Constants();

	// Window properties 
	private static WindowProperties _wProp;

	// Configuration loaded flag
	private static boolean m_bConfLoaded = false;

	// Current selection for edition
	private static String m_sJTreePath = "";
	private static String m_sJTreeFile = "";
	private static String m_sRealType = "";

	// Component to display / edit
	private static String m_sCompId = "";
	/**
	 * null for an object created but not yet saved.
	 */
	private static Object m_objComp = null;

	// Properties values to edit
	private static Vector m_vCompValues = new Vector();
	/**
	 * m_vCompDetails holds six-element rows, and m_vCompValues holds each row's edited value at
	 * the same index.
	 */
	private static Vector m_vCompDetails = new Vector();
	
	// Recent connexions / files
	private static Vector m_vRecentList = new Vector();
	private static Vector m_vRecentHosts = new Vector();
	
	// UI mode for windows
	private static boolean bUISet = false;
	private static LooksSettings settings;

	// Encoder							
	private static Encoder encCom = new Encoder();

	// JMX 
	private ConfigJMXProxy cfJMX = null;
	
	// VERSION
	private static String VERSION = "N/A";

	// Minimum size
	private static final int MIN_FXSIZE = 500;
	/**
	 * The minimum frame size. The layout factors iFactX and iFactY are the frame size beyond these
	 * values.
	 */
	private static final int MIN_FYSIZE = 310;

	
	/**
	 * Main
	 * This is the Default constructor
	 */
	public ConfigW()
	{ 
		// Computed before initialize because the frame title is built from VERSION.
		VERSION = getVersion();
		
		// The look and feel is configured once per JVM: Looks mode when default settings exist and
		// can be applied, plain Swing otherwise.
		if (!bUISet) 
		{
			bUISet = true;
			m_uiMode.setModeToSWING();
			settings = LooksSettings.createDefaultWithBoth();
			if (settings != null) 
			{
				m_uiMode.setModeToLooks();
				if (!GUIUtil.configureDefaultUI(this, settings)) 
				{
					m_uiMode.setModeToSWING();
				}
			}
		}
		
		// The proxy must exist before initialize, which may load a preset file or connect through
		// it.
		cfJMX = new ConfigJMXProxy();
		
		initialize();
	}


	/**
	 * getJMXProxy
	 * To get JMX proxy object currently used
	 * @return cfJMX : current JMX proxy
	 */
	protected ConfigJMXProxy getJMXProxy()
	{
		return cfJMX;
	}

	
	/**
	 * getVersion
	 * To get current release version
	 * @return sVern : version string
	 */
	private String getVersion()
	{		
		String sVern = "";
		Vector vVern = new Vector();
		// Line breaks, "null:" and "(null)" are removed. When the text holds "(", the part after
		// the first "(", with ")" stripped, becomes the version. For example "Tool (R2)" gives
		// "R2", and empty text gives "N/A".
		String sPkg = Version.formatVersionInfo(this.getClass().getPackage());
		
		if (!Util.emptyIfNull(sPkg).equals(""))
		{
			sPkg = Util.replaceAll(sPkg, "\r", "");
			sPkg = Util.replaceAll(sPkg, "\n", "");
			sPkg = Util.replaceAll(sPkg, "null:", "");
			sPkg = Util.replaceAll(sPkg, "(null)", "");
			sPkg = sPkg.trim();
		}
		
		if (Util.emptyIfNull(sPkg).equals(""))
		{
			sVern = "N/A";
		}
		else
		{
			vVern = Util.splitV(sPkg, "(");
			if (vVern.size() > 1)
			{
				sPkg = vVern.elementAt(1).toString();
			}
			sPkg = Util.replaceAll(sPkg, ")", "");
			sVern = sPkg;	
		}
		
		return sVern;
	}
	

	/**
	 * initialize
	 * Frame initialize
	 */
	private void initialize() 
	{
		// The window bounds and content pane come first. The menu bar is then built before the
		// toolbar, because getMBMain sets bMBRecent, which getTBMain reads to decide whether to
		// add the recents combo.
		initializeWindow();
		
		// Menu bar
		this.setJMenuBar(getMBMain());

		// jContentPane toolbar
		jContentPane.add(getTBMain());
		
		// If configuration loaded from command line
		if (_bPreset)
		{
			// Cleared first so the preset is applied only once, even when the load below fails.
			// Failures are silent.
			_bPreset = false;
			
			// An empty file path means the preset came from a host and port on the command line.
			try
			{
				// Check if filename is provided
				if (Util.emptyIfNull(_sPresetFilePath).equals(""))
				{
					cfJMX.connect(_sPresetHost, _iPresetPort);
				}
				else
				{
					// TC home is set from the file before loading, the same order openTCSCFile
					// uses.
					Environment.setTCHOMEFromCfg(_sPresetFilePath);
					cfJMX.load(_sPresetFilePath);
				}
				
				m_bConfLoaded = true;

				resetTreeIndicators();
				refreshTreeModel();
				
			}
			catch (Exception ex)
			{
			}
			
		}
	}		


	/**
	 * initializeWindow
	 * Initialisation of the interface main window
	 */
	private void initializeWindow() 
	{
		// Window settings
		_wProp = new WindowProperties("TCSConfig", 800, 600, 100, 100);
		// 153 is the same divider default used by getJSplitPane and updatePanels.
		_wProp.setCustom1(153);
		_wProp.read();
		_sLastFilePath = _wProp.getCustom2();
		_wProp.addWindowMoveListener(this);
		// The content pane size comes from the stored frame size minus the 500 x 310 minimum, the
		// same factors paint uses.
		setBounds(_wProp.getXPos(), _wProp.getYPos(), _wProp.getXSize(), _wProp.getYSize());
		
		// Frame title
		setTitle("TC Server Administration Tool " + VERSION);

		// ContentPane
		setContentPane(getJContentPane(_wProp.getXSize() - MIN_FXSIZE, _wProp.getYSize() - MIN_FYSIZE));
	}


	/**
	 * closeWnd
	 * Calls the dispose function
	 */
	private void closeWnd()
	{
		dispose();
	}


	/**
	 * paint
	 * paint called will terminate with graphics refresh & record new dimensions
	 * @param g1 : current graphics
	 */
	public void paint(Graphics g1)
	{
		// Every paint writes the window properties. A change in bounds also re-lays the whole
		// content pane for the new size, and a width change also re-fits the editors in the right
		// pane.
		Rectangle reCurrent = new Rectangle();
		int iWFSize = 0;
		int iHFSize = 0;
		int iXFLoc = 0;
		int iYFLoc = 0;
		int iWWSize = 0; // width Window Size
		int iHWSize = 0; // height Window Size
		int iWPanelSize = 0; // width Panel Size
		int iHPanelSize = 0; // height Panel Size
		int iWPane1 = 0; // width Pane1
		int iHPane1 = 0; // height Pane1
		int iWPane2 = 0; // width Pane2
		int iHPane2 = 0; // height Pane2
		
		// Call for graphic refresh & widgets moves
		super.paint(g1);

		// Set current boundary rectangle
		reCurrent = this.getBounds();
		iWFSize = (int)reCurrent.getWidth();
		iHFSize = (int)reCurrent.getHeight();
		iXFLoc = (int)reCurrent.getX();
		iYFLoc = (int)reCurrent.getY();
				
		// Check for size update
		if (!(reCurrent.equals(reFSizeRef)))
		{

			// Set new frame size
			reFSizeRef = reCurrent;
			// Same action as windows differentiate
			// maximize : reinstall whole WContentPane
			setContentPane(getJContentPane((iWFSize - MIN_FXSIZE), (iHFSize - MIN_FYSIZE)));

			// check for horizontal size change
			if (iWFSize != iXFSizeRef)
			{
				iXFSizeRef = iWFSize;

				try
				{
					// Skipped when no details are shown.
					if (jScrollPane1.getViewport().getComponentCount() > 0)
					{
						// iWFSize - 500 + 100 is the same iAbs that refreshJSP(JScrollPane)
						// derives from iXFSizeRef, which was just set to this width.
						refreshJSP(jScrollPane1, (iWFSize - MIN_FXSIZE + 100));
					}
				}
				catch (Exception ex)
				{
				}

			}

		}

		try
		{
			// set properties
			_wProp.setXPos(iXFLoc);
			_wProp.setYPos(iYFLoc);
			_wProp.setXSize(iWFSize);
			_wProp.setYSize(iHFSize);
			_wProp.setMinXSize(MIN_FXSIZE);
			_wProp.setMinYSize(MIN_FYSIZE);
			// The divider position is saved as Custom1 so getJSplitPane can restore it on the next
			// start; Custom2 keeps _sLastFilePath.
			_wProp.setCustom1(jSplitPane.getDividerLocation());
			_wProp.setCustom2(_sLastFilePath);
		}
		catch (Exception ex)
		{
		}
		try
		{
			_wProp.write();
		}
		catch (Exception ex1)
		{
		}
	}

	
	/**
	 * getJContentPane
	 * This is the content Panel where all the others are added
	 */
	private JPanel getJContentPane(int iFactX, int iFactY) 
	{
		if (jContentPane == null) 
		{
			jContentPane = new JPanel();
		}
		// With a null layout, every child is placed by its own setBounds, recalculated from iFactX
		// and iFactY on each call. The children are created once, so repeated calls only move and
		// resize them.
		jContentPane.setLayout(null);
		jContentPane.add(getPanel(), BorderLayout.CENTER);
		jContentPane.add(getJSplitPane(iFactX, iFactY), null);
		jContentPane.add(getJBtUpdate(iFactX, iFactY), null);
		jContentPane.add(getJBtCancel(iFactX, iFactY), null);
		jContentPane.add(getJBtRemove(iFactX, iFactY), null);

		repaintObjects();

		return jContentPane;
	}


	/**
	 * repaintObjects
	 * This is to repaint vital objects
	 */
	private void repaintObjects()
	{
		Component cComp = null;
		String sClassBtn = "class javax.swing.JButton";
		JLabel lblMsgRef = null;
		JMenu jmTmp = new JMenu();

		try
		{

			// change state of buttons
			cComp = _guiUtil.getComponentByName(jContentPane, "cancel", sClassBtn);
			if (cComp != null) 
			{
				((JButton)cComp).setEnabled(bBtCancelEn);
			}

			cComp = _guiUtil.getComponentByName(jContentPane, "update", sClassBtn);
			if (cComp != null) 
			{
				((JButton)cComp).setEnabled(bBtUpdateEn);
			}

			cComp = _guiUtil.getComponentByName(jContentPane, "remove", sClassBtn);
			if (cComp != null) 
			{
				((JButton)cComp).setEnabled(bBtRemoveEn);
			}

			// Add depends only on a loaded configuration, not on the current selection.
			bBtAddEn = false;
			if (m_bConfLoaded)
			{
				bBtAddEn = true;
			}	

			// Menu indexes follow getMBMain: menu 1 is Action (Add, Remove, Update) and menu 2 is
			// Edit (Copy, Paste). Reordering those menus changes which item each flag controls.
			jmTmp = jMBMain.getMenu(1);
			if (jmTmp.getItemCount() >= 3)
			{
				jmTmp.getItem(0).setEnabled(bBtAddEn);
				jmTmp.getItem(1).setEnabled(bBtRemoveEn);
				jmTmp.getItem(2).setEnabled(bBtUpdateEn);
			}

			jmTmp = jMBMain.getMenu(2);
			if (jmTmp.getItemCount() >= 2)
			{
				jmTmp.getItem(0).setEnabled(bBtCopyEn);
				jmTmp.getItem(1).setEnabled(bBtPasteEn);
			}
			
			// Toolbar buttons are found by the names set in getTBMain.
			cComp = _guiUtil.getComponentByName(jTBMain, "tbbNew", sClassBtn);
			if (cComp != null) 
			{
				((JButton)cComp).setEnabled(bBtAddEn);
			}
				
			cComp = _guiUtil.getComponentByName(jTBMain, "tbbDelete", sClassBtn);
			if (cComp != null) 
			{
				((JButton)cComp).setEnabled(bBtRemoveEn);
			}
				
			cComp = _guiUtil.getComponentByName(jTBMain, "tbbSave", sClassBtn);
			if (cComp != null) 
			{
				((JButton)cComp).setEnabled(bBtUpdateEn);
			}
			
			cComp = _guiUtil.getComponentByName(jTBMain, "tbbCopy", sClassBtn);
			if (cComp != null) 
			{
				((JButton)cComp).setEnabled(bBtCopyEn);
			}
			
			cComp = _guiUtil.getComponentByName(jTBMain, "tbbPaste", sClassBtn);
			if (cComp != null) 
			{
				((JButton)cComp).setEnabled(bBtPasteEn);
			}
		
		}
		catch (Exception ex)
		{
		}
	}

	
	/**
	 * clearPane1
	 * Clear pane 1 of its contents (current selection)
	 */
	private void clearPane1()
	{
		// Dropping the viewport removes the details panel. The flags below disable every action
		// except Add, whose state comes from m_bConfLoaded.
		jScrollPane1.setViewport(null);

		// Set buttons to not active
		bBtCancelEn = false;
		bBtRemoveEn = false;
		bBtUpdateEn = false;
		bBtCopyEn = false;
		bBtPasteEn = false;
		// repaint objects
		repaintObjects();
	}

	
	/**
	 * getMBMain
	 * This method initializes main Menu
	 */
	private JMenuBar getMBMain() 
	{	
		jMBMain = new JMenuBar();
		
		mnuFile = new JMenu("File");
		mnuAction = new JMenu("Action");
		mnuEdit = new JMenu("Edit");
		miOpen = new JMenuItem("Open...");
		miConnect = new JMenuItem("Connect...");
		miRefresh = new JMenuItem("Refresh");
		miExit = new JMenuItem("Exit");
		miAdd = new JMenuItem("Add...");
		miRemove = new JMenuItem("Remove");
		miUpdate = new JMenuItem("Update");
		miCopy = new JMenuItem("Copy");
		miPaste = new JMenuItem("Paste");
		miExport = new JMenuItem("Export to TAG...");

		// Recent things
		if (ConfigC.getRecents())
		{
			// The recents are re-read and sorted only when ConfigC.getRecents returns true;
			// otherwise the previous lists are kept.
			m_vRecentList = Util.sortVectors(ConfigC.m_vRecentList, 0, 1);
			m_vRecentHosts = Util.sortVectors(ConfigC.m_vRecentHosts, 0, 0);
		}

		// Apply look and feel
		jMBMain = new GUISettings().setMenuBar(settings, jMBMain);
		
		// Main
		mnuFile.add(miOpen);
		mnuFile.add(miConnect);
		if (m_vRecentList.size() > 0)
		{
			mnuFile.add(getMenuRecent());
			// bMBRecent records that the recents submenu sits at index 2 of the File menu.
			// refreshTreeModel relies on that position, and getTBMain reads the flag to add the
			// combo.
			bMBRecent = true;			
		}
		mnuFile.addSeparator();
		mnuFile.add(miRefresh);
		mnuFile.addSeparator();
		mnuFile.add(miExport);
		mnuFile.addSeparator();
		mnuFile.add(miExit);

		// Action
		mnuAction.add(miAdd);
		mnuAction.add(miRemove);
		mnuAction.add(miUpdate);

		// Edit
		mnuEdit.add(miCopy);
		mnuEdit.add(miPaste);

		jMBMain.add(mnuFile);
		jMBMain.add(mnuAction);
		jMBMain.add(mnuEdit);

		// Menu Listeners
		miOpen.addActionListener(new java.awt.event.ActionListener() { 
	    		public void actionPerformed(java.awt.event.ActionEvent e) 
				{  	
					openTCSCFile();
				}
			});
		
		miConnect.addActionListener(new java.awt.event.ActionListener() { 
	    		public void actionPerformed(java.awt.event.ActionEvent e) 
				{  	
					try
					{	
						connectServer();
					}
					catch (Exception ex)
					{
					}
				}
			});

		miRefresh.addActionListener(new java.awt.event.ActionListener() { 
	    		public void actionPerformed(java.awt.event.ActionEvent e) 
	    		{
	    			refreshTreeModel();
	    		}
			});
		
		miExit.addActionListener(new java.awt.event.ActionListener() { 
	    		public void actionPerformed(java.awt.event.ActionEvent e) 
	    		{
	    			closeWnd();
	    		}
			});
		
		miExport.addActionListener(new java.awt.event.ActionListener() { 
			public void actionPerformed(java.awt.event.ActionEvent e) 
			{
				exportSettings();
			}
		});
		
		miAdd.addActionListener(new java.awt.event.ActionListener() { 
	    		public void actionPerformed(java.awt.event.ActionEvent e) 
	    		{
	    			addComponent();
	    		}
			});
		
		miRemove.addActionListener(new java.awt.event.ActionListener() { 
	    		public void actionPerformed(java.awt.event.ActionEvent e) 
	    		{
	    			removeComponent();	    			
	    		}
			});
			
		miUpdate.addActionListener(new java.awt.event.ActionListener() { 
	    		public void actionPerformed(java.awt.event.ActionEvent e) 
	    		{
	    			updateComponent();
	    		}
			});

		miCopy.addActionListener(new java.awt.event.ActionListener() { 
	    		public void actionPerformed(java.awt.event.ActionEvent e) 
	    		{
	    			copyToBuffer();
	    		}
			});

		miPaste.addActionListener(new java.awt.event.ActionListener() { 
	    		public void actionPerformed(java.awt.event.ActionEvent e) 
	    		{
	    			pasteBuffer();
	    		}
			});

		return jMBMain;
	}

	
	/**
	 * getTBMain
	 * This method initializes main toolbar
	 */
	private JToolBar getTBMain() 
	{	
		Dimension dim = new Dimension();
		String sListener = "";

		// look and feel wrapper
		GUISettings lnf = new GUISettings();
		
		sListener = "tbButtonInvocationHandler";

		// The toolbar is built once per JVM; later calls return the same toolbar even if the
		// recents have changed.
		if (jTBMain == null)
		{
			jTBMain = new JToolBar();
  		if (m_uiMode.isLooks()) {
  			settings.setUseNarrowButtons(true);
  		}
  		jTBMain = lnf.setToolBar(settings, jTBMain);
  		String sMsg = "Open";
  		tbbOpen = new CustomButton();
  		tbbOpen.setName("tbbOpen");
  		tbbOpen.build("/resources/btOpen3.png", sMsg, 25, 25);
  		sMsg = "Connect";
  		tbbConnect = new CustomButton();
  		tbbConnect.setName("tbbConnect");
  		tbbConnect.build("/resources/btNetwork.png", sMsg, 25, 25);
  		sMsg = "Refresh";
  		tbbRefresh = new CustomButton();
  		tbbRefresh.setName("tbbRefresh");
  		tbbRefresh.build("/resources/btRefresh.png", sMsg, 25, 25);
  		sMsg = "Add";
  		tbbNew = new CustomButton();
  		tbbNew.setName("tbbNew");
  		tbbNew.build("/resources/btNew.png", sMsg, 25, 25);
  		sMsg = "Remove";
  		tbbDelete = new CustomButton();
  		tbbDelete.setName("tbbDelete");
  		tbbDelete.build("/resources/btDelete1.png", sMsg, 25, 25);
  		sMsg = "Update";
  		tbbSave = new CustomButton();
  		tbbSave.setName("tbbSave");
  		tbbSave.build("/resources/btSave2.png", sMsg, 25, 25);
  		sMsg = "Copy";
  		tbbCopy = new CustomButton();
  		tbbCopy.setName("tbbCopy");
  		tbbCopy.build("/resources/btCopy1.png", sMsg, 25, 25);
  		sMsg = "Paste";
  		tbbPaste = new CustomButton();
  		tbbPaste.setName("tbbPaste");
  		tbbPaste.build("/resources/btPaste1.png", sMsg, 25, 25);
			
  		jTBMain.setName("Main Toolbar");
  		dim.setSize(480, 25);
  		jTBMain.setMinimumSize(dim);
  		jTBMain.setMinimumSize(dim);
  		jTBMain.setSize(dim);
  		jTBMain.setPreferredSize(dim); 
			
  		jTBMain.addSeparator();
  		jTBMain.add(tbbOpen);
  		jTBMain.add(tbbConnect);
  		jTBMain.add(tbbRefresh);
  		jTBMain.addSeparator();
  		// The recents combo appears only if the File menu got a recents submenu when it was built.
  		if (bMBRecent)
  		{
  			jTBMain.add(getCBRecentFromMnu());
  		}
  		jTBMain.addSeparator();
  		jTBMain.add(tbbNew);
  		jTBMain.add(tbbDelete);
  		jTBMain.add(tbbSave);
  		jTBMain.addSeparator();
  		jTBMain.add(tbbCopy);
  		jTBMain.add(tbbPaste);
  		dim.setSize(480, 25);
  		jTBMain.setMinimumSize(dim);
  		jTBMain.setMinimumSize(dim);
  		jTBMain.setSize(dim);
  		jTBMain.setPreferredSize(dim); 
			
  		// Toolbar buttons Listeners
  		tbbOpen.addCustomListener(this);
  		tbbConnect.addCustomListener(this);
  		tbbRefresh.addCustomListener(this);
  		tbbNew.addCustomListener(this);
  		tbbDelete.addCustomListener(this);
  		tbbSave.addCustomListener(this);
  		tbbCopy.addCustomListener(this);
  		tbbPaste.addCustomListener(this);
		}

		return jTBMain;
	}


	/**
	 * getMenuRecent
	 * Creates a recent list menu from connections / files recently opened
	 */
	private JMenu getMenuRecent()
	{
		JMenu jmRecent = new JMenu("Recents...");
		JMenuItem jmiTmp = null;
		Vector vCurrent = new Vector();
		String sTmp = "";
		
		for (int iCmp = 0; iCmp < m_vRecentList.size(); iCmp++)
		{
			// Labels start with the 1-based position followed by " : ". recentAction parses that
			// number back as the index into m_vRecentList, so the menu and the combo must be
			// rebuilt whenever that list is re-sorted.
			sTmp = Integer.toString(iCmp + 1).trim() + " : ";
			vCurrent = (Vector)m_vRecentList.elementAt(iCmp);
			
			// A three-element entry is a file and a four-element entry is a connection. Entries of
			// any other size get a label holding only the number.
			if (vCurrent.size() == 3) // file
			{
				sTmp = sTmp + vCurrent.elementAt(1).toString();
			}

			if (vCurrent.size() == 4) // Connection
			{
				sTmp = sTmp + vCurrent.elementAt(1).toString();
				sTmp = sTmp + " / " + vCurrent.elementAt(2).toString();
			}
			
			jmiTmp = new JMenuItem(sTmp);
			jmRecent.add(jmiTmp);
			
			// Action listener
			jmiTmp.addActionListener(new java.awt.event.ActionListener() { 
		    		public void actionPerformed(java.awt.event.ActionEvent e) 
		    		{
		    			recentMenuAction(e);
		    		}
				});

		}
		return jmRecent;
	}


	/**
	 * getCBRecentFromMnu
	 * Creates a combo box from menu item (above)
	 */
	private JComboBox getCBRecentFromMnu()
	{
		JComboBox jcbRecent = null;
		JMenu jmRecent = null;

		cbxRecents = new CustomComboBox();
		jmRecent = getMenuRecent();
		
		if (jmRecent.getItemCount() > 0)
		{	
			cbxRecents.setName("CBX_TB_RECENT");
			cbxRecents.setToolTipText("Recent connections/files opened");
			cbxRecents.setFont(ftCBox);
			cbxRecents.setSize(new Dimension(150, 25));
			cbxRecents.setPreferredSize(new Dimension(150, 25));
			cbxRecents.setMinimumSize(new Dimension(150, 25));
			cbxRecents.setMaximumSize(new Dimension(150, 25));
			
			for (int iCmp = 0; iCmp < jmRecent.getItemCount(); iCmp++)
			{
				// Combo items copy the menu labels exactly, so both go through the same number
				// parsing in recentAction.
				cbxRecents.addItem(jmRecent.getItem(iCmp).getText().toString());
			}
						
			// Combo box listener
			cbxRecents.addCustomItmListener(this);
		}

		return cbxRecents;
	}

	
	/**
	 * recentMenuAction
	 * Recent menu selection action
	 */
	private void recentMenuAction(ActionEvent e)
	{
		String sTxt = "";

		sTxt = e.getActionCommand().toString();
		recentAction(sTxt);
	}

	
	/**
	 * recentCBAction
	 * Recent Combo box selection action
	 */
	private void recentCBAction(ActionEvent e)
	{
		String sTxt = "";
		JComboBox jcbTmp;

		jcbTmp = (JComboBox)e.getSource();

		sTxt = jcbTmp.getSelectedItem().toString();
		recentAction(sTxt);
	}
	

	/**
	 * recentAction
	 * Specific menu/combo action performed
	 */
	private void recentAction(String sRecent)
	{
		Vector vRecent = new Vector();
		String sType = "";
		String sHost = "";
		String sFileName = "";
		int iPort = -1;
		int iOff = -1;
		Vector vTmp = new Vector();
		
		try
		{
			vTmp = Util.splitV(sRecent, " ");
			if (vTmp.size() > 0)
			{
				// The first space-separated token is the 1-based number, so for "3 : ..." iOff
				// becomes 2. A label that does not start with a number leaves iOff at -1 and
				// nothing happens.
				iOff = Integer.parseInt(vTmp.elementAt(0).toString().trim());
				iOff--;
			}
		}
		catch (Exception ex) 
		{
			iOff = -1;
		}


		if ((iOff >= 0) && (iOff < m_vRecentList.size()))
		{
			vRecent = (Vector)m_vRecentList.elementAt(iOff);

			int iSize = vRecent.size();
			if (iSize > 2)
			{
				sType = vRecent.elementAt(0).toString();

				// Element 0 names the kind, and the size must match it (3 for FILE, 4 for
				// CONNECTION); otherwise the entry is ignored.
				if ((sType.equalsIgnoreCase("FILE")) && (iSize == 3))
				{
					sFileName = vRecent.elementAt(1).toString();
					openTCSCFile(sFileName);
				}

				if ((sType.equalsIgnoreCase("CONNECTION")) && (iSize == 4))
				{
					sHost = vRecent.elementAt(1).toString();
					
					try
					{
						iPort = Integer.parseInt(vRecent.elementAt(2).toString().trim());
					}
					catch (Exception ex)
					{
						// An unreadable port becomes -1, which makes connectServer open the
						// connection dialog instead of connecting directly.
						iPort = -1;
					}
					
					connectServer(sHost, iPort);
				}
				
			}
		}
	}
	

	/**
	 * getPanel
	 * This method initializes main Panel
	 */
	private Panel getPanel()
	{
		if (panel == null)
		{
			panel = new Panel();
		}
		return panel;
	}


	/**
	 * getJSplitPane
	 * This method initializes jSplitPane
	 */
	private JSplitPane getJSplitPane(int iFactX, int iFactY) 
	{
		JPanel jPanel1 = null;
		int iXPanel = 153;
		
		if (jSplitPane == null) 
		{
			jSplitPane = new JSplitPane();
			jSplitPane.setDividerSize(10);

			// Point to have divider on right place during replace
			try
			{
				// The stored divider position comes from Custom1; an unparsable value keeps 153.
				iXPanel = Integer.parseInt(_wProp.getCustom1());
			}
			catch (Exception ex)
			{
			}
			// The divider is placed before the scroll panes are created, because getJScrollPane
			// and getJScrollPane1 size themselves from getDividerLocation.
			jSplitPane.setDividerLocation(iXPanel);

			jSplitPane.setLeftComponent(getJScrollPane(iFactX, iFactY));
			jSplitPane.setRightComponent(getJScrollPane1(iFactX, iFactY));
			// updatePanels clamps every divider move and re-fits the right pane.
			jSplitPane.addPropertyChangeListener(new PropertyChangeListener()
			{
		    	public void propertyChange(PropertyChangeEvent e)
		    	{
		    		updatePanels(e);
		    	}
			});
		}

		// The split pane grows one-to-one with the frame beyond the 500 x 310 minimum. An 800 x
		// 600 frame gives iFactX 300 and iFactY 290, so the pane is 781 x 480 at (4, 26), just
		// below the 25-pixel toolbar.
		jSplitPane.setBounds(4, 26, (481 + iFactX), (190 + iFactY));

		return jSplitPane;
	}

	
	/**
	 * getJScrollPane
	 * This method initializes left scroll pane containing JTree
	 */
	private JScrollPane getJScrollPane(int iFactX, int iFactY) 
	{
		if (jScrollPane == null)
		{
			jScrollPane = new JScrollPane();
		}
		
		jScrollPane.setBounds(4, 26, (jSplitPane.getDividerLocation() + iFactX / 4), (190 + iFactY));
		jScrollPane.setViewportView(getJTree());

		return jScrollPane;
	}


	/**
	 * getJTree
	 * This method initialises jTree
	 */
	private JTree getJTree()
	{
		if (jTree == null)
		{
			jTree = new JTree();
			jTree.setModel(getCustomTreeModel());

			try
			{
				jTree.addMouseListener
				(
					new MouseAdapter() 
					{
						public void mousePressed(MouseEvent me) 
						{ 
			            	// All three mouse events are routed here because the platform decides
			            	// which one is the popup trigger; showPopUp checks isPopupTrigger.
			            	showPopUp(me, jTree.getY());
			            }  

						public void mouseClicked(MouseEvent me) 
						{ 
				            showPopUp(me, jTree.getY());
						}  

			            public void mouseReleased(MouseEvent me) 
			            {
			            	showPopUp(me, jTree.getY());
			            }	
					}
				);
				
			    jTree.addTreeSelectionListener
			    (
			    	new TreeSelectionListener()
			    	{
						public void valueChanged(TreeSelectionEvent tse) 
				        {
				        	int iOff = 0;
				        	String sType = "";
				        	String sId = "";
				        	
				        	// do a reset
				        	m_sJTreePath = "";
				        	m_sJTreeFile = "";
				        	
				        	// get path
				        	TreePath tsSelPath = tse.getPath();
				        	// A path count of 1 is the root, 2 a section node and 3 a component
				        	// under it. Selecting a section leaves m_sJTreeFile empty, which
				        	// clears the right pane.
				        	int iOffset = tsSelPath.getPathCount();
				        	// While m_bClearingTree is set, selection changes made by the code
				        	// only reset the path fields and build nothing.
				        	if ((iOffset > 1) && (!m_bClearingTree))
				        	{
				        		// Main node
				        		sType = tsSelPath.getPathComponent(1).toString();
				        		m_sJTreePath = sType;

				        		// node
				        		if (iOffset > 2)
				        		{
				        			sId = tsSelPath.getPathComponent(2).toString();
				        			m_sJTreeFile = sId;
				        		}
				        		
				        		// do the selection action
				        		jTreeSelectionAction(sType, sId);
				        	}
						}
			    	}
			    );

				// Expansion state is kept per section so setTreeView can re-expand the same
				// sections after the model is rebuilt.
				jTree.addTreeWillExpandListener
				(
					new TreeWillExpandListener()
					{
						public void treeWillExpand(TreeExpansionEvent e) 
						{
							updateTreeState(e, 1);
						}

						public void treeWillCollapse(TreeExpansionEvent e) 
						{
							updateTreeState(e, 0);
						}

					}
				);
			}
			catch (Exception ex)
			{
			}
		}

		return jTree;
	}

	
	/**
	 * jTreeSelectionAction
	 * Action for tree selection
	 * @param sType : type of component
	 * @param sCompName : ID of component			
	 */
	private void jTreeSelectionAction(String sType, String sCompName)
	{
		Object objComp = null;
		
		// An empty component id means a section node, so the right pane is cleared instead of
		// built.
		if (!sCompName.equals(""))
		{
			// Each section string must match a node label created in getCustomTreeModel.
			if (sType.equals("Main"))
			{
				objComp = m_hMain.get(sCompName);
				m_sCompId = sCompName;
				m_objComp = objComp;
				m_vCompDetails.removeAllElements();
				m_vCompDetails = cfJMX.getMainDetails(sCompName);

				// build Config Details
				buildCDStructure(sType, sCompName, 1);
			}

			if (sType.equals("Listeners"))
			{
				objComp = m_hListeners.get(sCompName);
				m_sCompId = sCompName;
				m_objComp = objComp;
				m_vCompDetails.removeAllElements();
				m_vCompDetails = cfJMX.getListenerDetails(sCompName);

				// build Config Details
				buildCDStructure(sType, sCompName, 1);
			}

			if (sType.equals("Adapters"))
			{
				objComp = m_hAdapters.get(sCompName);
				m_sCompId = sCompName;
				m_objComp = objComp;
				m_vCompDetails.removeAllElements();
				m_vCompDetails = cfJMX.getAdapterDetails(sCompName);

				// build Config Details
				buildCDStructure(sType, sCompName, 1);
			}

			if (sType.equals("Formatters"))
			{
				objComp = m_hFormatters.get(sCompName);
				m_sCompId = sCompName;
				m_objComp = objComp;
				m_vCompDetails.removeAllElements();
				m_vCompDetails = cfJMX.getFormatterDetails(sCompName);

				// build Config Details
				buildCDStructure(sType, sCompName, 1);
			}

			if (sType.equals("Splitters"))
			{
				objComp = m_hSplitters.get(sCompName);
				m_sCompId = sCompName;
				m_objComp = objComp;
				m_vCompDetails.removeAllElements();
				m_vCompDetails = cfJMX.getSplitterDetails(sCompName);

				// build Config Details
				buildCDStructure(sType, sCompName, 1);
			}

		}
		else
		{
			clearPane1();
		}
	}

	
	/**
	 * buildCDStructure
	 * Build the right part of the interface getting selected component properties
	 * @param sType : type of component
	 * @param sCompName : name of component
	 * @param iMode : 	0 : New Object
	 * 					1 : Selected object to update						
	 */
	private void buildCDStructure(String sType, String sCompName, int iMode)
	{
		// Rebuilds the right pane from m_vCompDetails, whose rows are [type, array flag, enabled,
		// name, tooltip, value]. Editors are placed absolutely on 25-pixel lines starting at y 35.
		// The pane is cleared first, so the button flags start from the state clearPane1 leaves
		// them in.
		GUISettings lnf = new GUISettings();
		JPanel jpDetails = new JPanel();
		CustomLabel clLabel = new CustomLabel();
		CustomTxtField ctfField = null;
		CustomButton cbBrowse = null;
		CustomCheckBox ccbCheck = null; 
		CustomComboBox cbCombo = null;
		CustomButton clButton = null;

		Vector vStrLists = new Vector();
		Vector vCurrent = new Vector();
		
		int iStype = 0;
		String sLabel = "";
		String sRType = "";
		String sSValue = "";
		String sTooltip = "";
		String sToken = "";
		String sIValue = "";
		String sBValue = "";
		String sName = "";
		int iDetails = 0;

		// Indent level 1
		int iLIndent = 0;
		
		// Previous level 
		int iPIndent = 0;

		// Levels increased / decreased
		int iInIndent = 0;
		int iDeIndent = 0;
		
		String sTIndent = "";
		String sWhTitle = "";
		Vector vTokens = new Vector();
		Vector vPrevTokC = new Vector(); 
		int iListCC = 1;

		// Clear panel 1 (if not already done)
		clearPane1();	
		// reset last Y location
		m_iP1LastYLoc = 10;

		// build title
		clLabel.buildTitle(sCompName);
		clLabel.setName("Title");
		clLabel.setSize(200, 25);
		clLabel.setLocation(5, 5);
		jpDetails.setLayout(null);
		jpDetails.add(clLabel);

		try
		{

			// With no details, only the title and a "NOT AVAILABLE" label are shown; the button
			// states below are still set for the mode.
			if (m_vCompDetails.size() == 0)
			{
				clLabel = new CustomLabel();
				clLabel.buildTitle("NOT AVAILABLE");
				clLabel.setName("TitleNA");
				clLabel.setSize(iFieldWl + iFieldW, iFieldH);
				clLabel.setLocation(5, 30);
				jpDetails.add(clLabel);
			}

			if (m_vCompDetails.size() > 0)
			{
				m_vCompValues.removeAllElements();

				for (int iCDS = 0; iCDS < m_vCompDetails.size(); iCDS++)
				{

					vCurrent = (Vector)m_vCompDetails.elementAt(iCDS);
					// Rows that are not exactly six elements are skipped entirely: they get no
					// editor, no value slot and no vertical space.
					if (vCurrent.size() == 6)
					{
						// get detail type
						sRType = "java.lang.String";
						// A null type counts as java.lang.String, so the row gets a text field.
						// Types other than the five handled below get no editor but still take a
						// value slot and a 25-pixel line.
						if (vCurrent.elementAt(0) != null)
						{
							sRType = vCurrent.elementAt(0).toString();
						}

						// get is array
						sToken = "false";
						if (vCurrent.elementAt(1) != null)
						{
							sToken = vCurrent.elementAt(1).toString();
						}
						
						// enabled / disabled
						sToken = "true";
						// sToken ends up holding the enabled flag. Only the text "false", in any
						// case, disables this row's editor; a null entry leaves it enabled.
						if (vCurrent.elementAt(2) != null)
						{
							sToken = vCurrent.elementAt(2).toString();
						}
						
						// get name
						sLabel = "NoName";
						vTokens = new Vector();
						vTokens.addElement("NoName");
						if (vCurrent.elementAt(3) != null)
						{
							// Initialising prefix to show hierarchic levels for hidden fields
							iInIndent = 0;
							iDeIndent = 0;
							sTIndent = "";
							
							// Row names encode nesting. A double underscore becomes "/", a single
							// one becomes a space, and the name is then split on "/". For example
							// "Conn__Retry_Count" gives the tokens ["Conn", "Retry Count"]. That
							// makes iLIndent 1 and the label "> Retry Count :", and "Conn" is
							// drawn as a group header unless the previous row was in the same
							// group.
							sLabel = vCurrent.elementAt(3).toString();
							// Getting rid of double _ all wrapped objects will have
							sLabel = Util.replaceAll(sLabel, "__", "/");
							// Now cleaning single _
							sLabel = Util.replaceAll(sLabel, "_", " ");
							// Splitting label to get levels building type
							vTokens = Util.splitV(sLabel, "/");
							// Setting new level
							iLIndent = (vTokens.size() - 1);
							
							// check if indent level is coupled with name change
							if (iLIndent > iPIndent)
							{
								iInIndent = 1;
							}
							if (iLIndent < iPIndent)
							{
								iDeIndent = 1;
							}
							// A nested row at the same depth as the previous group stays in that
							// group only if every leading token matches. Any other depth, or a
							// different prefix, makes the group headers be written again. With
							// "Conn__Host" followed by "Disk__Size", both at depth 1, the prefixes
							// differ, so a separator line and a "Disk" header are drawn.
							if (iLIndent > 0)
							{
								if (iLIndent != iPIndent)
								{
									iListCC = 0;
								}
								else
								{
									iListCC = 1;
									if (vPrevTokC.size() > 0)
									{
										for (int i2 = 0; i2 < iPIndent; i2++)
										{
											if (!(vPrevTokC.elementAt(i2).toString().equals(vTokens.elementAt(i2).toString())))
											{
												iListCC = 0;
											}	
										}
									}
								}
								
								if (iListCC == 0)
								{
									// construct additional levels
									iInIndent = 1;
									
									// A new prefix at the same or a shallower depth closes the old
									// group first, so the separator line comes before the new
									// headers.
									if (iLIndent <= iPIndent)
									{
										iDeIndent = 1;
									}
								}
							}
							
							// This is saved before any header is drawn, and the next row compares
							// its leading tokens with it. iPIndent changes only when a separator
							// or a header is actually drawn.
							vPrevTokC = vTokens;
							
							if (iLIndent > 0)
							{
								for (int i = 0; i < iLIndent; i++)
								{
									sTIndent = sTIndent + ">";
								}
							}
							
						}

						// get tooltip
						sTooltip = "";
						if (vCurrent.elementAt(4) != null)
						{
							sTooltip = vCurrent.elementAt(4).toString();
						}

						// get value
						sSValue = "";
						if (vCurrent.elementAt(5) != null)
						{
							sSValue = vCurrent.elementAt(5).toString();
						}

						// Values are added one per six-element row, in row order. Each editor name
						// ends in "_" plus iCDS, and updateVectValue uses that number as the index
						// into m_vCompValues. updateValues writes back only when both vectors have
						// the same size, so edits are saved only if every detail row has six
						// elements.
						m_vCompValues.addElement(sSValue);

						// Incrementing location points
						m_iP1LastYLoc = m_iP1LastYLoc + iFieldH + iFieldHs;
						
						// add groups
						if (iDeIndent != 0)
						{
							// A row shallower than the group before it closes that group with a
							// dashed label on its own 25-pixel line. Names starting with "LblLvl"
							// are widened to the title width by refreshJSP.
							clLabel = new CustomLabel();
							clLabel.buildTitle("----------------------", ftTLbl);
							clLabel.setName("LblLvlF_" + Integer.toString(iCDS));
							clLabel.setSize(iFieldWl, iFieldH);
							clLabel.setLocation(5, m_iP1LastYLoc);
							jpDetails.add(clLabel);
							
							m_iP1LastYLoc = m_iP1LastYLoc + iFieldH + iFieldHs;
							
							iPIndent = iLIndent;
							
							sWhTitle = vTokens.elementAt(0).toString();
						}
						
						if (iInIndent != 0)
						{
							// Each leading token gets its own header line, 25 pixels apart. The
							// last token is kept for the field label itself.
							for (int i3 = 0; i3 < (vTokens.size() - 1); i3++)
							{
								clLabel = new CustomLabel();
								clLabel.buildTitle(vTokens.elementAt(i3).toString(), ftTLbl);
								clLabel.setName("LblLvlH_" + Integer.toString(iCDS));
								clLabel.setSize(iFieldWl, iFieldH);
								clLabel.setLocation(5, m_iP1LastYLoc);
								jpDetails.add(clLabel);
								
								m_iP1LastYLoc = m_iP1LastYLoc + iFieldH + iFieldHs;

								iPIndent = iLIndent;
								
								sWhTitle = vTokens.elementAt(0).toString();
							}
						}
						
						// m_sRealType is the type that Paste later creates. A "type" row sets it
						// unless its value is "plugin", in which case a "plugintype" row supplies
						// it. Whenever a "plugintype" row exists it wins, because it is applied
						// unconditionally.
						if (Util.emptyIfNull(sLabel).equalsIgnoreCase("type"))
						{
							if (!Util.emptyIfNull(sSValue).equalsIgnoreCase("plugin"))
							{
								m_sRealType = sSValue;
							}
						}
						
						if (Util.emptyIfNull(sLabel).equalsIgnoreCase("plugintype"))
						{
							m_sRealType = sSValue;
						}
						
						// Editable components
						
						// Formatter MSelectionList item
						if (sRType.equals("FormatterMSelList"))
						{
							clLabel = new CustomLabel();
							ctfField = new CustomTxtField();
							clButton = new CustomButton();

							// Vector to list decomposition
							String sTmpL = vTokens.lastElement().toString();
							clLabel.buildField(sTIndent + " " + sTmpL + " :");
							clLabel.setName("Lbl_" + Integer.toString(iCDS));
							clLabel.setSize(iFieldWl, iFieldH);
							clLabel.setLocation(5, m_iP1LastYLoc);

							ctfField.setName("TFieldMSEL_" + Integer.toString(iCDS));
							ctfField.build(ftTField, sTooltip);
							ctfField.setText(sSValue);
							ctfField.setSize(iFieldW - iBtMSELW - 2, iFieldH);
							ctfField.setLocation(iFieldWl + 5, m_iP1LastYLoc);
							ctfField.setEnabled(false);

							// Add new child
							clButton.setName("BtMSEL_" + Integer.toString(iCDS));
							clButton.buildTxt("...", "Open the selection list");
							clButton.setSize(iBtMSELW, iFieldH);
							// The button sits just right of the shortened field. With iFieldWl 50,
							// iFieldW 150 and iBtMSELW 50, the field spans x 55 to 153 and the
							// button x 157 to 207.
							clButton.setLocation(iFieldWl + iFieldW + 7 - iBtMSELW, m_iP1LastYLoc);
							clButton.setEnabled(true);

							// Add components
							jpDetails.add(clLabel);
							jpDetails.add(ctfField);
							jpDetails.add(clButton);

							clButton.addCustomListener(this);
						}

						// Adapter list
						if (sRType.equals("AdapterList"))
						{
							clLabel = new CustomLabel();
							cbCombo = new CustomComboBox();
							
							// Vector to list decomposition
							String sTmpL = vTokens.lastElement().toString();
							clLabel.buildField(sTIndent + " " + sTmpL + " :");
							clLabel.setName("Lbl_" + Integer.toString(iCDS));
							clLabel.setSize(iFieldWl, iFieldH);
							clLabel.setLocation(5, m_iP1LastYLoc);

							vStrLists = null;
							vStrLists = new Vector();
							vStrLists = cfJMX.getHMKey(m_hAdapters);
							// add "virtual" selection point
							vStrLists.addElement("-none-");
							// The choices are the adapter ids from the last tree refresh plus
							// "-none-", sorted. Because "-none-" is added, the list is not empty
							// and the combo is added to the panel.
							vStrLists = Util.sortVectors(vStrLists);
							
							if (vStrLists.size() > 0)
							{
								cbCombo.build(vStrLists, sTooltip);

								if (vStrLists.contains(sSValue))
								{
									cbCombo.setSelectedItem(sSValue);
								}
								else
								{
									// A stored value that is not among the choices is replaced by
									// the first sorted choice. That choice is written back at
									// once, which also enables Update before the user edits
									// anything.
									cbCombo.setSelectedItem(vStrLists.elementAt(0).toString());
									updateVectValue("Combo_" + Integer.toString(iCDS), vStrLists.elementAt(0).toString());
								}
							}
							
							cbCombo.setName("Combo_" + Integer.toString(iCDS));
							cbCombo.setSize(iFieldW, iFieldH);
							cbCombo.setLocation(iFieldWl + 5, m_iP1LastYLoc);

							if (sToken.equalsIgnoreCase("false"))
							{
								cbCombo.setEnabled(false);
							}

							// Add components
							jpDetails.add(clLabel);
							if (cbCombo.getItemCount() > 0)
							{
								jpDetails.add(cbCombo);
							}

							// add listener to combo box
							cbCombo.addCustomItmListener(this);						
						}	

						// String
						if (sRType.equals("java.lang.String"))
						{
							clLabel = new CustomLabel();
							ctfField = new CustomTxtField();
							cbBrowse = new CustomButton();

							// Vector to list decomposition
							String sTmpL = vTokens.lastElement().toString();
							clLabel.buildField(sTIndent + " " + sTmpL + " :");
							clLabel.setName("Lbl_" + Integer.toString(iCDS));
							clLabel.setSize(iFieldWl, iFieldH);
							clLabel.setLocation(5, m_iP1LastYLoc);

							ctfField.setName("strTField_" + Integer.toString(iCDS));
							ctfField.build(ftTField, sTooltip);
							ctfField.setText(sSValue);
							ctfField.setSize(iFieldW - 25, iFieldH);
							ctfField.setLocation(iFieldWl + 5, m_iP1LastYLoc);

							if (sToken.equalsIgnoreCase("false"))
							{
								ctfField.setEnabled(false);
							}

							// Add new child
							cbBrowse.setName("BtExpand_" + Integer.toString(iCDS));
							cbBrowse.build("/resources/btFind1.png", "Expand text");
							cbBrowse.setSize(20, iFieldH);
							// The string field spans x 55 to 180, leaving room for this 20-pixel
							// expand button at x 185.
							cbBrowse.setLocation(iFieldWl + iFieldW - 15, m_iP1LastYLoc);

							// Add components
							jpDetails.add(clLabel);
							jpDetails.add(ctfField);
							jpDetails.add(cbBrowse);

							ctfField.addCustomStrListener(this);
							cbBrowse.addCustomListener(this);
						}

						// int
						if (sRType.equals("int"))
						{
							clLabel = new CustomLabel();
							ctfField = new CustomTxtField();

							// Vector to list decomposition
							String sTmpL = vTokens.lastElement().toString();
							clLabel.buildField(sTIndent + " " + sTmpL + " :");
							clLabel.setName("Lbl_" + Integer.toString(iCDS));
							clLabel.setSize(iFieldWl, iFieldH);
							clLabel.setLocation(5, m_iP1LastYLoc);

							ctfField.setName("intTField_" + Integer.toString(iCDS));
							ctfField.build(ftTField, sTooltip, 'r');
							ctfField.setText(sSValue);
							ctfField.setSize(iFieldW, iFieldH);
							ctfField.setLocation(iFieldWl + 5, m_iP1LastYLoc);

							if (sToken.equalsIgnoreCase("false"))
							{
								ctfField.setEnabled(false);
							}

							// Add components
							jpDetails.add(clLabel);
							jpDetails.add(ctfField);

							// add listener to TField box
							ctfField.addCustomIntListener(this);
						}

						// Boolean
						if (sRType.equals("boolean"))
						{
							ccbCheck = new CustomCheckBox();
							ccbCheck.setName("CheckB_" + Integer.toString(iCDS));

							// Vector to list decomposition
							String sTmpL = vTokens.lastElement().toString();
							ccbCheck.build(ftCBox, sTIndent + " " + sTmpL, sTooltip);
							ccbCheck.setSize(iCBoxW, iCBoxH);
							ccbCheck.setLocation(5, m_iP1LastYLoc);

							if (sSValue.equalsIgnoreCase("true"))
							{
								ccbCheck.setSelected(true);
							}
							else
							{
								ccbCheck.setSelected(false);
							}

							if (sToken.equalsIgnoreCase("false"))
							{
								ccbCheck.setEnabled(false);
							}

							// Add components
							jpDetails.add(ccbCheck);

							// add listener to check box
							ccbCheck.addCustomListener(this);
						}
						
					}
				}
			}

			// Set (different on condition) buttons state
			if (iMode == 0)
			{
				// A new object starts savable. A selected existing object becomes savable only
				// after an edit through updateVectValue.
				bBtUpdateEn = true;
			}
			// Remove and Copy apply only to objects that already exist, and Paste needs a buffer
			// taken from the same section.
			bBtRemoveEn = false;
			if (iMode == 1)
			{
				bBtRemoveEn = true;
				bBtCopyEn = true;
			}
			if (sType.equals(m_sCBType) && (m_vCopyBuffer.size() > 0))
			{
				bBtPasteEn = true;
			}
			bBtCancelEn = true;
			// Write all Components in same pane
			jScrollPane1.setViewportView(jpDetails);
			// call for redraw
			refreshJSP(jScrollPane1);

			// repaint buttons
			repaintObjects();

		}
		catch (Exception ex)
		{
			// Any failure while building leaves the pane empty with all action buttons disabled.
			ex.printStackTrace();
			clearPane1();
		}

	}

	
	/**
	 * openMSEL
	 * Opens Multiple selection list
	 */
	private void openMSEL(ActionEvent e)
	{
		JButton jbSource = null;
		String sPFName = "";
		String sFullName = "";
		String sTmp = "";
		Vector vSelectionList = new Vector();
		Vector vToken = new Vector();

		_mslCurrent = new MSelectionList();
		Component cComp = null;
		JTextField jtField = null;
		jbSource = (JButton)e.getSource(); 
		String sName = "";
		String sText = "";
		
		// The row index is the part after the last "_" of the button name, so "BtMSEL_4" pairs
		// with the field "TFieldMSEL_4".
		vSelectionList = Util.splitV(jbSource.getName(), "_");
		if (vSelectionList.size() >= 2)
		{
			sPFName = vSelectionList.lastElement().toString();
			sFullName = "TFieldMSEL_" + sPFName;

			cComp = _guiUtil.getComponentByName(jScrollPane1, sFullName);
			if (cComp != null)
			{
				jtField = (JTextField)cComp;
				// assign selection list (with extra entries)
				vSelectionList = cfJMX.getHMKey(cfJMX.getFormatterList());
				vSelectionList.addElement("ofsml");
				// assign selection to MSelection list
				_mslCurrent.setSelectionList(vSelectionList);
				// assign previous value of field
				_mslCurrent.setResultList(CSStringToVector(jtField.getText()));
				// sort values and properties
				_mslCurrent.setSorted(true);
				// open pop menu
				_mslCurrent.setBounds(jbSource.getX(), jbSource.getY(), 400, 210);
				_mslCurrent.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
				_mslCurrent.setModal(true);
				// The list is modal, so start() returns only after it closes, and the result is
				// read straight after.
				_mslCurrent.start();

				// write result
				jtField.setText("");
				// An empty result clears the field. Otherwise the choices are joined with ",", the
				// separator CSStringToVector splits on when the list is reopened.
				vSelectionList = _mslCurrent.getResultList();
				if (vSelectionList.size() > 0)
				{
					jtField.setText(Util.vectorToString(vSelectionList, ","));
				}
				// and update!
				sText = jtField.getText();
				// The value is written back even if nothing changed, which enables Update.
				updateVectValue(jtField.getName(), sText);
			}
		}

	}

	
	/**
	 * openExpand
	 * Opens expand pane
	 */
	private void openExpand(ActionEvent e)
	{
		JButton jbSource = null;
		String sPFName = "";
		String sFullName = "";
		Vector vSelectionList = new Vector();
		Component cComp = null;
		_tctxtFrame = new ConfigTextW();
		JTextField jtField = null;
		jbSource = (JButton)e.getSource();
		String sName = "";
		String sText = "";
		
		vSelectionList = Util.splitV(jbSource.getName(), "_");
		if (vSelectionList.size() >= 2)
		{
			sPFName = vSelectionList.lastElement().toString();
			sFullName = "strTField_" + sPFName;

			cComp = _guiUtil.getComponentByName(jScrollPane1, sFullName);
			if (cComp != null)
			{
				jtField = (JTextField)cComp;

				_tctxtFrame.setText(Util.emptyIfNull(jtField.getText()));
				// The expanded editor is read-only when the field itself is disabled.
				_tctxtFrame.setEditable(jtField.isEnabled());

				// open pop menu
				_tctxtFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
				_tctxtFrame.setModal(true);
				_tctxtFrame.showWnd();

				// and update!
				sText = ConfigTextW.getUpdText();
				// After the modal window closes, the field and its value slot are overwritten with
				// whatever ConfigTextW.getUpdText returns.
				jtField.setText(sText);
				updateVectValue(jtField.getName(), sText);
			}
		}

	}

	
	/**
	 * updateCBox
	 * Update vector when a checkbox is selected in interface
	 */
	private void updateCBox(ItemEvent e)
	{
		JCheckBox jbSource = null;
		String sState = "";

		// Any state change other than SELECTED is stored as "false".
		if (e.getStateChange() == ItemEvent.SELECTED)
		{
			sState = "true";
		}
		else
		{
			sState = "false";
		}

		jbSource = (JCheckBox)e.getSource();
		updateVectValue(jbSource.getName(), sState);
	}

	
	/**
	 * updateVectValue
	 *  Update vector when a value is changed in interface
	 * @param sCompName : name of component
	 * 		  sValue : value to update to	
	 */
	private void updateVectValue(String sCompName, String sValue)
	{
		String sParse = "";
		int iP = -1;
		Vector vParse = new Vector();

		// The value slot is the number after the last "_" in the component name. A name without a
		// numeric suffix, or an index past the end of m_vCompValues, is ignored, but Update is
		// enabled either way.
		vParse = Util.splitV(sCompName, "_");
		if (vParse.size() > 0)
		{
			sParse = vParse.elementAt(vParse.size() - 1).toString();

			try
			{
				iP = Integer.parseInt(sParse);
				m_vCompValues.setElementAt(sValue, iP);
			}
			catch (Exception ex)
			{
				iP = -1;
			}

		}

		// Set buttons to enabled
		bBtUpdateEn = true;
		// repaint buttons
		repaintObjects();

	}

	
	/**
	 * updateTreeState
	 * Update tree state vars
	 * @param e : TreeExpansionEvent
	 * @param iState : state to assign tree (1/0)					
	 */
	private void updateTreeState(TreeExpansionEvent e, int iState)
	{
		boolean bState = false;

		String sName = "";
		// The node label decides which flag changes; component nodes match none of the five
		// section labels and change nothing.
		sName = ((TreeNode)e.getPath().getLastPathComponent()).toString();

		if (iState == 1)
		{
			bState = true;
		}

		if (sName.equals("Main"))
		{
			m_bMainExp = bState;
		}

		if (sName.equals("Adapters"))
		{
			m_bAdaptersExp = bState;
		}

		if (sName.equals("Formatters"))
		{
			m_bFormattersExp = bState;
		}

		if (sName.equals("Listeners"))
		{
			m_bListenersExp = bState;
		}

		if (sName.equals("Splitters"))
		{
			m_bSplittersExp = bState;
		}

	}


	/**
	 * resetTreeIndicators
	 * Reset tree indicators (first level nodes)
	 */
	private void resetTreeIndicators()
	{
		// Called on every new load or connection, so a new configuration starts fully collapsed.
		m_bMainExp = false;
		m_bAdaptersExp = false;
		m_bListenersExp = false;
		m_bFormattersExp = false;
		m_bSplittersExp = false;
	}

	
	/**
	 * updatePanels
	 * Update panels when main panel divider is modified
	 * @param e : PropertyChangeEvent
	 */
	private void updatePanels(PropertyChangeEvent e)
	{
		int iNLoc = 0;
		JSplitPane jspMain = null;
		
		// Only the "lastDividerLocation" property is handled; every other split pane property
		// change is ignored.
		if (e.getPropertyName().equals("lastDividerLocation"))
		{
			jspMain = (JSplitPane)e.getSource();
			iNLoc = jspMain.getDividerLocation();

			// A divider position below 153, or within 318 pixels of the split pane's right edge,
			// jumps back to 153 rather than to the nearer limit. For a split pane 781 wide the
			// accepted range is 153 to 462. The second check acts only when the pane is narrower
			// than 472, and then moves the divider to width minus 319.
			if ((iNLoc < 153) || (iNLoc >= jspMain.getWidth() - 318))
			{
				iNLoc = 153;
				jspMain.setDividerLocation(iNLoc);
			}

			if (iNLoc > jspMain.getWidth() - 319)
			{
				iNLoc = jspMain.getWidth() - 319;
				jspMain.setDividerLocation(iNLoc);
			}

			// Stored for refreshJSP, which subtracts it when widening the right pane's editors. It
			// stays 0 until the divider has moved once.
			m_iDividerLocation = iNLoc;

			// update screen
			refreshJSP();

		}
	}

	
	/**
	 * refreshTreeModel
	 * Refresh JTree model
	 */
	private void refreshTreeModel()
	{
		// painting new model
		jTree.setModel(getCustomTreeModel());
		// set selectable node
		setTreeView();
		
		// Recent things
		if (bMBRecent)
		{
			if (ConfigC.getRecents())
			{
				m_vRecentList = Util.sortVectors(ConfigC.m_vRecentList, 0, 1);
				m_vRecentHosts = Util.sortVectors(ConfigC.m_vRecentHosts, 0, 0);

				// Update / replace File Menu 
				mnuFile.remove(2);		// item 2 = recent
				// The submenu is replaced at index 2, the position getMBMain gave it. This runs
				// only when bMBRecent shows the submenu was added at startup.
				mnuFile.add(getMenuRecent(), 2);
				jMBMain.remove(0);		// menu 0 = file menu
				jMBMain.add(mnuFile, 0);
				mnuFile.repaint();
				jMBMain.repaint();
				// The toolbar combo is rebuilt in its place too, so its numbers follow the new order.
				int iCbx = jTBMain.getComponentIndex(cbxRecents);
				jTBMain.remove(iCbx);
				jTBMain.add(getCBRecentFromMnu(), iCbx);
				jTBMain.revalidate();
			}
		}
	
		// clear pane1
		clearPane1();
	}

	
	/**
	 * setTreeView
	 * To set tree view as it was before refresh
	 */
	private void setTreeView()
	{
		try
		{	
			// Only sections recorded as open are expanded. The nodes used here are the ones
			// created by the last getCustomTreeModel, so this must run after setModel.
			if (m_bMainExp)
			{
				jTree.expandPath(new TreePath(dmtnMain.getPath()));
			}

			if (m_bAdaptersExp)
			{
				jTree.expandPath(new TreePath(dmtnAdapters.getPath()));
			}

			if (m_bFormattersExp)
			{
				jTree.expandPath(new TreePath(dmtnFormatters.getPath()));
			}

			if (m_bListenersExp)
			{
				jTree.expandPath(new TreePath(dmtnListeners.getPath()));
			}

			if (m_bSplittersExp)
			{
				jTree.expandPath(new TreePath(dmtnSplitters.getPath()));
			}
		}
		catch (Exception ex)
		{
		}
	}

	
	/**
	 * showPopUp
	 * pop up menu on mouse event
	 * @param me : Mouse event
	 */
	private void showPopUp(MouseEvent me)
	{
		showPopUp(me, 0);
	}

	
	/**
	 * showPopUp
	 * pop up menu on mouse event
	 * @param me : Mouse event
	 *        iYOffset : Y offset
	 */
	private void showPopUp(MouseEvent me, int iYOffset)
	{
		int iX = 0;
		int iY = 0;

		if (me.isPopupTrigger())
		{ 
			// The Add popup is offered only on a section node other than Main, with no component
			// selected.
			if ((!m_sJTreePath.equals("")) && (!m_sJTreePath.equals("Main")) && (m_sJTreeFile.equals("")))
			{
				// remove previous pop up menu
				try
				{
					// Only one popup is kept in the content pane. The previous one is removed
					// first, and a missing one is ignored.
					jContentPane.remove(jpopItemList);
				}
				catch (Exception ex)
				{
				}

				// add new menu
				jContentPane.add(getPopUp(), null);

				// show the menu at specified locations
				iY = me.getY() + iYOffset;
				// The popup is shown relative to the tree's scroll pane, shifted by the tree's own
				// y offset.
				jpopItemList.show(jScrollPane, me.getX(), iY);
			}
		}

	}	

	
	/**
	 * getPopUp
	 * pop up default panel creation
	 * @return JPopupMenu
	 */
	private JPopupMenu getPopUp()
	{
		Vector vItems = new Vector();
		
		// button label
		String sAction = "Add...";

		// clear pane 1 before
		clearPane1();
		
		//creating new menu
		jpopItemList	= new CustomPopUpMenu();

		// set name
		jpopItemList.setName("PopUpAdd");
		
		if (m_sJTreePath.equals("Listeners")) 
		{
			vItems = cfJMX.getListenerTypeList();
		}
		if (m_sJTreePath.equals("Adapters")) 
		{
			vItems = cfJMX.getAdapterTypeList();
		}
		if (m_sJTreePath.equals("Formatters")) 
		{
			vItems = cfJMX.getFormatterTypeList();
		}
		if (m_sJTreePath.equals("Splitters")) 
		{
			vItems = cfJMX.getSplitterTypeList();
		}

		// With no types for the section, the menu is returned empty and not made visible.
		if (vItems.size() > 0)
		{
			//create new action
			jpopItemList.build(sAction, vItems);
			//add listener to popup menu items
			jpopItemList.addCustomListener(this);
			jpopItemList.setVisible(true);
		}

		return jpopItemList;		
	}		


	/**
	 * createNewObject
	 * creation of a new object requested by a call to the pop up menu
	 * @param sType : object type
	 */
	private void createNewObject(String sType)
	{
		String sId = "";
		createNewObject(sType, sId);
	}

	
	/**
	 * createNewObject
	 * creation of a new object
	 * @param sType : object type
	 *        sId : object Id (if empty, asked to operator)
	 */
	private void createNewObject(String sType, String sId)
	{
		createNewObject(sType, sId, false);
	}
	
	
	/**
	 * createNewObject
	 * creation of a new object
	 * @param sType : object type
	 *        sId : object Id (if empty, asked to operator)
	 *        bFromBuffer : copied object
	 */
	private void createNewObject(String sType, String sId, boolean bFromBuffer)
	{
		String sMsg = "";
		if (sId.equals(""))
		{
			sMsg = "New element : \"" + m_sJTreePath + "/" + sType + "\"\n";
			sMsg = sMsg + "Please enter the ID :";	
			// A cancelled input dialog returns null. The check below then throws into the empty
			// catch, so nothing is created and no message is shown.
			sId = JOptionPane.showInputDialog(jScrollPane, sMsg, "Create New Object", JOptionPane.QUESTION_MESSAGE);
		}
		
		try
		{
			if (!sId.equals(""))
			{
				if (m_sJTreePath.equals("Listeners")) 
				{
					// Existence is checked against the maps from the last tree refresh, not
					// against the server.
					if (!listenerExists(sId))
					{
						if (bFromBuffer)
						{
							// For a paste, the buffer's ID row is set to the new ID before the
							// buffer becomes the new object's details.
							renameBufferID(sId);
						}
						createListener(sType, sId, bFromBuffer);
					}
					else
					{
						opCurrent.showMessageDialog(jScrollPane, "Already exists", "Error", JOptionPane.ERROR_MESSAGE);
					}
				}
				
				if (m_sJTreePath.equals("Adapters")) 
				{
					if (!adapterExists(sId))
					{
						if (bFromBuffer)
						{
							renameBufferID(sId);
						}
						createAdapter(sType, sId, bFromBuffer);
					}
					else
					{
						opCurrent.showMessageDialog(jScrollPane, "Already exists", "Error", JOptionPane.ERROR_MESSAGE);
					}
				}

				if (m_sJTreePath.equals("Formatters")) 
				{
					if (!formatterExists(sId))
					{
						if (bFromBuffer)
						{
							renameBufferID(sId);
						}
						createFormatter(sType, sId, bFromBuffer);
					}
					else
					{
						opCurrent.showMessageDialog(jScrollPane, "Already exists", "Error", JOptionPane.ERROR_MESSAGE);
					}
				}

				if (m_sJTreePath.equals("Splitters")) 
				{
					if (!splitterExists(sId))
					{
						if (bFromBuffer)
						{
							renameBufferID(sId);
						}
						createSplitter(sType, sId, bFromBuffer);
					}
					else
					{
						opCurrent.showMessageDialog(jScrollPane, "Already exists", "Error", JOptionPane.ERROR_MESSAGE);
					}
				}
				
	    	}
		}
		catch (Exception ex)
		{
		}
	}

	
	/**
	 * renameBufferID
	 * allows ID rename form pasted buffer
	 * @param sId for the component
	 */
	private void renameBufferID(String sId)
	{
		Vector vCurrent = new Vector();
		String sName = "";
		// Only the first buffer row is examined, and only when its name is "id". Otherwise the
		// pasted object keeps the copied object's ID in its details.
		if (m_vCopyBuffer.size() > 0)
		{
			vCurrent = (Vector)m_vCopyBuffer.elementAt(0);
			
			if (vCurrent.size() == 6)
			{
				sName = Util.emptyIfNull(vCurrent.elementAt(3).toString());
				if (sName.equalsIgnoreCase("id"))
				{
					// Element 5 is the value slot of a six-element row.
					vCurrent.setElementAt(sId, 5);
					m_vCopyBuffer.setElementAt(vCurrent, 0);
				}
			}
		}
		
	}
	
	
	/**
	 * createListener
	 * Listener creation
	 * @param sType : object type
	 *        sId : object Id 
	 *        bFromBuffer : copied object
	 */
	private void createListener(String sType, String sId, boolean bFromBuffer)
	{
		m_vCompDetails.removeAllElements();
		m_vCompDetails = cfJMX.newListenerDetails(sType, sId);
		if (bFromBuffer)
		{
			// For a paste, the new object's details are a copy of the buffer's rows, so saving
			// them leaves the buffer as copied for the next paste.
			m_vCompDetails = copyRows(m_vCopyBuffer);
		}
		m_sCompId = sId;
		// m_objComp null marks an object not yet saved. buildCDStructure mode 0 then enables
		// Update and leaves Remove and Copy off.
		m_objComp = null;

		// call for screen building
		buildCDStructure(m_sJTreePath, sId, 0);
	}


	/**
	 * createAdapter
	 * Adapter creation
	 * @param sType : object type
	 *        sId : object Id 
	 *        bFromBuffer : copied object
	 */
	private void createAdapter(String sType, String sId, boolean bFromBuffer)
	{
		m_vCompDetails.removeAllElements();
		m_vCompDetails = cfJMX.newAdapterDetails(sType, sId);
		if (bFromBuffer)
		{
			m_vCompDetails = copyRows(m_vCopyBuffer);
		}
		m_sCompId = sId;
		m_objComp = null;

		// call for screen building
		buildCDStructure(m_sJTreePath, sId, 0);
	}


	/**
	 * createFormatter
	 * Formatter creation
	 * @param sType : object type
	 *        sId : object Id 
	 *        bFromBuffer : copied object
	 */
	private void createFormatter(String sType, String sId, boolean bFromBuffer)
	{
		m_vCompDetails.removeAllElements();
		m_vCompDetails = cfJMX.newFormatterDetails(sType, sId);
		if (bFromBuffer)
		{
			m_vCompDetails = copyRows(m_vCopyBuffer);
		}
		m_sCompId = sId;
		m_objComp = null;

		// call for screen building
		buildCDStructure(m_sJTreePath, sId, 0);
	}
	

	/**
	 * createSplitter
	 * Splitter creation
	 * @param sType : object type
	 *        sId : object Id 
	 *        bFromBuffer : copied object
	 */
	private void createSplitter(String sType, String sId, boolean bFromBuffer)
	{
		m_vCompDetails.removeAllElements();
		m_vCompDetails = cfJMX.newSplitterDetails(sType, sId);
		if (bFromBuffer)
		{
			m_vCompDetails = copyRows(m_vCopyBuffer);
		}
		m_sCompId = sId;
		m_objComp = null;

		// call for screen building
		buildCDStructure(m_sJTreePath, sId, 0);
	}
	

	/**
	 * updateCurrentObject
	 * Updates current object depending on selection
	 */
	private boolean updateCurrentObject()
	{
		boolean bRet = true;

		if (m_sJTreePath.equals("Main")) 
		{
			// Main is sent with bUnique true and every other section with false. A path matching
			// no section returns true, so the caller reports success with nothing sent.
			bRet = updateValues(true);
		}
		
		if (m_sJTreePath.equals("Listeners")) 
		{
			bRet = updateValues(false);
		}
		
		if (m_sJTreePath.equals("Adapters")) 
		{
			bRet = updateValues(false);
		}
		
		if (m_sJTreePath.equals("Formatters")) 
		{
			bRet = updateValues(false);
		}

		if (m_sJTreePath.equals("Splitters")) 
		{
			bRet = updateValues(false);
		}

		return bRet;
	}

	
	/**
	 * updateValues
	 * Updating values from selection
	 * @param bUnique : TRUE if object unique type
	 */
	private boolean updateValues(boolean bUnique)
	{
		boolean bUpdate = true;
		Vector vUpdate = new Vector();
		Vector vFull = new Vector();
		int iTLength = 0;

		iTLength = m_vCompDetails.size();
		// Values are written back only when there is one value per detail row; otherwise the
		// method returns true without calling the server.
		if ((iTLength > 0) && (iTLength == m_vCompValues.size()))
		{

			for (int iCmp = 0; iCmp < iTLength; iCmp++)
			{
				vUpdate = (Vector)m_vCompDetails.elementAt(iCmp);

				if (vUpdate.size() == 6)
				{
					// Values are XML-encoded into element 5 of the existing rows, so
					// m_vCompDetails itself holds the encoded text afterwards.
					vUpdate.setElementAt(encCom.XMLEncode(Util.emptyIfNull(m_vCompValues.elementAt(iCmp).toString())), 5);
					vFull.addElement(vUpdate);
				}
			}
			
			bUpdate = cfJMX.updateComponent(m_sCompId, vFull, bUnique);
		}
		return bUpdate;
	}
	

	/**
	 * listenerExists
	 * TRUE if the checked listener id already exists
	 * @param sId : listener id to check
	 */
	private boolean listenerExists(String sId)
	{
		boolean bExists = false;

		bExists = m_hListeners.containsKey(sId);
		return bExists;
	}

	
	/**
	 * adapterExists
	 * TRUE if the checked adapter id already exists
	 * @param sId : adapter id to check
	 */
	private boolean adapterExists(String sId)
	{
		boolean bExists = false;

		bExists = m_hAdapters.containsKey(sId);
		return bExists;
	}
	

	/**
	 * formatterExists
	 * TRUE if the checked formatter id already exists
	 * @param sId : formatter id to check
	 */
	private boolean formatterExists(String sId)
	{
		boolean bExists = false;

		bExists = m_hFormatters.containsKey(sId);
		return bExists;
	}
	

	/**
	 * splitterExists
	 * TRUE if the checked splitter id already exists
	 * @param sId : splitter id to check
	 */
	private boolean splitterExists(String sId)
	{
		boolean bExists = false;

		bExists = m_hSplitters.containsKey(sId);
		return bExists;
	}
	

	/**
	 * getCustomTreeModel
	 * Builds the tree model from the loaded configuration
	 */
	protected TreeModel getCustomTreeModel()
	{	
		Vector vTmp = new Vector();
		Vector vSub = new Vector();
		
		// keep previous root to restore on failure
		dmtnRoot_Old = dmtnRoot;

		try
		{
			// Without a loaded configuration, the root keeps whatever children it already has,
			// which is none at first.
			if (m_bConfLoaded)
			{
				// The section maps are replaced from cfJMX on every rebuild. The existence checks,
				// the adapter choices and the selection handler all read these maps.
				dmtnRoot.removeAllChildren();
				
				// Main
				dmtnMain = new DefaultMutableTreeNode("Main");
				m_hMain = cfJMX.getMainList();
				
				if (m_hMain.size() > 0)
				{
					vTmp = cfJMX.getHMKey(m_hMain);
					vTmp = Util.sortVectors(vTmp);
					
					if (vTmp.size() > 0)
					{
						for (int iCSub = 0; iCSub < vTmp.size(); iCSub++)
						{	
							dmtnMain.add(new DefaultMutableTreeNode(vTmp.elementAt(iCSub).toString()));
						}
					}
				}
				
				// Formatters
				dmtnFormatters = new DefaultMutableTreeNode("Formatters");
				m_hFormatters = cfJMX.getFormatterList();
				
				if (m_hFormatters.size() > 0)
				{
					vTmp = cfJMX.getHMKey(m_hFormatters);
					vTmp = Util.sortVectors(vTmp);
					
					if (vTmp.size() > 0)
					{
						for (int iCSub = 0; iCSub < vTmp.size(); iCSub++)
						{	
							dmtnFormatters.add(new DefaultMutableTreeNode(vTmp.elementAt(iCSub).toString()));
						}
					}
				}

				// Listeners
				dmtnListeners = new DefaultMutableTreeNode("Listeners");
				m_hListeners = cfJMX.getListenerList();
				
				if (m_hListeners.size() > 0)
				{
					vTmp = cfJMX.getHMKey(m_hListeners);
					vTmp = Util.sortVectors(vTmp);
					
					if (vTmp.size() > 0)
					{
						for (int iCSub = 0; iCSub < vTmp.size(); iCSub++)
						{	
							dmtnListeners.add(new DefaultMutableTreeNode(vTmp.elementAt(iCSub).toString()));
						}
					}
				}

				// Adapters
				dmtnAdapters = new DefaultMutableTreeNode("Adapters");
				m_hAdapters = cfJMX.getAdapterList();
				
				if (m_hAdapters.size() > 0)
				{
					vTmp = cfJMX.getHMKey(m_hAdapters);
					vTmp = Util.sortVectors(vTmp);
					
					if (vTmp.size() > 0)
					{
						for (int iCSub = 0; iCSub < vTmp.size(); iCSub++)
						{	
							dmtnAdapters.add(new DefaultMutableTreeNode(vTmp.elementAt(iCSub).toString()));
						}
					}
				}

				// Splitters
				dmtnSplitters = new DefaultMutableTreeNode("Splitters");
				m_hSplitters = cfJMX.getSplitterList();
				
				if (m_hSplitters.size() > 0)
				{
					vTmp = cfJMX.getHMKey(m_hSplitters);
					vTmp = Util.sortVectors(vTmp);
					
					if (vTmp.size() > 0)
					{
						for (int iCSub = 0; iCSub < vTmp.size(); iCSub++)
						{	
							dmtnSplitters.add(new DefaultMutableTreeNode(vTmp.elementAt(iCSub).toString()));
						}
					}
				}

				// Sections appear in this order: Main, Formatters, Listeners, Adapters and
				// Splitters. Their labels are matched as plain strings throughout this class.
				dmtnRoot.add(dmtnMain);
				dmtnRoot.add(dmtnFormatters);
				dmtnRoot.add(dmtnListeners);
				dmtnRoot.add(dmtnAdapters);
				dmtnRoot.add(dmtnSplitters);
			}
		}
		catch (Exception ex)
		{
			String sMsg = "Load / connect failed.\n Restoring old state.";
			opCurrent.showMessageDialog(jTree, sMsg, "Load configuration", JOptionPane.ERROR_MESSAGE);
			dmtnRoot = dmtnRoot_Old;
		}

		// A new model is returned every time, so callers follow setModel with setTreeView to
		// restore expansion.
		return new DefaultTreeModel(dmtnRoot);
	}


	/**
	 * getJScrollPane1
	 * This method initializes right scroll pane
	 */
	private JScrollPane getJScrollPane1(int iFactX, int iFactY) 
	{
		if (jScrollPane1 == null) 
		{
			jScrollPane1 = new JScrollPane();
		}

		// The right pane starts 10 pixels past the divider plus a quarter of the extra width, and
		// takes the other three quarters. With iFactX 300 that is 318 + 225 = 543 wide.
		jScrollPane1.setBounds((jSplitPane.getDividerLocation() + 10 + iFactX / 4), 26, (318 + 3 * (iFactX / 4)), (190 + iFactY));
		
		return jScrollPane1;
	}


	/**
	 * refreshJSP
	 * This method refresh right scroll pane
	 */
	private void refreshJSP()
	{
		refreshJSP(jScrollPane1);
	}

	
	/**
	 * refreshJSP
	 * This method refresh right scroll pane
	 * @param jspRef : right scroll pane
	 */
	private void refreshJSP(JScrollPane jspRef)
	{
		refreshJSP(jspRef, (iXFSizeRef - MIN_FXSIZE + 100));
	}
	

	/**
	 * refreshJSP
	 * This method refresh right scroll pane
	 * @param jspRef : right scroll pane
	 * @param iAbs : Scroll panel width Absolute
	 */
	private void refreshJSP(JScrollPane jspRef, int iAbs)
	{
		// Initialising
		JPanel jpTmp = new JPanel();
		int iHeight = 0;
		int iFactor = 0;
		int iCType = 0;
		Component cComp = null;
		JLabel clLabel = new JLabel();
		JTextField ctfField = new JTextField();
		CustomTxtField ctfTField = new CustomTxtField();
		JCheckBox ccbCheck = new JCheckBox();
		JComboBox cbCombo = new JComboBox();
		JButton clButton = new JButton();
		String sClassType = "";
		String sClassButton = "";
		String sComName = "";
		Vector vToks = new Vector();
		int iLength = 0;

		// Calculating width change
		iFactor = iAbs + 143 - m_iDividerLocation;
		// iFactor is the extra width given to the editors: iAbs + 143 minus the divider location,
		// never below 0. For an 800-pixel frame iAbs is 400, so with the divider at 153 iFactor is
		// 390. Labels then become 50 + 97 = 147 wide, plain fields 150 + 3 * 97 = 441, and the
		// panel 209 + 390 = 599.
		if (iFactor < 0)
		{
			iFactor = 0;
		}

		try
		{
			// The viewport's first child must be a JPanel. When the viewport is empty or holds
			// something else, the exception path just repaints the frame.
			jpTmp = (JPanel)jspRef.getViewport().getComponent(0);
			iHeight = jspRef.getHeight();

			// When the last row plus one line reaches past the visible height, the panel grows to
			// that row plus 28 pixels so the scroll bar appears. Otherwise it keeps the viewport
			// height.
			if ((m_iP1LastYLoc + iFieldH + iFieldHs) > iHeight)
			{
				iHeight = m_iP1LastYLoc + iFieldH + 2 * iFieldHs;
			}

			iCType = jpTmp.getComponentCount();

			if (iCType > 0)
			{
				for (int iScan = 0; iScan < iCType; iScan++)
				{
					cComp = jpTmp.getComponent(iScan);
					sClassType = cComp.getClass().toString();

					// Labels ------------------------------------------
					if (sClassType.equals(GUIConstants.CCLS_LABEL1))
					{
						clLabel = (JLabel)cComp;
						// Every label gets a quarter of the extra width. Labels named "Title..."
						// or "LblLvl..." are then given the full title width plus iFactor.
						clLabel.setSize(iFieldWl + iFactor / 4, clLabel.getHeight());

						if (clLabel.getName().length() >= 5)
						{
							if (clLabel.getName().substring(0, 5).equals("Title"))
							{
								clLabel.setSize(iTitleW + iFactor, clLabel.getHeight());
							}
						}
						
						if (clLabel.getName().length() >= 7)
						{
							if (clLabel.getName().substring(0, 6).equals("LblLvl"))
							{
								clLabel.setSize(iTitleW + iFactor, clLabel.getHeight());
							}
						}
					}
					// Text fields -------------------------------------
					if (sClassType.equals(GUIConstants.CLS_TXTFIELD) || sClassType.equals(GUIConstants.CCLS_TXTFIELD1))
					{
						ctfField = (JTextField)cComp;
						// The editor kind is the part of the name before the first "_".
						// checkTFieldName maps "strTField" and "intTField" to "TField" and passes
						// "TFieldMSEL" through unchanged.
						vToks = Util.splitV(ctfField.getName(), "_");
						String sName = vToks.elementAt(0).toString();
						String sTfType = checkTFieldName(sName);

						if (vToks.size() > 0)
						{
							if (sTfType.equals("TField"))
							{
								if (sName.equals("strTField"))
								{
									// String fields stay 25 pixels shorter to leave room for the
									// expand button placed after them.
									ctfField.setSize(iFieldW - 25 + 3 * (iFactor / 4), ctfField.getHeight());
									ctfField.setLocation(iFieldWl + iFactor / 4 + 5, ctfField.getY());
								}
								else
								{
									ctfField.setSize(iFieldW + 3 * (iFactor / 4), ctfField.getHeight());
									ctfField.setLocation(iFieldWl + iFactor / 4 + 5, ctfField.getY());
								}
							}

							if (sTfType.toString().equals("TFieldMSEL"))
							{
								// MSEL fields keep the gap for the "..." button, which the BtMSEL
								// branch below moves to the field's new right edge.
								ctfField.setSize(iFieldW + 3 * (iFactor / 4) - iBtMSELW - 2, ctfField.getHeight());
								ctfField.setLocation(iFieldWl + iFactor / 4 + 5, ctfField.getY());
							}
						}
					}
					// Check boxes ------------------------------------
					if (sClassType.equals(GUIConstants.CLS_CHECKBOX) || (sClassType.equals(GUIConstants.CCLS_CHECKBOX1)))
					{
						ccbCheck = (JCheckBox)cComp;
						ccbCheck.setSize(iCBoxW + 3 * (iFactor / 4), ccbCheck.getHeight());
					}
					// Combo box --------------------------------------
					if (sClassType.equals(GUIConstants.CLS_COMBOBOX)  || sClassType.equals(GUIConstants.CCLS_COMBOBOX1))
					{
						cbCombo = (JComboBox)cComp;
						cbCombo.setSize(iFieldW + 3 * (iFactor / 4), cbCombo.getHeight());
						cbCombo.setLocation(iFieldWl + iFactor / 4 + 5, cbCombo.getY());
					}
					// Buttons ----------------------------------------
					if (sClassType.equals(GUIConstants.CLS_BUTTON) || sClassType.equals(GUIConstants.CCLS_BUTTON1))
					{
						// get name of component to know how to handle it
						clButton = (JButton)cComp;
						vToks = Util.splitV(clButton.getName(), "_");
						String sName = vToks.elementAt(0).toString();

						if (vToks.size() > 0)
						{
							// Configure button
							if (sName.equals("BtMSEL"))
							{
								clButton.setSize(iBtMSELW, clButton.getHeight());
								iLength = iFieldW + 3 * (iFactor / 4) - iBtMSELW - 2;
								// The button x is the field start plus the field length plus 2,
								// the same gap buildCDStructure uses.
								clButton.setLocation(iFieldWl + iFactor / 4 + iLength + 7, clButton.getY());
							}
							// Expand button
							if (sName.equals("BtExpand"))
							{
								clButton.setSize(20, clButton.getHeight());
								iLength = iFieldW - 25 + 3 * (iFactor / 4);
								clButton.setLocation(iFieldWl + iFactor / 4 + iLength + 9, clButton.getY());
							}
						}
					}

				}
				
			}

			Dimension d1 = new Dimension();
			d1.setSize(209 + iFactor, iHeight - 3);
			jpTmp.setPreferredSize(d1);
			jspRef.setViewportView(jpTmp);
		}
		catch (Exception ex)
		{
			this.repaint();
		}

	}

	
	/**
	 * checkTFieldName
	 * This method checks field name options
	 * @param sTFName : name to check
	 * @return sTfType : result TFType
	 */
	private String checkTFieldName(String sTFName)
	{
		String sTfType = "";
		String sT = "";
		int iLen = 0;
		
		// usual Default
		sTfType = sTFName;

		// check if size is suitable
		if (sTFName.length() > 3)
		{
			// Only names longer than three characters with an "int" or "str" prefix, in any case,
			// lose that prefix. For example "strTField" gives "TField", while "TFieldMSEL" is
			// returned unchanged.
			sT = sTFName.substring(0, 3);
			if (sT.equalsIgnoreCase("int") || sT.equalsIgnoreCase("str"))
			{
				iLen = sTFName.length();
				sTfType = sTFName.substring(3);
			}
		}

		return sTfType;
	}


	/**
	 * getJBtUpdate
	 * This method initializes jBtUpdate
	 */
	private JButton getJBtUpdate(int iFactX, int iFactY) 
	{	
		if (jBtUpdate == null) 
		{
			jBtUpdate = new JButton();
			jBtUpdate.setName("Update");
			jBtUpdate.setText("Update");
			jBtUpdate.setToolTipText("Update the settings");
			jBtUpdate.setBorder(brdRaised);
			jBtUpdate.setFont(ftButton2);
			jBtUpdate.addActionListener(new java.awt.event.ActionListener() 
			{ 
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{  
					updateComponent();
				}
			});
		}
		// The bottom buttons share one row at 221 + iFactY. With iFactX 300, Cancel at x 238 and
		// Remove at 383 are 143 wide and Update at 528 is 153 wide, so neighbours are 2 pixels
		// apart.
		jBtUpdate.setBounds(303 + 3 * (iFactX / 4), 221 + iFactY, 80 + (iFactX / 4 - 2), 23);
		
		// repaint buttons
		repaintObjects();

		return jBtUpdate;
	}

	
	/**
	 * getJBtCancel
	 * This method initializes jBtCancel
	 */
	private JButton getJBtCancel(int iFactX, int iFactY) 
	{	
		if (jBtCancel == null) 
		{
			jBtCancel = new JButton();
			jBtCancel.setName("Cancel");
			jBtCancel.setText("Cancel");
			jBtCancel.setToolTipText("Cancel");
			jBtCancel.setFont(ftButton1);
			jBtCancel.addActionListener(new java.awt.event.ActionListener() 
			{ 
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{
					m_sCompId = "";
					jTree.clearSelection();
					clearPane1();
				}
			});
		}
		// This formula is shared with getJBtRemove and getJBtUpdate. Changing one offset or width
		// without the others breaks the 2-pixel spacing.
		jBtCancel.setBounds(163 + (iFactX / 4), 221 + iFactY, 70 + (iFactX / 4 - 2), 23);
		
		// repaint buttons
		repaintObjects();

		return jBtCancel;
	}

	
	/**
	 * getJBtRemove
	 * This method initializes jBtRemove
	 */
	private JButton getJBtRemove(int iFactX, int iFactY) 
	{	
		if (jBtRemove == null) 
		{
			jBtRemove = new JButton();
			jBtRemove.setName("Remove");
			jBtRemove.setText("Remove");
			jBtRemove.setToolTipText("Remove the component");
			jBtRemove.setFont(ftButton1);
			jBtRemove.addActionListener(new java.awt.event.ActionListener() 
			{ 
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{
					removeComponent();	
				}
			});
		}
		jBtRemove.setBounds(233 + 2 * (iFactX / 4), 221 + iFactY, 70 + (iFactX / 4 - 2), 23);
		
		// repaint buttons
		repaintObjects();

		return jBtRemove;
	}


	/**
	 * exportSettings
	 * Opens export frame for TAG settings
	 */
	private void exportSettings()
	{
		try
		{
			// A new export window is created each time. It is modal, so start() returns when it
			// closes.
			_exportFrame = new ConfigExportW();
			_exportFrame.setServer(this);
			_exportFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			_exportFrame.setModal(true);
			_exportFrame.start();
		}
		catch (Exception ex)
		{
		}
	}
	

	/**
	 * addComponent
	 * Add a JMX component
	 */
	private void addComponent()
	{
		String sCmpName = "";
		String sCmpType = "";
		String sCmpMType = "";
		boolean bInTree = false;
		
		try
		{
			_tcaoFrame = new ConfigAOW();
			_tcaoFrame.m_vAdapterList = cfJMX.getAdapterTypeList();
			_tcaoFrame.m_vFormatterList = cfJMX.getFormatterTypeList();
			_tcaoFrame.m_vListenerList = cfJMX.getListenerTypeList();
			_tcaoFrame.m_vSplitterList = cfJMX.getSplitterTypeList();
			_tcaoFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			_tcaoFrame.setModal(true);
			_tcaoFrame.start();

			sCmpName = _tcaoFrame.m_sCmpName;
			sCmpType = _tcaoFrame.m_sCmpType;
			sCmpMType = _tcaoFrame.m_sCmpMType;

			// Nothing is created unless the dialog returns a name, a type and a main type.
			if ((!sCmpName.equals("")) && (!sCmpType.equals("")) && (!sCmpMType.equals("")))
			{
				// The main type picks the section. Setting m_sJTreePath here makes createNewObject
				// and later saves target that section.
				if (sCmpMType.equalsIgnoreCase("adapter"))
				{
					m_sJTreePath = "Adapters";
					bInTree = true;
				}

				if (sCmpMType.equalsIgnoreCase("formatter"))
				{
					m_sJTreePath = "Formatters";
					bInTree = true;
				}

				if (sCmpMType.equalsIgnoreCase("listener"))
				{
					m_sJTreePath = "Listeners";
					bInTree = true;
				}

				if (sCmpMType.equalsIgnoreCase("splitter"))
				{
					m_sJTreePath = "Splitters";
					bInTree = true;
				}

				if (bInTree)
				{
					// Goes through the frame created by main rather than through this instance.
					_tcscFrame.createNewObject(sCmpType, sCmpName);
				}
			}
		}
		catch (Exception ex)
		{
		}
	}
	

	/**
	 * removeComponent
	 * Removes a component from configuration
	 */
	private void removeComponent()
	{
		String sMsg = "";

		sMsg = "Do you really want to remove this object ?";
		if (opCurrent.showConfirmDialog(jBtRemove, sMsg, "Remove", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
		{
			// Without a current id, the confirmation is still shown but nothing is removed.
			if (!m_sCompId.equals(""))
			{
				if (m_sJTreePath.equals("Listeners")) 
				{
					if (cfJMX.deleteListener(m_sCompId, m_objComp))
					{
						// m_bClearingTree stops the selection listener from rebuilding the pane
						// while the selection is cleared, and is reset before the tree is rebuilt.
						m_bClearingTree = true;
						jTree.clearSelection();
						clearPane1();
						m_bClearingTree = false;
						// m_sCompId still holds the removed id for the message below; it is not
						// cleared after removal.
						refreshTreeModel();
						sMsg = "Object \"" + m_sCompId + "\" removed.";
						opCurrent.showMessageDialog(jBtRemove, sMsg, "Remove", JOptionPane.INFORMATION_MESSAGE);
					}
				}
				
				if (m_sJTreePath.equals("Adapters")) 
				{
					if (cfJMX.deleteAdapter(m_sCompId, m_objComp))
					{
						m_bClearingTree = true;
						jTree.clearSelection();
						clearPane1();
						m_bClearingTree = false;
						refreshTreeModel();
						sMsg = "Object \"" + m_sCompId + "\" removed.";
						opCurrent.showMessageDialog(jBtRemove, sMsg, "Remove", JOptionPane.INFORMATION_MESSAGE);
					}
				}
				
				if (m_sJTreePath.equals("Formatters")) 
				{
					if (cfJMX.deleteFormatter(m_sCompId, m_objComp))
					{
						m_bClearingTree = true;
						jTree.clearSelection();
						clearPane1();
						m_bClearingTree = false;
						refreshTreeModel();
						sMsg = "Object \"" + m_sCompId + "\" removed.";
						opCurrent.showMessageDialog(jBtRemove, sMsg, "Remove", JOptionPane.INFORMATION_MESSAGE);
					}
				}
				
				if (m_sJTreePath.equals("Splitters")) 
				{
					if (cfJMX.deleteSplitter(m_sCompId, m_objComp))
					{
						m_bClearingTree = true;
						jTree.clearSelection();
						clearPane1();
						m_bClearingTree = false;
						refreshTreeModel();
						sMsg = "Object \"" + m_sCompId + "\" removed.";
						opCurrent.showMessageDialog(jBtRemove, sMsg, "Remove", JOptionPane.INFORMATION_MESSAGE);
					}
				}
				
			}
		}
	}

	
	/**
	 * updateComponent
	 * Update a component
	 */
	private void updateComponent()
	{
		// Whether or not the update succeeds, the selection is cleared and the tree reloaded, so
		// edits are discarded after a failed update.
		if (updateCurrentObject())
		{
			opCurrent.showMessageDialog(jBtUpdate, "Updated", "Update", JOptionPane.INFORMATION_MESSAGE);
		}
		else
		{
			opCurrent.showMessageDialog(jBtUpdate, "Update failed", "Update", JOptionPane.ERROR_MESSAGE);	
		}
		// clear tree
		jTree.clearSelection();
		clearPane1();
		// refresh
		refreshTreeModel();
	}

	
	/**
	 * CSStringToVector
	 * converts a comma separated list to a vector
	 */
	private Vector CSStringToVector(String sField)
	{
		Vector vList = new Vector();
		vList = Util.splitV(sField, ",");
		return vList;
	}


	/**
	 * copyToBuffer
	 * Copy a configuration object into buffer
	 */
	private void copyToBuffer()
	{
		// The section and real type are remembered so that Paste is offered only in the same
		// section and creates an object of the copied type.
		m_sCBType = m_sJTreePath;
		m_sCBType2 = m_sRealType;
		// The rows are copied too, so saving the shown details does not change the buffer.
		m_vCopyBuffer = copyRows(m_vCompDetails);
		
		// Paste is enabled at once, independent of the section check buildCDStructure applies on
		// the next selection.
		bBtPasteEn = true;
		repaintObjects();
	}


	/**
	 * copyRows
	 * Copies a list of detail rows with each row
	 */
	private Vector copyRows(Vector vRows)
	{
		Vector vCopy = new Vector();
		for (int i = 0; i < vRows.size(); i++)
		{
			vCopy.addElement(((Vector)vRows.elementAt(i)).clone());
		}
		return vCopy;
	}


	/**
	 * pasteBuffer
	 * Paste a configuration object into buffer
	 */
	private void pasteBuffer()
	{
		// An empty id makes createNewObject ask for one. The object is created in the currently
		// selected section with the copied type.
		createNewObject(m_sCBType2, "", true);
	}
	

	/**
	 * openTCSCFile
	 * Opens a configuration file / Recents item selected
	 */
	private void openTCSCFile()
	{
		String sFileName = "";
		openTCSCFile(sFileName);
	}

	
	/**
	 * openTCSCFile
	 * Opens a configuration file / Recents item selected
	 * @param 	sFilePath : filename to open
	 */
	private void openTCSCFile(String sFilePath)
	{
		String sFileName = "";
		
		try
		{
			if (sFilePath.equals(""))
			{
				// check empty
				if (Util.emptyIfNull(_sLastFilePath).equals(""))
				{
					// With no remembered folder, the chooser starts at Environment.TC_HOME.
					_sLastFilePath = Environment.TC_HOME;
				}
				
				sFileName = _guiUtil.openFileChooser(_tcscFrame, "Select Configuration File", "Select the \"tcserver.xml\" file you want to edit", _sLastFilePath);
			}
			else
			{
				sFileName = sFilePath;
			}
			
			// An empty name from the chooser means cancel, and nothing is loaded.
			if (!sFileName.equals(""))
			{
				// The file is added to the recents before loading, so a file that fails to load is
				// still listed.
				ConfigC.addFileElement(sFileName);
				
				Environment.setTCHOMEFromCfg(sFileName);
				cfJMX.load(sFileName);
				
				m_bConfLoaded = true;
				
				resetTreeIndicators();
				refreshTreeModel();
			}
		}
		catch (Exception ex)
		{
		}
	}


	/**
	 * connectServer
	 * Opens server connection dialog / Recent item selected
	 */
	private void connectServer()
	{
		String sHost = "";
		int iPort = -1;
		
		connectServer(sHost, iPort);
	}

	
	/**
	 * connectServer
	 * Opens server connection dialog / Recent item selected
	 */
	private void connectServer(String sHost, int iPort)
	{
		String sConnHost = "";
		int iConnPort = 0;
		String sHostName = "";
		
		try
		{
			// A host with a positive port skips the dialog.
			if ((!sHost.equals("")) && (iPort > 0))
			{
				sConnHost = sHost;
				iConnPort = iPort;
			}
			else
			{
				// Open Server connection dialog
				_tcacFrame = new ConfigACW();
				_tcacFrame.m_vHostList = m_vRecentHosts;
				_tcacFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
				_tcacFrame.setModal(true);
				_tcacFrame.start();

				if ((!_tcacFrame.m_sHost.equals("")) && (_tcacFrame.m_iPort > 0))
				{
					// Only connections entered in the dialog are recorded as recents.
					sConnHost = _tcacFrame.m_sHost;
					iConnPort = _tcacFrame.m_iPort;
					
					// add host to list
					ConfigC.addConnectionElement(sConnHost, iConnPort);
				}
				else
				{
					sConnHost = "";
					iConnPort = 0;
				}
			}
			
			// check values
			if ((!sConnHost.equals("")) && (iConnPort > 0))
			{
				sHostName = sConnHost;
				int iResult = Ping.doPing(sConnHost, iConnPort);

				if (iResult == 0)
				{
					// resolve host if we are using IP
					if (Util.isIPAddress(sConnHost))
					{
						try
						{
							// An IP address is reverse-resolved so the proxy connects by host
							// name; if that fails, the address is used as given.
							InetAddress inetAdr = InetAddress.getByName(sConnHost);
							sHostName = inetAdr.getHostName();
						}
						catch (Exception mex)
						{
							sHostName = sConnHost;
						}
					}

					cfJMX.connect(sHostName, iConnPort);
					
					m_bConfLoaded = true;
					
					resetTreeIndicators();
					refreshTreeModel();
				}
				else
				{
					// display error message
					String sError = "Host unknown or JMX port not available\n"
									+ "( Host : " + sConnHost + " Port : " + Integer.toString(iConnPort) + " )";
					opCurrent.showMessageDialog(jBtUpdate, sError, "Connect", JOptionPane.ERROR_MESSAGE);
					resetTreeIndicators();
					refreshTreeModel();
				}
				
			}

		}
		catch (Exception ex)
		{
			// Any connection failure still rebuilds the tree from the current loaded state.
			resetTreeIndicators();
			refreshTreeModel();
		}
	}


	/**
	 * buttonClick
	 * To capture click event
	 * @param sName : button / jlabel name
	 * @param e : ActionEvent
	 */
	public void buttonClick(String sName, ActionEvent e)
	{
		/**
		 * CustomButton.class 		Loaded from TOOLBARS
		 * 		Name list : 
		 * 				tbbOpen
		 * 				tbbConnect
		 * 				tbbRefresh
		 * 				tbbNew
		 * 				tbbDelete
		 * 				tbbSave
		 * 				tbbCopy
		 * 				tbbPaste
		 *				BtMSEL_n : MSEL editor button (n = line)
		 *				BtExpand_n : text expand button (n = line)
		 */

		// Toolbar buttons
		if (sName.equals("tbbOpen"))
		{
			openTCSCFile();
		}

		if (sName.equals("tbbConnect"))
		{
			connectServer();
		}

		if (sName.equals("tbbRefresh"))
		{
			refreshTreeModel();
		}
		
		if (sName.equals("tbbNew"))
		{
			addComponent();
		}
		
		if (sName.equals("tbbDelete"))
		{
			removeComponent();	
		}

		if (sName.equals("tbbSave"))
		{
			updateComponent();
		}
		
		if (sName.equals("tbbCopy"))
		{
			copyToBuffer();
		}
		
		if (sName.equals("tbbPaste"))
		{
			pasteBuffer();
		}

		// In panel 1
		if (sName.length() >= 7)
		{
			// The prefix lengths 7 and 9 match "BtMSEL_" and "BtExpand_"; the row index follows
			// the prefix.
			if (sName.substring(0, 7).equals("BtMSEL_"))
			{
				openMSEL(e);
			}
		}
		
		if (sName.length() >= 9)
		{
			if (sName.substring(0, 9).equals("BtExpand_"))
			{
				openExpand(e);
			}
		}

	}


	/**
	 * keyStroke
	 * The key execution button
	 * @param sName : field name
	 */
	public void keyStroke(String sName, KeyEvent e)
	{
		/**
		 * CustomTextField.class 		Loaded from Panels
		 * 		Field list : 
		 * 				strTField_n 						String
		 * 				intTField_n						Int 
		 * 				TFieldMSEL_n						MSEL 
		 */
	}


	/**
	 * keyStroke
	 * The keyfield execution button
	 * @param sName : field name
	 *		  sVal : field current value
	 */
	public void keyStroke(String sName, String sVal, KeyEvent e)
	{
		/**
		 * CustomTextField.class 		Loaded from Panels
		 * 		Field list : 
		 * 				strTField_n 						String
		 * 				intTField_n						Int 
		 * 				TFieldMSEL_n						MSEL 
		 */

		updateVectValue(sName, sVal);
	}


	/**
	 * comboSelect
	 * Combo box selection (not used)
	 * @param sName : field name
	 */
	public void comboSelect(String sName, ActionEvent e)
	{
	}


	/**
	 * comboSelect
	 * The key execution button
	 * @param sName : field name
	 * 		  sItem : field selected item
	 */
	public void comboSelect(String sName, String sItem, ActionEvent e)
	{
		/**
		 * Field list : 
		 * 				CBX_TB_RECENT	(toolbar)
		 * 				Combo_n			(details panel)
		 */
		if (sName.equals("CBX_TB_RECENT"))
		{
			// The toolbar combo is the only combo handled by name. Every other combo is a details
			// row whose name ends in its value index.
			recentAction(sItem);
		}
		else
		{
			updateVectValue(sName, sItem);
		}
	}


	/**
	 * browseClick
	 * Browse button event (not used)
	 * @param sName : field name
	 *		  sPath : path to open dialog on
	 */
	public void browseClick(String sName, String sPath, ActionEvent e)
	{
	}
	
	
	/**
	 * checkBoxSelect
	 * The execution button for checkboxes
	 * @param sName : field name
	 *		  bState : field selected state
	 *		  e : event of modification				
	 */
	public void checkBoxSelect(String sName, boolean bState, ItemEvent e) 
	{
		// update Vector 
		updateCBox(e);
	}
	
	
	/**
	 * windowMoved
	 * To trigger record of position on move
	 * @param e : ComponentEvent				
	 */
	public void windowMoved(ComponentEvent e)
	{
		try
		{
			// Moves write the position immediately; sizes are written by paint.
			_wProp.setXPos(getX());
			_wProp.setYPos(getY());
		}
		catch (Exception ex)
		{
		}
		
		try
		{
			_wProp.write();
		}
		catch (Exception ex)
		{
		}
	}


	/**
	 * popMenuEvent
	 * To call menu selection event
	 * @param sName : name of calling object
	 * 		  sOption : selected option
	 * 		  ev : event that called the action			
	 */
	public void popMenuEvent(String sName, String sOption, ActionEvent ev)
	{
		// The selected option is the component type; createNewObject then asks for the ID.
		createNewObject(sOption);
	}
	

	/**
	 * checkPFilePath
	 * checks file existence for external call at class instanciation
	 * @return bCheck : TRUE if file exists, FALSE otherwise
	 */
	private static boolean checkPFilePath()
	{
		boolean bCheck = false;

		try
		{
			File ftest = new File(_sPresetFilePath);
			// The preset path must name an existing regular file; a folder or a missing file
			// disables the preset.
			if (ftest.exists() && ftest.isFile())
			{
				bCheck = true;
			}
		}

		catch (Exception ex)
		{
			bCheck = false;
		}

		return bCheck;
	}
	

	/**
	 * checkPConnect
	 * checks connection for external call at class instanciation
	 * @return bCheck : TRUE if connection success, FALSE otherwise
	 */
	private static boolean checkPConnect()
	{
		boolean bCheck = false;
		// The preset connection is used only when the ping returns 0.
		if (Ping.doPing(_sPresetHost, _iPresetPort) == 0)
		{
			bCheck = true;
		}
		return bCheck;
	}


	/**
	 * MAIN
	 * The first call for the interface main window
	 * @param args : args to process from command line
	 */
	public static void main(String[] args)
	{
		// Main class call
		try
		{
			if (GUIUtil.isGUICapable())
			{
				// command line args check
				if (args != null)
				{
					// External call
					if (args.length >= 1)
					{
						// An args[0] of "1" marks an external call. Closing the window then
						// disposes it without ending the JVM.
						_bExtCall = args[0].equals("1") ? true : false;
					}

					// Filename
					if (args.length == 2)
					{
						// With two arguments, args[1] is a configuration file.
						_sPresetFilePath = args[1];
						_bPreset = checkPFilePath();
					}
					
					// Connection
					if (args.length == 3)
					{
						// get port
						try
						{
							// With three arguments, args[1] is the port and args[2] the host; a
							// non-numeric or non-positive port means the host is ignored.
							_iPresetPort = Integer.parseInt(args[1]);
						}
						catch (Exception ex)
						{
							_iPresetPort = -1;
						}
						
						// proceed only if port is valid
						if (_iPresetPort > 0)
						{
							// The constructor's initialize reads _bPreset once, so all preset
							// fields must be filled before the frame is created.
							_sPresetHost = args[2];
							
							// connect
							_bPreset = checkPConnect();
						}
					}
				}
				
				// set log reference
				Environment.TRACING_PROPERTIES = "TCServer" + Environment.sFILESEP + "tcslog.properties";
				
				// Open window
				_tcscFrame = new ConfigW();
				_tcscFrame.setVisible(true);
				_tcscFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

				// windowClosed follows dispose, so the File menu's Exit also ends a standalone
				// run.
				_tcscFrame.addWindowListener
		    	(
		    		new WindowAdapter() 
					{
						public void windowClosed(WindowEvent e)
				        {
			    			// only hard exit when run standalone
				    		if (!_bExtCall)
				    		{
								// stop the system
				    			System.exit(0);	    			
				    		}
						}
					}
		    	);
			}
			else
			{
				System.out.println("The OS must be able to display graphics");
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

}
