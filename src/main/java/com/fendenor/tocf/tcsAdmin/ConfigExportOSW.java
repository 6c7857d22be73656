/*
 * Shows a small dialog with one combo box for choosing the operating system of a named machine,
 * and passes the choice to a ConfigExportW when OK is clicked. start fills the list with the six
 * Tocf30OperatingSystem values, preselects the system reported by Util.getOSType, then builds and
 * shows the window. Selections update currentOS through comboSelect, and buttonClick copies it to
 * the server and disposes the dialog. Position and size are saved through WindowProperties on
 * every paint and move, and paint rebuilds the layout whenever the bounds change.
 */
package com.fendenor.tocf.tcsAdmin;

import com.fendenor.tag.common.Util;
import com.fendenor.tag.components.config.tocfsystemml.Tocf30OperatingSystem;
import com.fendenor.tocf.commongui.CustomButton;
import com.fendenor.tocf.commongui.CustomComboBox;
import com.fendenor.tocf.commongui.CustomLabel;
import com.fendenor.tocf.commongui.CustomTxtField;
import com.fendenor.tocf.commongui.GUISettings;
import com.fendenor.tocf.commongui.ICustomButtonListeners;
import com.fendenor.tocf.commongui.ICustomComboBoxListeners;
import com.fendenor.tocf.commongui.IWindowPropertiesListeners;
import com.fendenor.tocf.commongui.UIMode;
import com.fendenor.tocf.commongui.WindowProperties;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ConfigExportOSW extends JDialog
      implements
         ICustomComboBoxListeners,
         IWindowPropertiesListeners,
         ICustomButtonListeners {
   
   /**
    * Default until initializeOS replaces it with the detected system; this is the value OK hands
    * to the server.
    */
   private Tocf30OperatingSystem currentOS = Tocf30OperatingSystem.HPUX;
   private ConfigExportW server    = null;
   private Vector                   m_vOSList = new Vector();
   private String                   MachineName = "";
   /**
    * Static, so every instance shares one UIMode; start calls setModeToLooks on it before the
    * window is built.
    */
   public static UIMode             m_uiMode = new UIMode();
   /**
    * Last bounds seen by paint; it starts as an empty rectangle, so the first paint with real
    * bounds rebuilds the layout.
    */
   private Rectangle                reFSizeRef           = new Rectangle();
   private static ConfigExportOSW           exportOSFrame = null;
   private WindowProperties         _wProp;

   private JFrame                   jFrame = null;
   private JPanel                   jContentPane = null;
   private CustomTxtField           jtfCmpName = null;
   private CustomComboBox           cbxOS = null;

   private CustomLabel              jLabel1 = null;
   private CustomButton             jBtOK = null;
   private Font                     ftButton1 = new Font("Serif", Font.PLAIN, 10);
   private Font                     ftButton2 = new Font("Serif", Font.BOLD, 11);
   private Font                     ftTField  = new Font("Dialog", Font.PLAIN, 10);

   /**
    * Minimum window size; paint passes the amount by which the window exceeds it to the layout
    * methods as offsets.
    */
   private static final int         MIN_FXSIZE = 250;
   private static final int         MIN_FYSIZE = 170;
   
   private static Util TagUtil;
   
   /**
    * setMachineName must be called before this, because the label text is fixed when the label is
    * first built, and setServer must be called before OK is clicked, because buttonClick calls the
    * server.
    */
   public void start() {
      try {
        
         m_uiMode.setModeToLooks();
         initializeOS();
         initialize();
         
         setVisible(true);

      } catch (Exception e) {
         e.printStackTrace();
      }
      
   }

   /**
    * This method initializes this
    */
   private void initialize() {
      // Window geometry is stored under this key together with the minimum size; read() loads the
      // saved values, which setBounds then applies.
      this._wProp = 
               new WindowProperties("TCSConfigExportOSW", 
                                     MIN_FXSIZE, 
                                     MIN_FYSIZE, 
                                     200, 
                                     200);
      this._wProp.read();
      this._wProp.addWindowMoveListener(this);
      
      this.setBounds(this._wProp.getXPos(), 
                    this._wProp.getYPos(), 
                    this._wProp.getXSize(), 
                    this._wProp.getYSize());
      this.setTitle("Add Component");
      this.setContentPane(getJContentPane(0, 0));
      
   }
   /**
    * @param currentOS The currentOS to set.
    */
   public void setCurrentOS(Tocf30OperatingSystem currentOS) {
      this.currentOS = currentOS;
   }

   /**
    * @return Returns the currentOS.
    */
   public Tocf30OperatingSystem getCurrentOS() {
      return currentOS;
   }

   /**
    * @return Returns the machineName.
    */
   public String getMachineName() {
      return MachineName;
   }
   /**
    * @param machineName The machineName to set.
    */
   public void setMachineName(String machineName) {
      MachineName = machineName;
   }
   
   private Vector getOSList(){
      
      return m_vOSList;
      
   }
   
   private void addToOSList(String sOSName){
      
      this.getOSList().addElement(sOSName);
   
   }

   private int getIndexOfOS(String sOSName){
		
      return this.getOSList().indexOf(sOSName);
		
	}
   /**
    * @param server The server to set.
    */
   public void setServer(ConfigExportW server) {
      this.server = server;
   }

   /**
    * @return Returns the server.
    */
   public ConfigExportW getServer() {
      return server;
   }
   
   /**
    * Maps the Util.OSType reported by TagUtil to the matching enum constant; any type without a
    * match keeps HPUX.
    */
   private Tocf30OperatingSystem getMachineOS() {
     
     /**
      * HPUX, Windows, Linux, SunOS, MacOS, AIX
      */
     Tocf30OperatingSystem retOS = Tocf30OperatingSystem.HPUX;
     
     Util.OSType osType = TagUtil.getOSType();
     if (osType == Util.OSType.WINDOWS) retOS = Tocf30OperatingSystem.WINDOWS;
     if (osType == Util.OSType.LINUX) retOS = Tocf30OperatingSystem.LINUX;
     if (osType == Util.OSType.SUNOS) retOS = Tocf30OperatingSystem.SUNOS;
     if (osType == Util.OSType.MACOS) retOS = Tocf30OperatingSystem.MACOS;
     if (osType == Util.OSType.AIX) retOS = Tocf30OperatingSystem.AIX;
      
     return retOS;
  }

   /**
    * The list holds the enums' value() strings in a fixed order, so a value's combo box index
    * equals its position here.
    */
   private void initializeOS(){
      
      this.m_vOSList.removeAllElements();

      this.addToOSList(Tocf30OperatingSystem.HPUX.value());
      this.addToOSList(Tocf30OperatingSystem.WINDOWS.value());
      this.addToOSList(Tocf30OperatingSystem.LINUX.value());
      this.addToOSList(Tocf30OperatingSystem.SUNOS.value());
      this.addToOSList(Tocf30OperatingSystem.MACOS.value());
      this.addToOSList(Tocf30OperatingSystem.AIX.value());


      this.setCurrentOS(getMachineOS());
   }

   /**
    * Each paint compares the bounds with reFSizeRef and, on a change, lays out again with offsets
    * of width minus 250 and height minus 170. For example, a 300x200 window moves OK to (130,125)
    * and widens the combo box and label to 277. Position and size are then saved on every paint,
    * changed or not.
    */
   public void paint(Graphics g) {

      Rectangle n = new Rectangle();
      int iWidth=0, iHeight=0, iX=0, iY=0;
      int iDiffX = 0;
      int iDiffY = 0;
      int iInitX = 0;
      int iInitY = 0;
      
      super.paint(g);
      Rectangle r = this.getBounds();
      
      iWidth = (int)r.getWidth();
      iHeight = (int)r.getHeight();
      iX = (int)r.getX();
      iY = (int)r.getY();
      
      /**
       * We need to add each component here and put them in their correct 
       * place and size...
       */
      if (r.equals(this.reFSizeRef) == false) {
         
         /**
          * Sizes have changed so let's recreate the screen
          */
         this.reFSizeRef = r;
         
         iInitX = 20;
         iInitY = 10;

         this.setContentPane(getJContentPane(iWidth - MIN_FXSIZE,
                                             iHeight - MIN_FYSIZE));
      }
      
      try {
         _wProp.setXPos(iX);
         _wProp.setYPos(iY);
         _wProp.setXSize(iWidth);
         _wProp.setYSize(iHeight);
         _wProp.setMinXSize(MIN_FXSIZE);
         _wProp.setMinYSize(MIN_FYSIZE);
      } catch (Exception ignored) {
      }
      
      try {
         _wProp.write();
      } catch (Exception ignored) {
      }
      
   }

   /**
    * This method initializes jContentPane
    *
    * @return javax.swing.JPanel
    */
   private JPanel getJContentPane(int iDiffX, int iDiffY) {
      // The panel is created once. Later calls reuse it and re-add the same lazily built
      // components with new bounds, placed absolutely because the layout is null.
      if (jContentPane == null) {
         jContentPane = new JPanel();
      }
      
      jContentPane.setLayout(null);
      jContentPane.add(getCBOS(iDiffX, iDiffY), null);
      jContentPane.add(getJLabel1(iDiffX, iDiffY), null);
      jContentPane.add(getJBtOK(iDiffX, iDiffY), null);
      
      return jContentPane;
   }

   /**
    * This method initializes jBtOK
    *
    * @return com.fendenor.tocf.commongui.CustomButton
    */
   private CustomButton getJBtOK(int iDiffX, int iDiffY) {
      if (jBtOK == null) {
         
         jBtOK = new CustomButton();
         jBtOK.setName("OK");
         jBtOK.buildTxt("OK", 
                        "Confirm",
                        ftButton2);
         jBtOK.addCustomListener(this);
         
      }
      // Bounds are applied on every call, not only at creation, which lets paint move the button.
      jBtOK.setBounds(80 + iDiffX, 95 + iDiffY, 90, 30);
      return jBtOK;
   }

   /**
    * This method initializes jLabel1
    *
    * @return javax.swing.JLabel
    */
   private JLabel getJLabel1(int iDiffX, int iDiffY) {
      
      GUISettings GS = new GUISettings();
      if (jLabel1 == null) {
         jLabel1 = new CustomLabel();
         // The machine name is read only when the label is first built.
         jLabel1.buildField("Enter the OS running on machine "+this.getMachineName());
      }
      jLabel1.setBounds(5, 5, 227 + iDiffX, 25);
      return jLabel1;
   }


   /**
    * This method initializes JCB
    *
    * @return javax.swing.JComboBox
    */
   private JComboBox getCBOS(int iDiffX, int iDiffY) {
      
      GUISettings GS = new GUISettings();
      
      String sHead = "";

      if (cbxOS == null) {
         cbxOS = new CustomComboBox();
         cbxOS.setName("CBX_OS");
         cbxOS.build(this.getOSList(),
                     "OS Type");
         
         // Preselects the entry whose text equals the current OS's value(); if none matches, the
         // first entry is used.
         int iIndex = this.getIndexOfOS(this.getCurrentOS().value());

         if (iIndex < 0) iIndex = 0;
		
         cbxOS.setSelectedIndex(iIndex);
         cbxOS.addCustomItmListener(this);
      }
      cbxOS.setBounds(5, 35, 227 + iDiffX, 25);
      return cbxOS;
   }

   /* (non-Javadoc)
    * @see com.fendenor.tocf.commongui.ICustomComboBoxListeners#comboSelect(java.lang.String, java.awt.event.ActionEvent)
    */
   public void comboSelect(String sCompName, ActionEvent e) {
      
   }

   /* (non-Javadoc)
    * @see com.fendenor.tocf.commongui.ICustomComboBoxListeners#comboSelect(java.lang.String, java.lang.String, java.awt.event.ActionEvent)
    */
   public void comboSelect(String sCompName, String sSelected, ActionEvent e) {
      
      if (sCompName.equals("CBX_OS") == true) {
         
         // fromValue turns the selected text back into the enum constant kept as currentOS.
         this.setCurrentOS(Tocf30OperatingSystem.fromValue(sSelected));
      
      }
   }

   /* (non-Javadoc)
    * @see com.fendenor.tocf.commongui.IWindowPropertiesListeners#windowMoved(java.awt.event.ComponentEvent)
    */
   public void windowMoved(ComponentEvent e) {
      
      // Only the position changes here; the size is stored by paint.
      try {
         _wProp.setXPos(this.getX());
         _wProp.setYPos(this.getY());
      } catch (Exception ignored) {
      }

      try {
         _wProp.write();
      } catch (Exception ignored) {
      }
   
   }

   /* (non-Javadoc)
    * @see com.fendenor.tocf.commongui.ICustomButtonListeners#buttonClick(java.lang.String, java.awt.event.ActionEvent)
    */
   public void buttonClick(String sCompName, ActionEvent e) {
      
      // Only the OK button acts. The chosen OS goes to the server before the dialog is disposed,
      // so the server must already be set.
      if (com.fendenor.tocf.common.Util.emptyIfNull(sCompName).equals("OK") == true) {
         this.getServer().setCurrentOS(this.getCurrentOS());
         this.closeWindow();
      }
      
   }

	/**
	 * @see com.fendenor.tocf.commongui.ICustomButtonListeners#browseClick(java.lang.String, java.lang.String, java.awt.event.ActionEvent)
	 */
	public void browseClick(
		String sFldName,
		String sPathName,
		ActionEvent e) {
	}
   private void closeWindow() {
      this.dispose();
   }

   /**
    * Runs the dialog on its own, with no server or machine name set.
    */
   public static void main(final String[] args) {
      try {
         exportOSFrame = new ConfigExportOSW();
         exportOSFrame.start();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }


}
