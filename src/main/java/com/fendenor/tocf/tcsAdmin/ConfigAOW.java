package com.fendenor.tocf.tcsAdmin;

import com.fendenor.tocf.common.Util;
import com.fendenor.tocf.commongui.CustomButton;
import com.fendenor.tocf.commongui.CustomComboBox;
import com.fendenor.tocf.commongui.CustomLabel;
import com.fendenor.tocf.commongui.CustomTxtField;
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

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Dialog to add a component: the user selects a main type (adapter, formatter,
 * listener, splitter), a sub-type of it and enters a name.
 * The results are available in m_sCmpName, m_sCmpMType and m_sCmpType after closing.
 */
public class ConfigAOW extends JDialog implements ICustomTxtFieldListeners, 
                                              ICustomComboBoxListeners,
                                              IWindowPropertiesListeners,
                                              ICustomButtonListeners {
  
  /* public results of this window */
  public String m_sCmpName     = "";  //name of added component
  public String m_sCmpMType    = "";  //main type of the added component
  public String m_sCmpType     = "";  //sub-type of the added component
  public static Vector m_vAdapterList  = new Vector(); // available adapter types
  public static Vector m_vListenerList = new Vector();  // available listener types
  public static Vector m_vFormatterList= new Vector();  // available formatter types
  public static Vector m_vSplitterList = new Vector();  // available splitter types
  private Vector       m_vMainTypes = new Vector();    // vector with all type names for the  combo box
  private String       m_sCmpNameTmp = "";  
  private String       m_sCmpMTypeTmp = ""; 
  private String       m_sCmpTypeTmp = "";  
   
	public static UIMode m_uiMode = new UIMode();

	private Rectangle reFSizeRef = new Rectangle(); //to check, if frame-size has changed
  

  /* internal pointer/references */
  private static ConfigAOW tcaoFrame = null;
  private WindowProperties _wProp; 

  private JFrame jFrame = null;
  private JPanel jContentPane = null;
  private CustomTxtField jtfCmpName = null;
  private static CustomComboBox cbxCmpMType = null;
  private static CustomComboBox cbxCmpTypeL = null;
  private static CustomComboBox cbxCmpTypeA = null;
  private static CustomComboBox cbxCmpTypeF = null;
  private static CustomComboBox cbxCmpTypeS = null;
  private CustomLabel jLabel1 = null;
  private CustomButton jBtCancel = null;
  private CustomButton jBtOK = null;
  private Font ftButton1 = new Font("Serif",Font.PLAIN,10);
  private Font ftButton2 = new Font("Serif",Font.BOLD,11); //for decision buttons
  private Font ftTField = new Font("Dialog",Font.PLAIN,10); //for text fields  

  
  private final static int MIN_FXSIZE = 250;
  private final static int MIN_FYSIZE = 170;

  /**
   * This method starts the window: sets the look, fills the type lists,
   * builds the components and shows the dialog
   */
  public void start() {
  	try { 
  		m_uiMode.setModeToLooks();    
      
      // The type lists must be sorted before initialize(), because the combo boxes are built from
      // them.
      initializeMTypes();
      initialize();
      this.setVisible(true);
  	} catch (Exception ex) {ex.printStackTrace();}  //emergency handler
  } 


  /**
   * This method initializes main window, declare properties
   * and restores the stored size/position
   */
  private void initialize() {
  	
    _wProp = new WindowProperties("TCSConfigAOW", MIN_FXSIZE,MIN_FYSIZE,200,200);
    _wProp.read();
    _wProp.addWindowMoveListener(this);    	
    this.setBounds(_wProp.getXPos(),_wProp.getYPos(),_wProp.getXSize(),_wProp.getYSize());    
    this.setTitle("Add Component");

    //The Combo boxes are reset, so they are rebuilt with the current lists
    cbxCmpMType = null;
    cbxCmpTypeA = null;
    cbxCmpTypeF = null;
    cbxCmpTypeS = null;
    cbxCmpTypeL = null;    
    // Layout starts with zero offsets, that is at the minimum size; the first paint() lays out
    // again for the real stored size.
    this.setContentPane(getJContentPane(0,0));
  }
  
  private void initializeMTypes() {
  	m_vMainTypes.removeAllElements();
  	m_vMainTypes.addElement("Adapter");
  	m_vMainTypes.addElement("Formatter");
  	m_vMainTypes.addElement("Listener");
  	m_vMainTypes.addElement("Splitter");
  	
  	//sort vectors
  	m_vAdapterList  = Util.sortVectors(m_vAdapterList);
  	m_vFormatterList= Util.sortVectors(m_vFormatterList);
  	m_vListenerList = Util.sortVectors(m_vListenerList);
  	m_vSplitterList = Util.sortVectors(m_vSplitterList);
  	
  	// With an empty adapter list the sub-type stays as it was, and OK may return an empty
  	// sub-type.
  	if (m_vAdapterList.size() > 0)
  		m_sCmpTypeTmp = m_vAdapterList.elementAt(0).toString();
  } 
  
  /**
   * This method reposition all componnents (boundbox),
   * if the size of the dialog has changed
   */
  public void paint(Graphics g) {
  	int i=0;
  	int iXS = 0;
  	int iYS = 0;
  	int iX = 0;
  	int iY = 0;
  	int iXPos = 0;
  	int iYPos = 0;
  	int iDist = 0;
  	int jXS = 0;
  	int jXN = 0;
  	int jXM = 0;
  	Rectangle rInsets = new Rectangle();
  	
  	super.paint(g);  	    

    Rectangle rF = this.getBounds();    
    iXS = (int)rF.getWidth();  	
    iYS = (int)rF.getHeight();
    iX = (int)rF.getX();  	
    iY = (int)rF.getY(); 
  	
    //look, if size changed, then an repainting will be performed
    if (!rF.equals(reFSizeRef)) {
    	reFSizeRef = rF;
      // change all components, only the part of the size
      // above the minimum size is passed as offset
    	setContentPane(getJContentPane(iXS - MIN_FXSIZE ,iYS - MIN_FYSIZE));
    }

    //Write size and position in any case
  	try {
  		_wProp.setXPos(iX);
  		_wProp.setYPos(iY);
  		_wProp.setXSize(iXS);
  		_wProp.setYSize(iYS);
  		_wProp.setMinXSize(MIN_FXSIZE);
  		_wProp.setMinYSize(MIN_FYSIZE);
  	} catch (Exception e){
      //then can be used the old (start) bounds
  	}  	
    try {
    	_wProp.write();
    } catch (Exception e){}
  }
    
  /**
   * This method initializes main component(s)
   * and repositions all components relative to the size
   * of the frame (offsets above the minimum size)
   * @return javax.swing.JPanel
   */   
  private JPanel getJContentPane(int xOffset, int yOffset) {
    if (jContentPane == null) {
      jContentPane = new JPanel();
    }
    //set layout properties of new panel
    jContentPane.setLayout(null);
    
    //add all components
    jContentPane.add(getCBMType(xOffset,yOffset),null);
    jContentPane.add(getCBTypeA(xOffset,yOffset),null);
    jContentPane.add(getCBTypeF(xOffset,yOffset),null);
    jContentPane.add(getCBTypeL(xOffset,yOffset),null);
    jContentPane.add(getCBTypeS(xOffset,yOffset),null);    
    jContentPane.add(getTFName(xOffset,yOffset),null);
    jContentPane.add(getJLabel1(xOffset,yOffset),null);
    jContentPane.add(getJBtCancel(xOffset,yOffset),null);
    jContentPane.add(getJBtOK(xOffset,yOffset),null);
    
    return jContentPane;
  }


  /**
   * This method initializes the Cancel button
   * @return CustomButton
   */    
  private CustomButton getJBtCancel(int xOffset, int yOffset) {
    if (jBtCancel == null) {
      jBtCancel = new CustomButton();
      jBtCancel.setName("Cancel");
      jBtCancel.buildTxt("Cancel","Cancel",ftButton2);
      jBtCancel.addCustomListener(this);      
    }
    jBtCancel.setBounds(10,  95+yOffset, 90, 30);
    return jBtCancel;
  }
  /**
   * This method initializes the OK button
   * @return CustomButton
   */    
  private CustomButton getJBtOK(int xOffset, int yOffset) {
    if (jBtOK == null) {
      jBtOK = new CustomButton();
      jBtOK.setName("OK");
      jBtOK.buildTxt("OK","Confirm",ftButton2);
      jBtOK.addCustomListener(this);      
    }
    jBtOK.setBounds(140+xOffset, 95+yOffset, 90, 30);
    return jBtOK;
  }
  /**
   * This method initializes jLabel1
   * @return javax.swing.JLabel
   */    
  private JLabel getJLabel1(int xOffset, int yOffset) {
    GUISettings guiS = new GUISettings();
    
    if (jLabel1 == null) {
      jLabel1 = new CustomLabel();      
      jLabel1.buildField("Name : ");
    }
    jLabel1.setBounds(10, 65, 50+xOffset/4, 25);
    return jLabel1;
  }
  
  /**
   * This method initializes Main-Component Combo Box
   * @return javax.swing.JComboBox
   */    
  private JComboBox getCBMType(int xOffset, int yOffset) {
    GUISettings guiS = new GUISettings();    
    String sText = "";
    
    if (cbxCmpMType == null) {
      cbxCmpMType = new CustomComboBox();      
      cbxCmpMType.setName("CBX_MType");
      cbxCmpMType.build(m_vMainTypes, "Component main type");
      // Index 0 is "Adapter". m_sCmpMTypeTmp stays empty until the user changes the main type, and
      // buttonClick() covers that case.
      cbxCmpMType.setSelectedIndex(0);
      cbxCmpMType.addCustomItmListener(this);
    }
    // The right edge, 232+xOffset, lines up with the sub-type boxes and roughly with the OK button
    // (230+xOffset).
    cbxCmpMType.setBounds(5, 5, 227+ xOffset, 25);    
    return cbxCmpMType;
  } 
    
  /**
   * This method initializes Adapter-Component Combo Box
   * @return javax.swing.JComboBox
   */    
  private JComboBox getCBTypeA(int xOffset, int yOffset) {
    GUISettings guiS = new GUISettings();
    String sText = "";
    
    if (cbxCmpTypeA == null) {
      cbxCmpTypeA = new CustomComboBox();      
      cbxCmpTypeA.setName("CBX_TypeA");
      cbxCmpTypeA.build(m_vAdapterList, "Adapter type");
      cbxCmpTypeA.setVisible(true);
      // Index 0 matches the first adapter preselected in initializeMTypes(), since "Adapter" is
      // main type index 0.
      if (cbxCmpTypeA.getItemCount() > 0) cbxCmpTypeA.setSelectedIndex(0);
      cbxCmpTypeA.addCustomItmListener(this);
    }
    // All four sub-type boxes share these bounds. Only the one for the current main type is
    // visible.
    cbxCmpTypeA.setBounds(5, 35, 227 + xOffset, 25);
    return cbxCmpTypeA;
  } 

  /**
   * This method initializes Formatter-Component Combo Box
   * @return javax.swing.JComboBox
   */    
  private JComboBox getCBTypeF(int xOffset, int yOffset) {
    GUISettings guiS = new GUISettings();
    String sText = "";
    
    if (cbxCmpTypeF == null) {
      cbxCmpTypeF = new CustomComboBox();      
      cbxCmpTypeF.setName("CBX_TypeF");
      cbxCmpTypeF.build(m_vFormatterList, "Formatter type");
      cbxCmpTypeF.setVisible(false);
      cbxCmpTypeF.addCustomItmListener(this);
    }
    cbxCmpTypeF.setBounds(5, 35, 227 + xOffset, 25);
    return cbxCmpTypeF;
  } 

  /**
   * This method initializes Listener-Component Combo Box
   * @return javax.swing.JComboBox
   */    
  private JComboBox getCBTypeL(int xOffset, int yOffset) {
    GUISettings guiS = new GUISettings();
    String sText = "";
    
    if (cbxCmpTypeL == null) {
      cbxCmpTypeL = new CustomComboBox();      
      cbxCmpTypeL.setName("CBX_TypeL");
      cbxCmpTypeL.build(m_vListenerList, "Listener type");
      cbxCmpTypeL.setVisible(false);
      cbxCmpTypeL.addCustomItmListener(this);
    }
    cbxCmpTypeL.setBounds(5, 35, 227 + xOffset, 25);
    return cbxCmpTypeL;
  }    

  /**
   * This method initializes Splitter-Component Combo Box
   * @return javax.swing.JComboBox
   */    
  private JComboBox getCBTypeS(int xOffset, int yOffset) {
    GUISettings guiS = new GUISettings();
    String sText = "";
    
    if (cbxCmpTypeS == null) {
      cbxCmpTypeS = new CustomComboBox();      
      cbxCmpTypeS.setName("CBX_TypeS");
      cbxCmpTypeS.build(m_vSplitterList, "Splitter type");
      cbxCmpTypeS.setVisible(false);
      cbxCmpTypeS.addCustomItmListener(this);
    }
    cbxCmpTypeS.setBounds(5, 35, 227 + xOffset, 25);
    return cbxCmpTypeS;
  }  
  
  /**
   * This method initializes NameText field
   * @return CustomTxtField
   */    
  private CustomTxtField getTFName(int xOffset, int yOffset) {
    GUISettings guiS = new GUISettings();
    Vector vTmp1 = new Vector();
    Vector vTmp2 = new Vector();
    
    if (jtfCmpName == null) {
      jtfCmpName = new CustomTxtField();      
      jtfCmpName.setName("TF_Name");
      jtfCmpName.setHorizontalAlignment(SwingConstants.LEFT);
      jtfCmpName.setToolTipText("Name of the new object");
      jtfCmpName.setFont(ftTField);
      jtfCmpName.setText("");
      jtfCmpName.addCustomStrListener(this);
    }
    // The label and the text field share the extra width: the label grows by xOffset/4 and the
    // field by 3*(xOffset/4). With integer division, xOffset=10 grows them by 2 and 6 only, so the
    // row can end a few pixels short of the combo boxes.
    jtfCmpName.setBounds(62+xOffset/4, 65, 170 + 3*(xOffset/4), 25);          
    return jtfCmpName;
  }

  /**
   * Shows the sub-type combo box of the selected main type
   * and preselects its first sub-type
   */
  private void updateComboB(String stItem){
  	GUISettings guiS = new GUISettings();
  	try {
    	m_sCmpMTypeTmp = stItem;

      //set the visibilities
      cbxCmpTypeA.setVisible(false);
      cbxCmpTypeF.setVisible(false);
      cbxCmpTypeL.setVisible(false);      
      cbxCmpTypeS.setVisible(false);
    	
    	// Matching ignores case. An item matching none of the four names hides every sub-type box
    	// and keeps the previous sub-type.
    	if (stItem.equalsIgnoreCase("formatter")){
    	  // Switching main type drops the earlier sub-type choice and falls back to the first
    	  // entry of the new list, or "" if it is empty; the shown box is set back to that entry.
    	  m_sCmpTypeTmp = "";
    	  if (m_vFormatterList.size() > 0)
          m_sCmpTypeTmp = m_vFormatterList.elementAt(0).toString();
      	cbxCmpTypeF.setVisible(true);
      	if (cbxCmpTypeF.getItemCount() > 0) cbxCmpTypeF.setSelectedIndex(0);
      }	
    	if (stItem.equalsIgnoreCase("listener")) {
    	  m_sCmpTypeTmp = "";
    	  if (m_vListenerList.size() > 0)
          m_sCmpTypeTmp = m_vListenerList.elementAt(0).toString();
     	  cbxCmpTypeL.setVisible(true);
     	  if (cbxCmpTypeL.getItemCount() > 0) cbxCmpTypeL.setSelectedIndex(0);
      }
    	if (stItem.equalsIgnoreCase("adapter")) {
    	  m_sCmpTypeTmp = "";
    	  if (m_vAdapterList.size() > 0)
          m_sCmpTypeTmp = m_vAdapterList.elementAt(0).toString();
     	  cbxCmpTypeA.setVisible(true);
     	  if (cbxCmpTypeA.getItemCount() > 0) cbxCmpTypeA.setSelectedIndex(0);
      }
    	if (stItem.equalsIgnoreCase("splitter")) {
    	  m_sCmpTypeTmp = "";
    	  if (m_vSplitterList.size() > 0)
          m_sCmpTypeTmp = m_vSplitterList.elementAt(0).toString();
     	  cbxCmpTypeS.setVisible(true);
     	  if (cbxCmpTypeS.getItemCount() > 0) cbxCmpTypeS.setSelectedIndex(0);
      }
  	} catch (Exception e){}
  }
  
  // -- Fuer TextField
  public void keyStroke(String thisName, KeyEvent ke) {}
  
  /**
   * The name is kept after every keystroke but is only published when OK is pressed.
   */
  public void keyStroke(String thisName, String thisValue, KeyEvent ke) {
    // Hier nur TF_Name
    if (thisName.equals("TF_Name"))
      m_sCmpNameTmp = thisValue;
  }


  // -- Fuer ComboBox
  
 public void comboSelect(String thisName, ActionEvent ae) {}
  
  public void comboSelect(String thisName, String thisValue, ActionEvent ae) {
    // Any combo box other than the main type box is treated as a sub-type selection.
    if (thisName.equalsIgnoreCase("cbx_mtype")) {
			updateComboB(thisValue); //do a complete update
    } else {
      m_sCmpTypeTmp = thisValue;
    }
  }  
  
  /**
   * Only the position is stored here. The size is written by paint().
   */
  public void windowMoved(ComponentEvent cE) {
  	try {
  		_wProp.setXPos(getX());
  		_wProp.setYPos(getY());
  	} catch (Exception e){}
  	try {
  		_wProp.write();
  	} catch (Exception e){}
  }
  
  /**
   * Cancel closes the window, OK takes over the entered values
   * (defaults for missing name/type) and closes the window
   */
	public void buttonClick(String thisName, ActionEvent event) {
	    // emptyIfNull lets a null button name fall through both checks without an exception.
	    if (Util.emptyIfNull(thisName).equals("Cancel")) 
	    	closeWindow();
 
	    // Only OK copies the temporary values into the public results. Cancel leaves them as they
	    // were, initially "".
	    if (Util.emptyIfNull(thisName).equals("OK")) {
        m_sCmpName = m_sCmpNameTmp; // components returns(properties)
        // An empty name is replaced by "NoName", so OK never returns an empty name.
        if (m_sCmpName.equals( "")) m_sCmpName = "NoName";        
        m_sCmpMType = m_sCmpMTypeTmp;          
        m_sCmpType = m_sCmpTypeTmp; // components returns(properties)
        // The main type is empty only when the main combo box was never changed, so Adapter, which
        // is shown at start, is assumed.
        if (m_sCmpMType.equals("")){
          	m_sCmpMType = "Adapter";
            // A sub-type already chosen in the adapter box is kept. Only an empty one takes the
            // first adapter.
            if (m_vAdapterList.size() > 0 && Util.emptyIfNull(m_sCmpType).equals("")) 
              m_sCmpType = m_vAdapterList.elementAt(0).toString();
        }
			closeWindow();
    	}
	}   
  
  public void browseClick(String thisName, String thisValue, ActionEvent event) {};

  
	/**
	 * Close the window
	 */
	private void closeWindow(){
		// After dispose the public result fields can still be read by the caller.
		this.dispose();
	}
        

	public static void main(String[] args) {
		
		try { 
			// Sample lists for a standalone run. They are filled before start() so the combo boxes
			// have entries.
			m_vAdapterList.addElement("adapter1");
      m_vAdapterList.addElement("adapter2");
      m_vAdapterList.addElement("adapter3"); 
			m_vListenerList.addElement("listener1");
      m_vListenerList.addElement("listener2");
      m_vListenerList.addElement("listener3");
			m_vFormatterList.addElement("formatter1");
      m_vFormatterList.addElement("formatter2");
      m_vFormatterList.addElement("formatter3");
			m_vSplitterList.addElement("splitter1");
      m_vSplitterList.addElement("splitter2");
      m_vSplitterList.addElement("splitter3");
      
			tcaoFrame = new ConfigAOW();
      tcaoFrame.start();
		} catch (Exception ex) {ex.printStackTrace();}  //emergency handler
	}

}
