package com.fendenor.tocf.tcsAdmin;

import com.fendenor.tocf.common.Util;
import com.fendenor.tocf.commongui.CustomButton;
import com.fendenor.tocf.commongui.CustomLabel;
import com.fendenor.tocf.commongui.CustomTxtPane;
import com.fendenor.tocf.commongui.GUISettings;
import com.fendenor.tocf.commongui.ICustomButtonListeners;
import com.fendenor.tocf.commongui.ICustomComboBoxListeners;
import com.fendenor.tocf.commongui.ICustomTxtFieldListeners;
import com.fendenor.tocf.commongui.IWindowPropertiesListeners;
import com.fendenor.tocf.commongui.UIMode;
import com.fendenor.tocf.commongui.WindowProperties;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class ConfigTextW extends JDialog 
	implements ICustomTxtFieldListeners, ICustomComboBoxListeners, ICustomButtonListeners, 
	IWindowPropertiesListeners
{
	private String _sText = "";
	private boolean _bEditable = true;
	/**
	 * This is static, so every instance shares it. It holds the original text until Save replaces
	 * it, which means Cancel leaves the original text in place.
	 */
	private static String _sUpdText = "";
	
	public static UIMode m_uiMode = new UIMode();
	private Rectangle reFSizeRef = new Rectangle();								// Reference size
	
	private static ConfigTextW _tctw = new ConfigTextW();
	private WindowProperties _wProp;
		
	private JFrame jFrame = null;  
	private JPanel jContentPane = null;  
	private CustomTxtPane ctpText = null;
	private CustomLabel jLabel1 = null;
	private CustomButton cbCancel = null;
	private CustomButton cbSave = null;

	private Font ftButton1 = new Font("Serif", Font.PLAIN, 10);
	private Font ftButton2 = new Font("Serif", Font.BOLD, 11);
	private Font ftTField = new Font("Dialog", Font.PLAIN, 10);
	
	// Window size
	private static final int MIN_FXSIZE = 250;
	private static final int MIN_FYSIZE = 170;

	// ---------------------------------------------------------------------------------------------
	
	/**
	 * This is the default constructor
 	 */
	
	public ConfigTextW() 
	{
		super();
	}
	
	// Miscellaneous functions
	public void showWnd() 
	{
		try {
			// The mode is set before initialize so components are built under it. If any step
			// throws, the trace is printed and the window stays hidden.
			ConfigTextW.m_uiMode.setModeToLooks();
			initialize();
			this.setVisible(true);
			
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Set the text to be showed
	 * @param text
	 */
	
	public void setText(String text)
	{
		_sText = text;
	}
	
	/**
	 * Get the text from the window
	 * @return text
	 */
	
	public String getText()
	{
		return _sText;
	}
	
	/**
	 * Set the text field editable or read only
	 * @param editable
	 */
	
	public void setEditable(boolean editable)
	{
		_bEditable = editable;
	}
	
	/**
	 * Get the edit permission for the text filed
	 * @return boolean if is editable
	 */
	
	public boolean getEditable()
	{
		return _bEditable;
	}

	/**
	 * Get the updated text from the text pane, after save button click
	 * @return updated text
	 */
	
	public static String getUpdText()
	{
		return _sUpdText;
	}
	
	/**
	 * This method initializes this
	 * 
	 */
	
	private void initialize() 
	{		
		// Read window properties and set window position, size and title
		_wProp = new WindowProperties("TCSConfigTextW", MIN_FXSIZE, MIN_FYSIZE, 200, 200);
		_wProp.read();
		_wProp.addWindowMoveListener(this);
		this.setBounds(_wProp.getXPos(), _wProp.getYPos(), _wProp.getXSize(), _wProp.getYSize());
		
		this.setTitle("Show/Edit Text");
		this.setContentPane(getJContentPane(0, 0));
	}

	// ---------------------------------------------------------------------------------------------
	// PAINT 

	public void paint(Graphics g)
	{
		Rectangle PanelPar = new Rectangle();
		boolean bHistSave = false;
		int iXSize= 0, iYSize = 0;
		int iPanX = 0, iPanY = 0;
		int iXCurSize = 0, iYCurSize = 0;
		int iCurPosX = 0, iCurPosY = 0;
	
		super.paint(g);
	
		// Refresh dialog size / pos
		Rectangle wndSizePos = getBounds();
		iXSize = (int) wndSizePos.getWidth();
		iYSize = (int) wndSizePos.getHeight();
		iCurPosX = (int) wndSizePos.getX();
		iCurPosY = (int) wndSizePos.getY();
		
		// reFSizeRef starts as an empty rectangle, so the first paint always lays out again. After
		// that, layout is redone only when the bounds change.
		if (!wndSizePos.equals(reFSizeRef)) {
			reFSizeRef = wndSizePos;
			// Offsets are how far the window exceeds its minimum size. For example, a 400x300
			// window gives offsets 150 and 130, so the text pane becomes 370x215, both buttons sit
			// at y=225, and Save moves to x=290.
			this.setContentPane(getJContentPane(iXSize - MIN_FXSIZE, iYSize - MIN_FYSIZE));
		}
	
		// Save geometry and config data in configuration file
		try {
			_wProp.setXPos(iCurPosX);
			_wProp.setYPos(iCurPosY);	
			_wProp.setXSize(iXSize);
			_wProp.setYSize(iYSize);
			_wProp.setMinXSize(MIN_FXSIZE);
			_wProp.setMinYSize(MIN_FYSIZE);
		} catch (Exception e) {
		}
		
		// Save settings to default set of properties
		try {
			// This runs on every paint, not only after a move or resize, so the stored geometry
			// follows the window as last painted.
			_wProp.write();
		} catch (Exception e) {
		}
	}	
	
	/**
	 * This method initializes jContentPane
	 * 	
	 * @return javax.swing.JPanel
	 */    
	
	private JPanel getJContentPane(int iFXSize, int iFYSize) {
		if (jContentPane == null) {
			jContentPane = new JPanel();
		}
		// With no layout manager, the bounds set in each getter are absolute and assume the
		// 250x170 minimum plus the offsets.
		jContentPane.setLayout(null);
		// The same component instances are added on every call. Swing removes a component from its
		// parent before adding it again, so children are not duplicated.
		jContentPane.add(getCTFText(iFXSize, iFYSize), null);
		jContentPane.add(getCBCancel(iFXSize, iFYSize), null);
		jContentPane.add(getCBSave(iFXSize, iFYSize), null);
		return jContentPane;
	}

	// ---------------------------------------------------------------------------------------------
	// BUTTONS
	
	/**
	 * This method initializes cbCancel 
	 * 	
	 * The button will cancel the changes in the edited text and close the window 
	 * @return custom cancel button
	 */
	
	private CustomButton getCBCancel(int iFXSize, int iFYSize) {
		if (cbCancel == null) {
			cbCancel = new CustomButton();
			cbCancel.setName("cbCancel");
			cbCancel.buildTxt("Cancel", "Cancel the changes");	
			
			cbCancel.addCustomListener(this);
		}
		cbCancel.setBounds(new Rectangle(10, 95 + iFYSize, 90, 30));
		return cbCancel;			
	}
	
	/**
	 * This method initializes cbSave
	 * 	
	 * The button will save the changes in the edited text and close the window
	 * @return custom save button
	 */
	
	private CustomButton getCBSave(int iFXSize, int iFYSize) {
		if (cbSave == null) {
			cbSave = new CustomButton();
			cbSave.setName("cbSave");
			cbSave.buildTxt("Save", "Save the changes");	
			// Editability is read only when the button is first created. Calling setEditable after
			// the first showWnd does not change it.
			cbSave.setEnabled(getEditable());
			
			cbSave.addCustomListener(this);
		}
		cbSave.setBounds(new Rectangle(140 + iFXSize, 95 + iFYSize, 90, 30));
		return cbSave;			
	}
		
	// ---------------------------------------------------------------------------------------------
	// TEXT PANE
	
	/**
	 * This method initializes ctfText 
	 * 	
	 * The custom text pane will be used to show and edit one field text
	 * @return custom text pane
	 */
	
	private CustomTxtPane getCTFText(int iFXSize, int iFYSize) {
		int iField = -1, iRecord = 0, iSubRecord = 0, iLevel = 0;
		String sFieldName = "";
		String sUSName = null;
		String sWSName = null;
		String sUSTempName = null;
		String sWSTempName = null;
		String sDescription = null;
		String sRelBits = null;
		String sValues = null;
		GUISettings selSet = new GUISettings();
		Vector<String> vSMValues = new Vector<String>();
		Vector<String> vSVValues = new Vector<String>();
			
		if (ctpText == null) {
			ctpText = new CustomTxtPane();
			ctpText.setName("ctpText");
			ctpText.build("Field text");
			ctpText.setAutoStateInvariantSwitch(true);
			ctpText.addContextualEditMenu(true);
				
			// Display the current text
			_sUpdText = getText();
			// Text and editability are applied only on first creation. Later setText or
			// setEditable calls do not reach an already built pane.
			ctpText.setText(getText());
			ctpText.setEditable(getEditable());
		}
	
		// At the minimum window size the pane is 220x85, which leaves room for the buttons at
		// y=95.
		ctpText.setBounds(new Rectangle(10, 5, 220 + iFXSize, 85 + iFYSize));
		return ctpText;
		
	}
	/**
	 * Key Interface
	 * 
	 * Attention, this method should have an empty body because at each keyboard hit it will be called
	 */
	public void keyStroke(String component, KeyEvent e) {
		
	}

	/**
	 * Key Interface using custom combo
	 * 
	 * Attention, this method should have an empty body because at each keyboard hit it will be called
	 */
	public void keyStroke(String sFieldId, String component, KeyEvent e) {
	
	}

	/**
	 * Combo Interface
	 * 
	 * Attention, this method should have an empty body because at each combo selection it will be called
	 */
	public void comboSelect(String component, ActionEvent e) {
		
	}

	/**
	 * Combo Interface using custom combo
	 * 
	 * Attention, this method should have an empty body because at each combo selection it will be called
	 */
	public void comboSelect(String sFieldId, String component, ActionEvent e) {
		
	}
	
	/**
	 * Property Interface
	 */
	public void windowMoved(ComponentEvent e)
	{
		// Save geometry and config data in configuration file
		try {
			_wProp.setXPos(getX());
			// Only the position is stored here. Size is stored by paint.
			_wProp.setYPos(getY());	
		} catch (Exception ex) {
		}
		
		// Save settings to default set of properties
		try {
			_wProp.write();
		} catch (Exception ex) {
		}		
	}

	public void buttonClick(String button, ActionEvent e) 
	{ 
		// emptyIfNull keeps a null name from throwing. The names compared are those given by
		// setName in the button getters.
		if (Util.emptyIfNull(button).equals("cbCancel")) {
			closeWindow();
		}	
		if (Util.emptyIfNull(button).equals("cbSave")) {
			// A null pane text is stored as an empty string.
			_sUpdText = Util.emptyIfNull(ctpText.getText());
			closeWindow();
		}
	}

	public void browseClick(String button, String path, ActionEvent e) 
	{
		
	}
	
	private void closeWindow()
	{
		this.dispose();			
	}

	// Main Entry Point
	public static void main(String[] args) {
			
		try {
			// Uses the static instance created when the class loads.
			_tctw.setText("Test Test");
			_tctw.setEditable(true);
			_tctw.showWnd();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
	}
}
