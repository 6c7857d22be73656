/*
 * Shows an "Add Connection" dialog where a host and port are entered, or a host is picked from a
 * combo of recent hosts. Key and combo events from the custom fields come back through keyStroke
 * and comboSelect, which store the edits in private static Tmp fields. OK copies these into the
 * public static m_sHost and m_iPort, and Cancel leaves them as initialize emptied them. Components
 * use absolute positions that paint recomputes whenever the window bounds change. The window
 * position and size are saved through WindowProperties.
 */
package com.fendenor.tocf.tcsAdmin;

import com.fendenor.tocf.commongui.CustomComboBox;
import com.fendenor.tocf.commongui.CustomLabel;
import com.fendenor.tocf.commongui.CustomTxtField;
import com.fendenor.tocf.commongui.GUISettings;
import com.fendenor.tocf.commongui.ICustomComboBoxListeners;
import com.fendenor.tocf.commongui.ICustomTxtFieldListeners;
import com.fendenor.tocf.commongui.IWindowPropertiesListeners;
import com.fendenor.tocf.commongui.UIMode;
import com.fendenor.tocf.commongui.WindowProperties;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * <p>Description:
 * Panel allowing the configuration parameters of the
 * connection wizard.
 * </p>
 */

public class ConfigACW extends JDialog implements ICustomTxtFieldListeners,
ICustomComboBoxListeners,
IWindowPropertiesListeners {
    //Host and port values
    public static String m_sHost="";
    /**
     * The public host and port are emptied when a dialog opens and set only when OK is pressed.
     * Until then, edits go to the Tmp fields below.
     */
    public static int m_iPort=0;
    
    private static String m_sHostTmp="";
    private static int m_iPortTmp=0;
    
    /**
     * Each element is itself a Vector; only the two-element ones add their first element, as text,
     * to the host combo.
     */
    public static Vector m_vHostList=new Vector();
    //Allow to change the ui properties
    public static UIMode m_uiMode=new UIMode();
    private WindowProperties _wProp;
    private Rectangle reFSizeRef=new Rectangle();
    /**
     * Created when the class loads; main replaces it with a new instance.
     */
    private static ConfigACW tcacFrame =new ConfigACW();
    
    private JFrame jFrame = null;
    private JPanel jContentPane = null;
    /**
     * Static, so it is shared across all dialogs; initialize nulls it so that each dialog builds
     * its own field with its own listener.
     */
    private static CustomTxtField jtfHost = null;
    private CustomTxtField jtfPort = null;
    private CustomComboBox cbxHosts = null;  
    private CustomLabel jLabel1 = null;
    private CustomLabel jLabel2 = null;
    private JButton jBtCancel = null;
    private JButton jBtOK = null;
    
    private Font ftButton1 = new Font("Serif", Font.PLAIN, 10);
    private Font ftButton2 = new Font("Serif", Font.BOLD, 11);
    private Font ftTField = new Font("Dialog", Font.PLAIN, 10);
    
    /**
     * Minimum window width and height; paint derives the layout offsets as the current size minus
     * these.
     */
    private static final int MIN_FXSIZE=250;
    private static final int MIN_FYSIZE=170;
    
    public void start(){
        try{
            // The look mode is set before initialize, so the components are created under it.
            m_uiMode.setModeToLooks();
            
            initialize();
            
            setVisible(true);
        }catch (Exception E){
            E.printStackTrace();
        }
    }
    
    /**
     * Initializes this dialog
     */
    private void initialize(){
        _wProp=new WindowProperties("TCSConfigACW",MIN_FXSIZE,MIN_FYSIZE,200,200);
        // read() loads any saved bounds, which setBounds applies right after.
        _wProp.read();
        _wProp.addWindowMoveListener(this);
        
        this.setBounds(_wProp.getXPos(),_wProp.getYPos(),_wProp.getXSize(),_wProp.getYSize());
        this.setTitle("Add Connection");
        // Each dialog starts from the empty fields it shows; nothing of an earlier one is kept.
        m_sHost="";
        m_iPort=0;
        m_sHostTmp="";
        m_iPortTmp=0;
        this.jtfHost=null;
        this.setContentPane(getJContentPane(0,0));
    }
    
    public void paint(Graphics g){
        Rectangle rDr=new Rectangle();
        int nYOffset=0;
        int nXOffSet=0;
        int nDiffY=0;
        int nDiffX=0;
        int nWFrmW=0;
        int nWFrmH=0;
        int nWFrmX=0;
        int nWFrmY=0;
        
        super.paint(g);
        
        Rectangle rFBounds=this.getBounds();
        
        nWFrmW=(int) rFBounds.getWidth();
        nWFrmH=(int) rFBounds.getHeight();
        nWFrmX=(int) rFBounds.getX();
        nWFrmY=(int) rFBounds.getY();
        
        // The layout is rebuilt only when the bounds differ from the last ones seen. For example,
        // a 350 by 220 window gives offsets of 100 and 50: the host field moves to x 87 with width
        // 245, and the buttons move down to y 145.
        if (!rFBounds.equals(reFSizeRef)){
            reFSizeRef=rFBounds;
            this.setContentPane(this.getJContentPane(nWFrmW-MIN_FXSIZE,nWFrmH-MIN_FYSIZE));
        }
        
        // Position, size and minimums are stored and written on every paint, not only after a
        // change; failures are ignored so painting goes on.
        try {
            _wProp.setXPos(nWFrmX);
            _wProp.setYPos(nWFrmY);
            _wProp.setXSize(nWFrmW);
            _wProp.setYSize(nWFrmH);
            _wProp.setMinXSize(MIN_FXSIZE);
            _wProp.setMinYSize(MIN_FYSIZE);
        } catch (Exception ex) { }
        
        //Writing prop. in a local conf file
        try {
            _wProp.write();
        } catch (Exception Ex){ }
    }  
    
    /**
     * Init the content panel
     */
    private JPanel getJContentPane(int nXOffSet,int nYOffSet){
        if (jContentPane == null){
            jContentPane = new JPanel();
        }
        // With no layout manager, each getter's setBounds alone decides where its component
        // appears.
        jContentPane.setLayout(null);
        
        jContentPane.add(this.getJLabel1(nXOffSet,nYOffSet), null);
        jContentPane.add(this.getJLabel2(nXOffSet,nYOffSet), null);
        jContentPane.add(this.getTFHost(nXOffSet,nYOffSet), null);
        jContentPane.add(this.getTFPort(nXOffSet,nYOffSet), null);
        
        jContentPane.add(this.getCBHosts(nXOffSet,nYOffSet), null);
        
        jContentPane.add(this.getJBtCancel(nXOffSet,nYOffSet), null);
        jContentPane.add(this.getJBtOK(nXOffSet,nYOffSet), null);
        
        return jContentPane;
    }
    
    /**
     * Init the cancel button
     */
    private JButton getJBtCancel(int nXOffSet,int nYOffSet){
        if (jBtCancel == null){
            jBtCancel = new JButton();
            jBtCancel.setName("Cancel");
            jBtCancel.setFont(ftButton2);
            jBtCancel.setText("Cancel");
            jBtCancel.setToolTipText("Cancel");
            
            jBtCancel.addActionListener(new java.awt.event.ActionListener(){
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    closeWindow();
                }
            });
        }
        // Cancel does not copy the Tmp fields, so m_sHost and m_iPort keep the empty values set by
        // initialize.
        jBtCancel.setBounds(10,65+ 30 + nYOffSet,90,30);
        return jBtCancel;
    }
    
    /**
     * Init the OK button
     */
    private JButton getJBtOK(int nXOffSet,int nYOffSet){
        if (jBtOK == null){
            jBtOK = new JButton();
            jBtOK.setName("OK");
            jBtOK.setFont(ftButton2);
            jBtOK.setText("OK");
            jBtOK.setToolTipText("Confirm");
            
            jBtOK.addActionListener(new java.awt.event.ActionListener(){
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Only here do the edited values become visible to other code through the
                    // public static fields.
                    m_iPort=m_iPortTmp;
                    m_sHost=m_sHostTmp;
                    closeWindow();
                }
            });
        }
        // The button shifts right by the full horizontal offset, e.g. x 240 for an offset of 100,
        // keeping its gap from the right edge.
        jBtOK.setBounds(130+nXOffSet+10,65+30 + nYOffSet,90,30);
        return jBtOK;
    }
    
    
    /**
     * Init the first JLabel
     */
    private JLabel getJLabel1(int nXOffSet,int nYOffSet){
        GUISettings phStt = new GUISettings();
        if (jLabel1 == null){
            jLabel1 = new CustomLabel();
            jLabel1.buildField("Host : ");
        }
        // The label grows by a quarter of the horizontal offset, the same amount the text fields
        // shift right.
        jLabel1.setBounds(10,5,50+ nXOffSet /4, 25);
        return jLabel1;
    }
    
    /**
     * Init the second JLabel
     */
    private JLabel getJLabel2(int nXOffSet,int nYOffSet){
        GUISettings gui = new GUISettings();
        if (jLabel2 == null){
            jLabel2 = new CustomLabel();
            jLabel2.buildField("Port : ");
        }
        jLabel2.setBounds(10,35,50+ nXOffSet /4, 25);
        return jLabel2;
    }
    
    
    /**
     * Init m_sHost TextField
     */
    private CustomTxtField getTFHost(int nXOffSet,int nYOffSet){
        if (jtfHost == null){
            jtfHost = new CustomTxtField();
            jtfHost.setName("TF_Host");
            jtfHost.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            jtfHost.setToolTipText("Host name or IP address");
            jtfHost.setFont(ftTField);
            jtfHost.setText("");
            jtfHost.addCustomListener(this);
        }
        
        // The field shifts by a quarter of the offset and widens by three quarters of it, so its
        // right edge sits at about 232 plus the offset.
        jtfHost.setBounds(57+5+ nXOffSet /4, 5, 170 +3*(nXOffSet /4), 25);
        return jtfHost;
    }
    
    /**
     * Init the port TextField
     */
    private CustomTxtField getTFPort(int nXOffSet,int nYOffSet){
        if (jtfPort == null){
            jtfPort = new CustomTxtField();
            jtfPort.setName("TF_Port");
            jtfPort.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            jtfPort.setToolTipText("Port number");
            jtfPort.setFont(ftTField);
            // Shows "0", which matches the initial m_iPortTmp.
            jtfPort.setText("0");
            jtfPort.addCustomListener(this);
        }
        jtfPort.setBounds(57+5 + nXOffSet /4, 35, 170 +3*(nXOffSet /4), 25);
        return jtfPort;
    }
    
    /**
     * Init Combo box
     */
    private JComboBox getCBHosts(int nXOffSet,int nYOffSet){
        GUISettings gui = new GUISettings();
        Vector vEmpty=new Vector();
        Vector vHostNames=new Vector();
        Vector vTmp=null;
        
        // The combo is built only once per dialog. With an empty host list it stays hidden and
        // gets no listener, so comboSelect is never called.
        if (cbxHosts == null){
            cbxHosts = new CustomComboBox();
            cbxHosts.setName("CBX_RECENT_HOSTS");
            
            if (m_vHostList.size()>0){
                for (int i=0;i<m_vHostList.size();i++){
                    vTmp=(Vector) m_vHostList.elementAt(i);
                    if (vTmp.size()==2){
                        vHostNames.addElement(vTmp.elementAt(0).toString());
                    }
                }
                cbxHosts.setVisible(true);
                cbxHosts.build(vHostNames, "Select a host from the list");
                cbxHosts.addCustomItmListener(this);
            } else {
                cbxHosts.setVisible(false);
            }
        }
        // The combo widens by the full horizontal offset.
        cbxHosts.setBounds(5, 65, 222+5 + nXOffSet, 25);
        return cbxHosts;
    }
    
    //-------------------------------------------------------------------------    
    /**
     * Updates the port value from the numeric textfield
     */
    private void updateTFieldN(KeyEvent Ke){
        String sValue;
        CustomTxtField ttTot = new CustomTxtField();
        // The current text is read from the key event through a new helper field rather than from
        // jtfPort.
        sValue=ttTot.updateInt(Ke, true, false, 1099);
        // parseInt throws NumberFormatException if the returned text is not an integer, and
        // m_iPortTmp then keeps its previous value.
        this.m_iPortTmp=Integer.parseInt(sValue);
    }
    
    /**
     * Updates string bases content of the textfields
     * @param Ke
     */
    private void updateTFieldS(KeyEvent Ke){
        String sValue;
        CustomTxtField ttTot = new CustomTxtField();
        sValue=ttTot.updateStr(Ke, false, "localhost");
        m_sHostTmp=sValue;
    }

    //-------------------------------------------------------------------------    
    //Updates other fields components
    
    /**
     * Updates other fields components based on the selected item of the cb.
     */
    
    private void updateComboB(String stName){
        jtfHost.setText(stName);
        // A combo pick replaces the host that OK will use; the port is left as typed.
        this.m_sHostTmp=stName;
    }  
    //-------------------------------------------------------------------------
    /**
     * Closes the window
     */
    private void closeWindow(){
        this.dispose();
    }    
    //-------------------------------------------------------------------------    

    //-------------------------------------------------------------------------   
    /**
     * Method will try to figure out witch tf std txt is updated
     * and then call the variable updater.<br>
     * This method are here the keylisteners does send info just one by one.<br>
     *
     * @param stName String  Component name
     * @param Ke A Java KeyEvent being transfered to the custom keyListener
     */
    public void keyStroke(String stName,KeyEvent Ke){
        // These names must match the ones set in getTFHost and getTFPort, or key strokes are
        // ignored.
        if (stName.equals("TF_Host")){
            this.updateTFieldS(Ke);
        }
        if (stName.equals("TF_Port")){
            this.updateTFieldN(Ke);
        }
    }
    
    public void keyStroke(String stName,String stRealString,KeyEvent Ke){
    }
    
    public void comboSelect(String stName, ActionEvent e){
    }
    //-------------------------------------------------------------------------

    public void comboSelect(String stName, String stText,ActionEvent e){
        // Sends the selected host text on to the host field and to the Tmp host.
        this.updateComboB(stText);
    }
    
    //-------------------------------------------------------------------------
    /**
     * Saves the new window position
     * @param e ComponentEvent
     */
    public void windowMoved(ComponentEvent e){
        //set new pos. val    
        try {
            // Only the position is saved here; the size is saved by paint.
            _wProp.setXPos(this.getX());
            _wProp.setYPos(this.getY());
        } catch (Exception Exc) {    }
        
        //Writing prop. in a local conf file
        try {
            _wProp.write();
        } catch (Exception Ex) { }
    }
    
    //-------------------------------------------------------------------------
    public static void main(String[] args){
        try{
            tcacFrame=new ConfigACW();
            tcacFrame.start();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    
}
