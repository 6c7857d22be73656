/*
 * Copies the adapters, listeners and formatters held by a ConfigW admin window into a remote agent
 * configuration, through a web-service Configuration port. start builds the fields, fills the
 * supported-type lists and launches a polling thread. The Export button only raises a flag; that
 * thread then runs exportToTag. exportToTag validates the URL, machine and node, connects, makes
 * sure the agent node exists, then adds formatters, adapters and listeners in that order. The
 * order matters because listeners reference filter names and message ports that the earlier steps
 * record in shared Vectors. Progress and a final summary are appended to the status pane.
 */
package com.fendenor.tocf.tcsAdmin;

import com.fendenor.tag.common.Environment;
import com.fendenor.tag.common.Util;
import com.fendenor.tag.common.net.SystemUtil;
import com.fendenor.tag.components.config.ConfigPassword;
import com.fendenor.tag.components.config.tocfsystemml.GenericMessageQueue;
import com.fendenor.tag.components.config.tocfsystemml.IbmWMQManager;
import com.fendenor.tag.components.config.tocfsystemml.IbmWMQQueue;
import com.fendenor.tag.components.config.tocfsystemml.IbmWMQServerConnection;
import com.fendenor.tag.components.config.tocfsystemml.JmsAPIVersion;
import com.fendenor.tag.components.config.tocfsystemml.JmsProviderId;
import com.fendenor.tag.components.config.tocfsystemml.JmsQueueManager;
import com.fendenor.tag.components.config.tocfsystemml.ObjectFactory;
import com.fendenor.tag.components.config.tocfsystemml.TOCFSystemML;
import com.fendenor.tag.components.config.tocfsystemml.Tag20Node;
import com.fendenor.tag.components.config.tocfsystemml.Tocf10LegacyFilter;
import com.fendenor.tag.components.config.tocfsystemml.Tocf20BatchFileReceiverInstance;
import com.fendenor.tag.components.config.tocfsystemml.Tocf20ComObjectPool;
import com.fendenor.tag.components.config.tocfsystemml.Tocf20ElementReference;
import com.fendenor.tag.components.config.tocfsystemml.Tocf20EnvironmentVariable;
import com.fendenor.tag.components.config.tocfsystemml.Tocf20ExtendedParameter;
import com.fendenor.tag.components.config.tocfsystemml.Tocf20FileReceiverInstance;
import com.fendenor.tag.components.config.tocfsystemml.Tocf20OfsAdapterT24;
import com.fendenor.tag.components.config.tocfsystemml.Tocf20OfsAppPoolInstance;
import com.fendenor.tag.components.config.tocfsystemml.Tocf20Platform;
import com.fendenor.tag.components.config.tocfsystemml.Tocf20RuntimeContainer;
import com.fendenor.tag.components.config.tocfsystemml.Tocf20SecuredElementContent;
import com.fendenor.tag.components.config.tocfsystemml.Tocf20TcSSLBinding;
import com.fendenor.tag.components.config.tocfsystemml.Tocf20TcTCPBinding;
import com.fendenor.tag.components.config.tocfsystemml.Tocf20TcTransport;
import com.fendenor.tag.components.config.tocfsystemml.Tocf20TccTcpReceiverInstance;
import com.fendenor.tag.components.config.tocfsystemml.Tocf20TcpFixedLengthBinding;
import com.fendenor.tag.components.config.tocfsystemml.Tocf20TcpHeaderBinding;
import com.fendenor.tag.components.config.tocfsystemml.Tocf20TcpMode;
import com.fendenor.tag.components.config.tocfsystemml.Tocf20TcpReceiverInstance;
import com.fendenor.tag.components.config.tocfsystemml.Tocf20TcpSeparatorsBinding;
import com.fendenor.tag.components.config.tocfsystemml.Tocf20TcpTransport;
import com.fendenor.tag.components.config.tocfsystemml.Tocf20WMQReceiverInstance;
import com.fendenor.tag.components.config.tocfsystemml.Tocf20WSBinding;
import com.fendenor.tag.components.config.tocfsystemml.Tocf30DealingCOMBinding;
import com.fendenor.tag.components.config.tocfsystemml.Tocf30DealingMode;
import com.fendenor.tag.components.config.tocfsystemml.Tocf30DealingT24Binding;
import com.fendenor.tag.components.config.tocfsystemml.Tocf30DealingTCPBinding;
import com.fendenor.tag.components.config.tocfsystemml.Tocf30DealingTestBinding;
import com.fendenor.tag.components.config.tocfsystemml.Tocf30KeyStoreService;
import com.fendenor.tag.components.config.tocfsystemml.Tocf30MessageFilter;
import com.fendenor.tag.components.config.tocfsystemml.Tocf30MessageQueueReceiverInstance;
import com.fendenor.tag.components.config.tocfsystemml.Tocf30OperatingSystem;
import com.fendenor.tag.components.config.tocfsystemml.Tocf30PipelineDirection;
import com.fendenor.tag.components.config.tocfsystemml.Tocf30ReutersDealingReceiverInstance;
import com.fendenor.tag.components.config.tocfsystemml.Tocf30SSLAlgorithm;
import com.fendenor.tag.components.config.tocfsystemml.Tocf30SSLProtocol;
import com.fendenor.tag.components.config.tocfsystemml.Tocf30X509JavaKeyStore;
import com.fendenor.tag.components.config.tocfsystemml.Tocf30X509JavaKeyStoreType;
import com.fendenor.tag.components.config.tocfsystemml.Tocf30X509KeyStoreReference;
import com.fendenor.tag.components.config.wcfconfigproxy.Configuration;
import com.fendenor.tag.components.config.wcfconfigproxy.Configuration_Service;
import com.fendenor.tag.messaging.TocfError;
import com.fendenor.tocf.common.Encoder;
import com.fendenor.tocf.commongui.CustomButton;
import com.fendenor.tocf.commongui.CustomLabel;
import com.fendenor.tocf.commongui.CustomTxtField;
import com.fendenor.tocf.commongui.CustomTxtPane;
import com.fendenor.tocf.commongui.GUISettings;
import com.fendenor.tocf.commongui.ICustomButtonListeners;
import com.fendenor.tocf.commongui.ICustomTxtFieldListeners;
import com.fendenor.tocf.commongui.IWindowPropertiesListeners;
import com.fendenor.tocf.commongui.UIMode;
import com.fendenor.tocf.commongui.WindowProperties;
import com.fendenor.tocf.tcs.config.IListener;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.math.BigInteger;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.xml.namespace.QName;

/**
 * This window provides the user interface for the export 
 * to TAG utility 
 *
 */
public class ConfigExportW extends JDialog implements ICustomTxtFieldListeners, IWindowPropertiesListeners, ICustomButtonListeners, Runnable {
	
	/**
	 * String form of the service URL as typed or defaulted. exportToTag appends ?wsdl to a copy
	 * before parsing it into _url, and createDefaultSlaveConf strips that suffix again for the
	 * node's service URL.
	 */
	private String URL 					= "";
	/**
	 * Raw machine name; getMachineName upper-cases it on every read, so each remote call and
	 * status line uses the upper-case form even if a mixed-case value was stored.
	 */
	private String MachineName 			= "";
	private String NodeName 			= "";
	/**
	 * Parsed URL handed to Configuration_Service by connectWCFPort; it stays null, or keeps its
	 * previous value, until a setURL call succeeds.
	 */
	private URL _url					= null;
	
	/**
	 * Source admin window whose adapter, listener and formatter maps and JMX proxy feed every
	 * export step, so setServer must be called before Export is pressed.
	 */
	private ConfigW server 					= null;	
	/**
	 * Shared by every instance of the dialog; start switches it to looks mode before initialize
	 * creates any component.
	 */
	public static UIMode m_uiMode 		= new UIMode();	
	/**
	 * Bounds seen at the last relayout; paint compares the current bounds with it and rebuilds the
	 * layout only when they differ.
	 */
	private Rectangle reFSizeRef 		= new Rectangle();
	
	// attributes
	private static ConfigExportW exportFrame = null;
	/**
	 * Operating-system chooser opened by selectOS while a missing agent node is being created;
	 * replaced by a fresh instance on each call.
	 */
	private ConfigExportOSW selectOSFrame 	= null;
	/**
	 * Persists position and size under the key TCSConfigExportW; paint writes size and position,
	 * windowMoved writes position, each time they are called.
	 */
	private WindowProperties _wProp;
	private JFrame jFrame 					= null;
    private JPanel jContentPane 			= null;
    private CustomTxtField jtfURL	 		= null;  	
    private CustomTxtField jtfMachine	 	= null;
    private CustomTxtField jtfNode		 	= null;    
    private CustomTxtPane ctpText			= null;
    private CustomLabel jLabel1				= null;
    private CustomLabel jLabel2				= null;
    private CustomLabel jLabel3				= null;
    private CustomLabel jLabel4				= null;
    private CustomButton jBtCancel			= null;
	private CustomButton jBtOK 	 			= null;
	private CustomButton jBtClose			= null;

	private Font ftButton1 					= new Font("Serif",Font.PLAIN,10);	
	private Font ftButton2 					= new Font("Serif",Font.BOLD,11);
	private Font ftTField 					= new Font("Dialog",Font.PLAIN,10);
	
	/**
	 * Design size of the fixed layout; paint shifts and stretches the components by how far the
	 * window exceeds 400 by 400 pixels.
	 */
	private final static int MIN_FXSIZE 		= 400;
	private final static int MIN_FYSIZE 		= 400;
	
	/**
	 * Plugin types filled by initializeVectors; an adapter or listener whose type is absent is
	 * listed under Not supported and skipped.
	 */
	private Vector SupportedAdapters 		= new Vector();
	private Vector SupportedListeners 		= new Vector();
	/**
	 * Filter names registered during export, each with its _IN or _OUT suffix; getFormatterList
	 * only references names present here, and entries persist across exports from the same window.
	 */
	private Vector SupportedFormatters 		= new Vector();
	/**
	 * Adapter names known to exist remotely, filled by addAdapterOFS; a listener binds its message
	 * port only to a name found here.
	 */
	private Vector MessagePorts				= new Vector();
	/**
	 * These lists hold what one export added; the registered filter and message port names
	 * accumulate across exports from the same window.
	 */
	private String AddedAdapters 			= "";
	private String AddedListeners 			= "";
	private String AddedFormatters 			= "";
	private String NotSupported 			= "";
	/**
	 * Placeholder-to-value map filled by addAdapterOFS and applied by replaceTCSEnvVars to
	 * environment values; a new map is installed for each OFS adapter.
	 */
	private HashMap TCEnvVariables			= new HashMap();
	private Encoder xmlEnc 					= new Encoder();
	
	/**
	 * Set by the Export button and cleared by the polling thread right before it calls
	 * exportToTag, so each click starts exactly one export.
	 */
	private boolean ExportToTag 			= false;
	/**
	 * Ends the polling loop in run once closeWindow sets it; it is checked only between export
	 * runs.
	 */
	private boolean Stopped 				= false;	
	
	/**
	 * Default text of the node field; the export uses whatever the field holds when Export is
	 * pressed.
	 */
	private final static String DEF_NODE_NAME			= "TAGServer";
	
	private final static String ID_NAME					= "Id";
	/**
	 * Returned by getPluginType when no type can be read; it is never in the supported lists, so
	 * such components end up under Not supported.
	 */
	private final static String UNKNOWN_TYPE			= "<UNKNOWN>";
	/**
	 * Plugin type of the only supported adapter kind; getPluginType also starts from it when asked
	 * about an adapter.
	 */
	private final static String OFS_TYPE				= "ofs";
	
	/**
	 * Operating system written to a newly created agent node; it stays HPUX unless setCurrentOS is
	 * called, for example while the OS chooser is open.
	 */
	private Tocf30OperatingSystem currentOS				= Tocf30OperatingSystem.HPUX;
	
	/**
	 * Service and port created by connectWCFPort; every remote create, get and update call in this
	 * class goes through _port via getPort.
	 */
	private Configuration_Service _cfgsrv				= null;
	private Configuration _port							= null;
	/**
	 * Agent configuration read in checkTAGSettings; when the read returns null the export stops
	 * before any component is added.
	 */
	private TOCFSystemML _config;
	private static Environment TagEnv;
	private static Util TagUtil;
	/**
	 * Supplies the local host name and address used for the default field values and for choosing
	 * the WS binding host.
	 */
	private static SystemUtil TagSystemUtil;
	/**
	 * Creates the wrapped description and module elements that the generated configuration classes
	 * take as setter arguments.
	 */
	private static ObjectFactory factory				= new ObjectFactory();
	
	/**
	 * SSL settings applied to every exported SSL listener: client authentication is requested but
	 * not required, and session creation is allowed.
	 */
	private final static boolean SSL_WANT_AUTH	 		= true;
	private final static boolean SSL_NEED_AUTH	 		= false;
	private final static boolean SSL_ENABLE_SESSION_CREATION	= true;
	/**
	 * Suffixes that turn one source formatter into an inbound and an outbound filter; a formatter
	 * named F becomes the filters F_IN and F_OUT.
	 */
	private final static String EXT_FILTER_IN 	 		= "_IN";	
	private final static String EXT_FILTER_OUT 	 		= "_OUT";
	/**
	 * Algorithm and protocol written to every SSL binding, with no per-listener override from the
	 * source.
	 */
	private final static Tocf30SSLAlgorithm SSL_ALGORITHM 		= Tocf30SSLAlgorithm.SUN_X_509;
	private final static Tocf30SSLProtocol SSL_PROTOCOL 		= Tocf30SSLProtocol.TLS;
	
	/**
	 * Start the window thread
	 */	
	public void start() 
	{
		try
		{
			// Called before initialize so that the mode is in place before any component is
			// created.
			m_uiMode.setModeToLooks();
			
			// initialize must run before the thread starts, because run enables and disables jBtOK
			// and jBtCancel, which the layout methods create.
			initialize();
			initializeVectors();
			// The polling thread runs exportToTag away from the event thread, so remote calls do
			// not block the dialog; it loops until closeWindow sets Stopped.
			new Thread(this).start();
					
			setVisible(true);			
		}
		catch (Exception ex) 
		{
          // Startup failures are only printed to the error stream; the dialog may then never
          // become visible.
          ex.printStackTrace();
        }
	}	
	
	/**
	 * Initialise the window 
	 */
	private void initialize() 
    {
		// WindowProperties is the system object which contains all information on a particular window
		//  - ensure the minimum size of this window is specified
		_wProp = new WindowProperties("TCSConfigExportW",MIN_FXSIZE,MIN_FYSIZE,MIN_FXSIZE,MIN_FYSIZE);
		// Loads the saved geometry before setBounds reads it back from the same object.
		_wProp.read();
		_wProp.addWindowMoveListener(this);
		
		// Opens at the stored geometry; the first paint then works out the offsets from the design
		// size and relays the components.
		this.setBounds(_wProp.getXPos(),_wProp.getYPos(),_wProp.getXSize(),_wProp.getYSize());
		this.setTitle("Export To Tag");
        // Offsets of zero place every component at its 400 by 400 design position.
        this.setContentPane(getJContentPane(0,0));
	}
	
	/**
	 * Fill the vectors with the componenet types that can be exported
	 */
	private void initializeVectors()
	{
		// supported adapters
		addToSupportedAdapters(OFS_TYPE);
		
		// supported listeners
		addToSupportedListeners("filelistener");
		// Entries are matched with contains, so each must equal the PluginType value read from the
		// source exactly, including case, and each needs a matching branch in addListeners.
		addToSupportedListeners("batchfilelistener");
		addToSupportedListeners("jmslistener");		
		addToSupportedListeners("tcp");
		addToSupportedListeners("ssl");
		addToSupportedListeners("mqseries");
		addToSupportedListeners("raw-tcp");
		addToSupportedListeners("tcpmultimodelistener");
		addToSupportedListeners("reuterslistener");
	}
	
	/**
	 * Repaint this window
	 */	
	@Override
	public void paint(Graphics g) 
	{
		Rectangle rect = new Rectangle();
		int totalHeight = 0;
		int totalWidth = 0;
		int rectWidth = 0;
		int rectHeight = 0;
		int rectX = 0;
		int rectY = 0;
		int deltaX = 0;
		int deltaY = 0;
		// super.paint draws the current components first; when the bounds changed, a relaid
		// content pane is installed for the following paints.
		super.paint(g);

		rect = this.getBounds();
		rectWidth = (int)rect.getWidth();
		rectHeight = (int)rect.getHeight();
		rectX = (int)rect.getX();
		rectY = (int)rect.getY();	
		
		// Rectangle equality compares position as well as size, so merely moving the window also
		// triggers a relayout.
		if (rect.equals(reFSizeRef) == false)
		{
			// Remember for next time
			reFSizeRef = rect;
			
			/******************************************************************************************
			 * Basic Frame Size:  
			 *  - here we reset the main container size and propagate this new size
			 *      to the main panel containers.
			 */
			deltaX = rectWidth-MIN_FXSIZE;
			// Offsets are the growth beyond the design size. For a 600 by 500 window dx is 200 and
			// dy 100: labels widen to 150, fields start at x 152 and widen to 400, the status pane
			// becomes 552 by 255, Export moves to x 490 and all buttons drop to y 400.
			deltaY = rectHeight-MIN_FYSIZE;
			
			// getJContentPane reuses the same panel and components and only resets their bounds
			// with the new offsets.
			this.setContentPane(getJContentPane(deltaX,deltaY));
		}
		
		// remember the current dimensions
		try 
		{
			// Geometry is saved on every paint, so the next opening restores the last size;
			// failures while setting the values are ignored.
			_wProp.setXPos(rectX);
			_wProp.setYPos(rectY);
			_wProp.setXSize(rectWidth);
			_wProp.setYSize(rectHeight);
			
			_wProp.setMinXSize(MIN_FXSIZE);
			_wProp.setMinYSize(MIN_FYSIZE);
		}
        catch (Exception ex) 
        {
        }
        
		try 
		{
			// Writing is attempted even if setting the values above failed, and write errors are
			// ignored as well.
			_wProp.write();
		} 
        catch (Exception ex) 
        {
        }
	}
	
	/**
	 * Get the TCS admin window for which the export is launched
	 */	
	protected ConfigW getServer() {
		return this.server;
	}
	
	/**
	 * Set the TCS admin window for which the export is launched
	 */	
	public void setServer(ConfigW conf) {
		this.server = conf;
	}
	
	/**
	 * Get the TCS admin adapter hashmap
	 */	
	private HashMap getAdapters() {
		// Map keys are the adapter names iterated by addAdapters; this throws a
		// NullPointerException if no server was set, which the calling step catches and reports.
		return getServer().m_hAdapters;
	}
	
	/**
	 * Get the TCS listener hashmap
	 */	
	private HashMap getListeners() {
		// Values are IListener objects; addListeners reads each one's adapter id to build the
		// message-port row.
		return getServer().m_hListeners;
	}
	
	/**
	 * Get the TCS formatters hashmap
	 */	
	private HashMap getFormatters() {
		return getServer().m_hFormatters;
	}
	
	/**
	 * Get the TCS JMX proxy class
	 */	
	private ConfigJMXProxy getProxy() {
		// The proxy supplies the detail rows for each component and the NAME=VALUE environment
		// lines for OFS adapters.
		return getServer().getJMXProxy();
	}
	
	/**
	 * Get the vector of supported adapters
	 */	
	private Vector getSupportedAdapters() {
		return SupportedAdapters;
	}	
	
	/**
	 * Add an item tot the vector of supported adapters
	 */	
	private void addToSupportedAdapters(String entry) {
		getSupportedAdapters().addElement(entry);
	}	
	
	/**
	 * Check if an item exists in the vector of supported adapters
	 */	
	private boolean isSupportedAdapter(String entry) {
		return getSupportedAdapters().contains(entry);
	}	

	/**
	 * Get the vector of supported listeners
	 */	
	private Vector getSupportedListeners() {
		return SupportedListeners;
	}
	
	/**
	 * Add an item tot the vector of supported listeners
	 */	
	private void addToSupportedListeners(String entry) {
		getSupportedListeners().addElement(entry);
	}
	
	/**
	 * Check if an item exists in the vector of supported listeners
	 */	
	private boolean isSupportedListener(String entry) {
		return getSupportedListeners().contains(entry);
	}	
	
	/**
	 * Get the vector of supported formatters
	 */	
	private Vector getSupportedFormatters() {
		return SupportedFormatters;
	}
	
	/**
	 * Set the vector of supported formatters
	 */	
	private void setSupportedFormatters(Vector formatter) {
		this.SupportedFormatters = formatter;
	}	

	/**
	 * Add an item tot the vector of supported formatters
	 */	
	private void addToSupportedFormatters(String entry) {
		// Called only after a filter was created or already existed remotely, so getFormatterList
		// can reference any name found here.
		SupportedFormatters.addElement(entry);
	}	
	
	/**
	 * Check if a formatter is supported by looking at the vector of supported formatters
	 */	
	private boolean isSupportedFormatter(String formatter) {
		return getSupportedFormatters().contains(formatter);
	}
	
	/**
	 * Get the vector with available adapters - used as message ports of listeners
	 */	
	private Vector getMessagePorts() {
		return MessagePorts;
	}
	
	/**
	 * Add an item to the the vector with available adapters that are used as message ports for listeners
	 */	
	private void addToMessagePorts(String msgPort) {
		// Filled by addAdapterOFS before addListeners runs, which is one reason adapters are
		// exported before listeners.
		getMessagePorts().addElement(msgPort);
	}	
	
	/**
	 * Check if an item exists in the the vector with available adapters that are used as message ports for listeners
	 */	
	private boolean isValidMessagePort(String msgPort) {
		return getMessagePorts().contains(msgPort);
	}
	
	/**
	 * Get the list with required environment variables for OFS adapter
	 */	
	private HashMap getTCEnvVariables() {
		return TCEnvVariables;
	}
	
	/**
	 * Set the list with required environment variables for OFS adapter
	 */	
	private void setTCEnvVariables(HashMap envVar) {
		// Installing a new map rather than clearing means each OFS adapter starts from its own
		// placeholder set.
		TCEnvVariables = envVar;
	}
	
	/**
	 * Get the current OS value
	 */	
	public Tocf30OperatingSystem getCurrentOS() {
		return currentOS;
	}
	
	/**
	 * Set the current OS value
	 */	
	public void setCurrentOS(Tocf30OperatingSystem curOS) {
		this.currentOS = curOS;
	}
	
	/**
	 * Get the WCF configuration service port	 
	 */
	private Configuration getPort() {
		return this._port;
	}

	/**
	 * Set the WCF configuration service port
	 */
	private void setPort(Configuration port) {
		this._port = port;
	}
	
	/**
	 * Set the URL to connect to 
	 */
	private boolean setURL(String URL) {
		boolean isSet = true;
		
		try {
		  // Any parse failure, such as a missing or unknown scheme, makes this return false; _url
		  // then keeps its previous value because the assignment never happens.
		  _url = new URL(URL);
		}
		catch (Exception ex) {
			isSet = false;
		}
		
		return isSet;
	}
	
	/**
	 * Set the URL to connect to - String representation
	 */
	private void setURLAsString(String URL) {
		this.URL = URL;
	}
	
	/**
	 * Get the URL to connect to - String representation
	 */
	private String getURLAsString() {
		return this.URL;
	}	
	
	/**
	 * Set the URL to connect to - URL representation
	 */
	private boolean setURL(URL URL) {
		this._url = URL;
		
		return true;
	}	
	
	/**
	 * Get the URL to connect to - URL representation
	 */	
	private URL getURL() {
		return this._url;
	}	
	
	/**
	 * Get the machine name to export to
	 */		
	private String getMachineName() {
		// Upper-cases on every read, so the remote node is always addressed by the upper-case
		// machine name even if the stored value is mixed case.
		return this.MachineName.toUpperCase();
	}
	
	/**
	 * Set the machine name to export to
	 */	
	private void setMachineName(String machine) {
		this.MachineName = machine;
	}
	
	/**
	 * Get the node name to export to
	 */		
	private String getNodeName() {
		return this.NodeName;
	}	
	
	/**
	 * Set the node name to export to
	 */	
	private void setNodeName(String node) {
		this.NodeName = node;
	}	
	
	/**
	 * Get the qualified name to use for the end point
	 */
	private QName getQName()
	{
		// Service name that Configuration_Service looks up in the fetched WSDL; a mismatch makes
		// connectWCFPort report the resulting exception message.
		return new QName("http://tempuri.org/", "Configuration");
	}

	/**
	 * Get a flag to indicate if a user wants to export to TAG
	 */		
	private boolean isExportToTag()
	{
		return this.ExportToTag;
	}
	
	/**
	 * Set a flag to indicate if a user wants to export to TAG
	 */	
	private void setExportToTag(boolean exp)
	{
		this.ExportToTag = exp;
	}

	/**
	 * If true, the thread in this window needs to be stopped
	 */
	private boolean isStopped()
	{
		return this.Stopped;
	}
	
	/**
	 * Set that the thread in this window needs to be stopped (true / false)
	 */
	private void setStopped(boolean stop)
	{
		this.Stopped = stop;
	}
	
	/******************************************************************************************
	 * START : Layout methods for the window components.
	 *******************************************************************************************/	
	private javax.swing.JPanel getJContentPane(int dx, int dy) 
	{
		// The panel is created once; later calls with new offsets add the same components again,
		// which only moves them within the panel, and reset their bounds.
		if (jContentPane == null) 
		{
			jContentPane = new JPanel();
		}
		
		// Null layout: every component is positioned solely by its own setBounds call in the
		// getter methods.
		jContentPane.setLayout(null);
		
		jContentPane.add(getTFURL(dx,dy), null);
		jContentPane.add(getTFMachine(dx,dy), null);
		jContentPane.add(getTFNode(dx,dy), null);
		jContentPane.add(getCTFStatus(dx,dy), null);
		jContentPane.add(getJLabel1(dx,dy), null);
		jContentPane.add(getJLabel2(dx,dy), null);
		jContentPane.add(getJLabel3(dx,dy), null);
		jContentPane.add(getJLabel4(dx,dy), null);
		jContentPane.add(getJBtCancel(dx,dy), null);
		jContentPane.add(getJBtOK(dx,dy), null);
		jContentPane.add(getJBtClose(dx,dy), null);
		
		return jContentPane;
	}
	
	private CustomButton getJBtCancel( int dx, int dy )
	{
		// Each button is built once; later layouts only change its bounds.
		if ( jBtCancel == null )
		{
			jBtCancel = new CustomButton();
				
			// buttonClick matches on this name rather than the caption, as the Export button
			// shows: it is named OK and its caption is Export.
			jBtCancel.setName("Cancel");
			jBtCancel.buildTxt("Cancel","Cancel",ftButton2);
			jBtCancel.setVisible(true);
				
			jBtCancel.addCustomListener(this);
		}
		
		//Behaviour
		jBtCancel.setBounds(10,300+dy,90,30);
			
		return jBtCancel;
	}
	
	private CustomButton getJBtClose( int dx, int dy )
	{
		if ( jBtClose == null )
		{
			jBtClose = new CustomButton();
				
			jBtClose.setName("Close");
			jBtClose.buildTxt("Close","Close the window",ftButton2);
			// Hidden until an export finishes, when it replaces Cancel.
			jBtClose.setVisible(false);
				
			jBtClose.addCustomListener(this);
		}
		
		//Behaviour
		jBtClose.setBounds(10,300+dy,90,30);
			
		return jBtClose;
	}	
	
	private CustomButton getJBtOK( int dx, int dy )
	{
		if ( jBtOK == null )
		{
			jBtOK = new CustomButton();
				
			jBtOK.setName("OK");
			// The caption reads Export while the name stays OK, which is the string buttonClick
			// tests.
			jBtOK.buildTxt("Export","Export to TAG",ftButton2);
			jBtOK.setEnabled(true);
				
			jBtOK.addCustomListener(this);
		}
		
		//Behaviour
		jBtOK.setBounds(290+dx,300+dy,90,30);
			
		return jBtOK;
	}	

	private JLabel getJLabel1(int dx, int dy)
	{
		GUISettings guiSettings = new GUISettings();
		
		if ( jLabel1 == null )
		{
			jLabel1 = new CustomLabel();
			jLabel1.buildField("URL : ");
		}
		
		// Labels take a quarter of the extra width; the fields start where the labels end.
		jLabel1.setBounds(10,20,100+dx/4,25);
		
		return jLabel1;
	}
	
	private JLabel getJLabel2(int dx, int dy)
	{
		GUISettings guiSettings = new GUISettings();
		
		if ( jLabel2 == null )
		{
			jLabel2 = new CustomLabel();
			jLabel2.buildField("Machine Name : ");
		}
		
		jLabel2.setBounds(10,50,100+dx/4,25);
		
		return jLabel2;
	}
	
	private JLabel getJLabel3(int dx, int dy)
	{
		GUISettings guiSettings = new GUISettings();
		
		if ( jLabel3 == null )
		{
			jLabel3 = new CustomLabel();
			jLabel3.buildField("Node Name : ");
		}
		
		jLabel3.setBounds(10,80,100+dx/4,25);
		
		return jLabel3;
	}	
	
	private JLabel getJLabel4(int dx, int dy)
	{
		GUISettings guiSettings = new GUISettings();
		
		if ( jLabel4 == null )
		{
			jLabel4 = new CustomLabel();
			jLabel4.buildField("Status : ");
		}
		
		jLabel4.setBounds(10,110,100+dx/4,25);
		
		return jLabel4;
	}
	
	private CustomTxtField getTFURL(int dx, int dy)
	{
		if(jtfURL == null)
		{
			jtfURL = new CustomTxtField();  	
			jtfURL.setName("TF_URL");
			jtfURL.setHorizontalAlignment(SwingConstants.LEFT);	
			jtfURL.setToolTipText("TAG Master URL");
			jtfURL.setFont(ftTField);
			// Default points at this host on port 8200 with a fixed service path; exportToTag
			// appends ?wsdl later, so it is not part of the default.
			String URL = "http://"+TagSystemUtil.getLocalHostNameOrAddress()+":"+Integer.toString(8200)+"/"+"TAGWS"+"/"+"Configuration"+"/"+"Configuration";
			jtfURL.setText(URL);
			// Seeds the stored value so an unedited field still exports to the default URL.
			setURLAsString(URL);
			jtfURL.addCustomStrListener(this);
		}
		
		// Fields take the other three quarters of the extra width, so label plus field together
		// grow by about dx.
		jtfURL.setBounds(102+dx/4,20,250+3*(dx/4),25);
		
		return jtfURL;
	}
	
	private CustomTxtField getTFMachine(int dx, int dy)
	{
		if(jtfMachine == null)
		{
			jtfMachine = new CustomTxtField();  	
			jtfMachine.setName("TF_Machine");
			jtfMachine.setHorizontalAlignment(SwingConstants.LEFT);	
			jtfMachine.setToolTipText("Machine Name");
			jtfMachine.setFont(ftTField);
			// Stored upper-case, matching what getMachineName returns.
			String Machine = TagSystemUtil.getLocalHostNameOrAddress().toUpperCase();
			jtfMachine.setText(Machine);
			setMachineName(Machine);
			jtfMachine.addCustomStrListener(this);
		}
		
		jtfMachine.setBounds(102+dx/4,50,250+3*(dx/4),25);
		
		return jtfMachine;
	}	
	
	private CustomTxtField getTFNode(int dx, int dy)
	{
		if(jtfNode == null)
		{
			jtfNode = new CustomTxtField();  	
			jtfNode.setName("TF_Node");
			jtfNode.setHorizontalAlignment(SwingConstants.LEFT);	
			jtfNode.setToolTipText("Node Name");
			jtfNode.setFont(ftTField);
			String Node = DEF_NODE_NAME;
			jtfNode.setText(Node);
			setNodeName(Node);
			jtfNode.addCustomStrListener(this);
		}
		
		jtfNode.setBounds(102+dx/4,80,250+3*(dx/4),25);
		
		return jtfNode;
	}	
	
	private CustomTxtPane getCTFStatus(int dx, int dy)
	{
		if(ctpText == null)
		{
			ctpText = new CustomTxtPane();	
			ctpText.setName("ctpStatus");
			ctpText.build("Export Status");
			ctpText.setAutoStateInvariantSwitch(true);
			ctpText.addContextualEditMenu(true);	
			ctpText.setText("");
			// Read-only for the user; only addToStatus and the reset in exportToTag change its
			// text.
			ctpText.setEditable(false);
		}
		
		// Takes all extra width and height, since it sits between the fields above and the buttons
		// below.
		ctpText.setBounds(10,140,352+dx,155+dy);
		
		return ctpText;
	}	 
	
	/******************************************************************************************
	 * END : Layout methods for the main application components.
	 *******************************************************************************************/	
	
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// ICustomTxtFieldListeners
	public void keyStroke(String textKey,KeyEvent e)
	{	
	}	  	
	
	public void keyStroke(String textKey,String action, KeyEvent e)
	{
		// Any edit re-enables Export and brings Cancel back, so after a finished export the user
		// can change a value and export again.
		jBtOK.setEnabled(true);
		jBtCancel.setVisible(true);
		jBtClose.setVisible(false);
		
		// textKey is the name given by setName on each field; the second argument is stored
		// directly as that field's value.
		if (textKey.equals("TF_URL")) {
			this.setURLAsString(action);
		}	
		
		if (textKey.equals("TF_Machine")) {
			// Upper-cased on entry as well as on read.
			this.setMachineName(action.toUpperCase());
		}	
		
		if (textKey.equals("TF_Node")) {
			this.setNodeName(action);
		}	
	}	  	
	
	public void windowMoved(ComponentEvent e)
	{
		try 
		{
			// Saves only the position here; paint saves the size.
			_wProp.setXPos(this.getX());
			_wProp.setYPos(this.getY());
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
	
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////	
	// Custom Button Listeners
	public void buttonClick(String buttonLabel,ActionEvent evt)
	{
		int retVal = 0;
		
		// The label is the button name; emptyIfNull keeps a null label from throwing in equals.
		if (com.fendenor.tocf.common.Util.emptyIfNull(buttonLabel).equals("Cancel"))
		{
			closeWindow();
		}		
		if (com.fendenor.tocf.common.Util.emptyIfNull(buttonLabel).equals("Close"))
		{
			closeWindow();
		}
		if (com.fendenor.tocf.common.Util.emptyIfNull(buttonLabel).equals("OK"))
		{
			// Only raises the flag; the polling thread in run performs the export, keeping remote
			// calls off the event thread.
			setExportToTag(true);
		}
	}
	
	// Export methods
	/**
	 * Export the TCS configuration to TAG
	 */
	private boolean exportToTag()
	{
		// Each step runs only while retVal is still true; the summary and button swap at the end
		// run whatever happened earlier.
		boolean retVal = true;
		int match = 1;
		String URL = "";
		TocfError error = TocfError.SUCCESS;
		
		try
		{
			// clean up
			ctpText.setText("");
			// Per-export summary lists are reset, while SupportedFormatters and MessagePorts keep
			// entries from earlier exports in this window.
			AddedAdapters = "";
			AddedListeners = "";
			AddedFormatters = "";
			NotSupported = "";
			
			// user entered information
			addToStatus("- Checking fields...");
			
			// check URL
			URL = getURLAsString();
			// A URL ending in /Configuration becomes /Configuration?wsdl; one that already ends in
			// ?wsdl is used unchanged.
			if (!URL.endsWith("?wsdl")) {
				URL = URL + "?wsdl";
			}
			// A malformed URL stops the export here; the status then shows only the checking
			// header followed by the summary.
			retVal = setURL(URL);
			if (retVal == true && com.fendenor.tocf.common.Util.emptyIfNull(getMachineName()).equals("")) {
				addToStatus("\n\nMachine Name must be provided");
				retVal = false;
			}
			if (retVal == true && com.fendenor.tocf.common.Util.emptyIfNull(getNodeName()).equals("")) {
				addToStatus("\n\nNode Name must be provided");
				retVal = false;
			}			
			if (retVal == true) {
				// error is still SUCCESS at this point, so this prints its value as the result of
				// the field check.
				addToStatus(error.value()+"\n");
			}
			
			// Try to connect to the client object service
			if (retVal == true) {
				addToStatus("- Connecting...");
				// connectWCFPort returns an empty string on success and an error message
				// otherwise; the URL variable is reused to hold that message.
				URL = connectWCFPort();
				if (!com.fendenor.tocf.common.Util.emptyIfNull(URL).equals("")) {
					addToStatus("\n"+URL);
					retVal = false;
				}
				else {
					addToStatus(error.value()+"\n");
				}
			}

			// Check if there is a node
			if (retVal == true) {
				// Creates a default agent node if none exists; a false result skips adding
				// components.
				retVal = checkTAGSettings();
			}
			
			// Add TCS settings
			if (retVal == true) {
				retVal = addComponents();
			}			
		}
		catch (Exception ec) {
			// Any unexpected exception still falls through to the summary and the button swap.
			retVal = false;
		}
		
		// final message
		addToStatus("\n\n");
		addToStatus("SUMMARY : ");
		addToStatus("\n\n");
		addToStatus("Added formatters :");
		addToStatus("\n");
		addToStatus(AddedFormatters+"\n");
		// The note about copying formatter libraries is shown only when at least one filter was
		// newly created.
		if (!com.fendenor.tocf.common.Util.emptyIfNull(AddedFormatters).equals("")) {
			addToStatus(getFormatterNote());
		}
		addToStatus("\n\n");
		addToStatus("Added adapters :");
		addToStatus("\n");
		addToStatus(AddedAdapters+"\n");
		addToStatus("Added listeners :");
		addToStatus("\n");
		addToStatus(AddedListeners+"\n");		
		addToStatus("Not supported :");
		addToStatus("\n");
		addToStatus(NotSupported+"\n");		
		addToStatus("\n\n");
		addToStatus("FINISHED PROCESSING");
		// Afterwards Cancel is hidden and Close shown; Export stays disabled until a field is
		// edited.
		jBtCancel.setEnabled(true);
		jBtOK.setEnabled(false);
		jBtCancel.setVisible(false);
		jBtClose.setVisible(true);
		
		return retVal;
	}
	
	/**
	 * Add text to the status field
	 */	
	private void addToStatus(String text)
	{
		try
		{
			// Appends by rewriting the whole text, so each call costs time proportional to the
			// current length of the pane.
			ctpText.setText(ctpText.getText()+text);
			// put the cursor at the end of the line
		    int pos = ctpText.getText().length();
		    // Moving the caret to the end keeps the newest status text scrolled into view.
		    ctpText.setCaretPosition(pos);		    
		    ctpText.repaint();
		}
		catch (Exception ec) {
			ec.printStackTrace();
		}
	}
	
	/**
	 * Get the generic reminder about copying formatter library
	 */	
	private String getFormatterNote()
	{
		String retVal = "";
		
		retVal = "N.B.\n";
		retVal = retVal+"To use the formatters in TAG, you have to copy the formatter\n";
		retVal = retVal+"libraries to the TAG \"exttcs\" directory\n";
		
		return retVal;
	}

	public void browseClick(String browseKey,String action,ActionEvent evt)
    {
    }
	
	/**
	 * Connect to the Client Object
	 */
	private String connectWCFPort() {
		String exp = "";
		
		try {
			// Constructing the service fetches the WSDL from _url, so an unreachable host or wrong
			// path fails here and the message is returned.
			_cfgsrv = new Configuration_Service(getURL(), getQName());
			setPort(_cfgsrv.getBasicHttpBindingConfiguration());
		} 
		catch (Exception e ) {
			// An exception without a message would yield an empty string, which exportToTag reads
			// as success, hence the fixed fallback text.
			exp = e.getMessage();
			if (com.fendenor.tocf.common.Util.emptyIfNull(exp).equals("")) {
				exp = "Undefined Error";
			}
		} 
		
		return exp;
	}	
	
	/**
	 * Try to check if the node specified exists on the machine
	 */	
	private boolean checkTAGSettings() {
		boolean retVal = true;
		Tag20Node TagNode 					= null;
		TOCFSystemML TagConfig 				= null;
		
		try {
			// get the configuration
			addToStatus("\n");
			addToStatus("- Checking agent settings...");
			// Reading the agent configuration first shows that the port answers for this machine
			// and node; a null result ends the export.
			_config = getPort().getAgentConfig(getMachineName(),getNodeName());
			if (_config == null) {
				addToStatus("\n\nCannot read agent configuration");
				retVal = false;
			}
			else {
				// check to see if the specified Agent node exists
				TagNode = getPort().getAgent(getMachineName(),getNodeName());
				if (TagNode == null) {
					// create the TAG default settings
					addToStatus("\n\nCannot find agent. Creating...");
					TagConfig = createDefaultSlaveConf(_config);
					addToStatus("\n");
					retVal = (TagConfig != null);
				}
				else {
					addToStatus("OK\n");
				}
			}
		}
		catch (Exception ex) {
			// The exception message goes straight to the status pane, and retVal false stops the
			// export before components are added.
			addToStatus(ex.getMessage());
			retVal = false;
		}
		
		return retVal;
	}
	
	/**
	 * Take the components in TCS and try to add them to TAG
	 */	
	private boolean addComponents() {
		boolean retVal = true;		
		
		try {
			// add the formatters
			addToStatus("\n");
			addToStatus("- Adding components...\n");
			// Formatters go first because listeners only reference filters already recorded in
			// SupportedFormatters; adapters precede listeners so message ports are known.
			retVal = addFormatters();
			
			// add the adapters - ofs - to Tag
			addToStatus("\n");
			retVal = addAdapters();
			// add the listeners to Tag
			addToStatus("\n");
			// Each step runs regardless of the earlier ones; the returned flag holds the listener
			// step's result.
			retVal = addListeners();
		}
		catch (Exception ex) {
			addToStatus("\nException catched : "+ex.getMessage());
			retVal = false;
		}
		
		return retVal;
	}

	/**
	 * Add TCS formatters to TAG
	 */		
	private boolean addFormatters() {
		boolean retVal = true;
		Vector vTmp = new Vector();
		String sTmp = "";
		Iterator it = null;
		int count = 0;
		String DetailColl_Name = "";
		String CompType = "";
		
		try {
			count = 0;
			addToStatus("\n");
			addToStatus(" + Adding formatters...\n");
			
			if (getFormatters() != null && getFormatters().size() > 0) {
				// count only records that the map was non-empty, deciding whether No formatters
				// found is printed.
				count = 1;
				addToStatus("\n");
				it = getFormatters().keySet().iterator();
				while (it.hasNext()) {
					boolean goon = true;
					// retrieve the component name
					DetailColl_Name = (String)it.next();
					addToStatus("  - Name: "+DetailColl_Name+" ");
					
					// get the plugin type of the formatter
					sTmp = "";
					// Detail rows are 6-element Vectors with the key at index 3 and the value at
					// index 5, the layout getPluginType and getComponentValues read.
					vTmp = getProxy().getFormatterDetails(DetailColl_Name,true);			
					sTmp = getPluginType(vTmp);
					
					addToStatus("Type: "+sTmp+" ");
					
					addToStatus("\n");
					// goon is never cleared here, so every formatter reaches addFormatterGeneric
					// whatever type is shown.
					if (goon) {
						addFormatterGeneric(DetailColl_Name,vTmp);
						addToStatus("\n");
					}
				}				
			}
			
			if (count == 0) {
				addToStatus("\n");
				addToStatus(" + No formatters found");
			}
		}
		catch (Exception ex) {
			addToStatus("\nException catched : "+ex.getMessage());
			retVal = false;
		}
		
		return retVal;
	}

	/**
	 * Add TCS adaters to TAG
	 */		
	private boolean addAdapters() {
		boolean retVal = true;
		Vector vTmp = new Vector();
		String sTmp = "";
		Iterator it = null;
		int count = 0;
		String DetailColl_Name = "";
		String CompType = "";
		
		try {
			count = 0;
			addToStatus("\n");
			addToStatus(" + Adding adapters...\n");
			
			if (getAdapters() != null && getAdapters().size() > 0) {
				count = 1;
				addToStatus("\n");
				it = getAdapters().keySet().iterator();
				while (it.hasNext()) {
					boolean goon = true;
					// retrieve the component name
					DetailColl_Name = (String)it.next();
					addToStatus("  - Name: "+DetailColl_Name+" ");
					
					// get the plugin type of the adapter
					sTmp = "";
					vTmp = getProxy().getAdapterDetails(DetailColl_Name);
					// true makes the type default to ofs when the rows carry no PluginType entry.
					sTmp = getPluginType(vTmp,true);
					addToStatus("Type: "+sTmp+" ");
					CompType = sTmp;
					
					// check that the adapter type is supported
					if (!isSupportedAdapter(sTmp)) {
						NotSupported += " - "+DetailColl_Name+" ("+sTmp+") "+"\n";
						addToStatus("* NOT SUPPORTED *");
						goon = false;
					}
					
					addToStatus("\n");
					if (goon) {
						// current supported adapter type : OFS
						if (sTmp.equals(OFS_TYPE)) {
							addAdapterOFS(DetailColl_Name,vTmp);
						}
						addToStatus("\n");
					}
				}				
			}
			
			if (count == 0) {
				addToStatus("\n");
				addToStatus(" + No adapters found");
			}
		}
		catch (Exception ex) {
			addToStatus("\nException catched : "+ex.getMessage());
			retVal = false;
		}
		
		return retVal;
	}	
	
	/**
	 * Add TCS listeners to TAG
	 */		
	private boolean addListeners() {
		boolean retVal = true;
		Vector vTmp = new Vector();
		Vector vRow = null;
		String sTmp = "";
		Iterator it = null;
		int count = 0;
		String DetailColl_Name = "";
		String CompType = "";
		
		try {
			count = 0;
			addToStatus("\n");
			addToStatus(" + Adding listeners...\n");
			
			if (getListeners() != null && getListeners().size() > 0) {
				count = 1;
				addToStatus("\n");
				it = getListeners().keySet().iterator();
				while (it.hasNext()) {
					boolean goon = true;
					// retrieve the component name
					DetailColl_Name = (String)it.next();
					addToStatus("  - Name: "+DetailColl_Name+" ");
					
					// get the plugin type of the listener
					sTmp = "";
					vTmp = getProxy().getListenerDetails(DetailColl_Name,true);
					// the add methods read the message port from an ADAPTERID row
					vRow = new Vector();
					// Same shape as the proxy rows, with the key ADAPTERID at index 3 and the
					// adapter id at index 5, so getComponentValues finds it like any other row.
					vRow.addElement("java.lang.String");
					vRow.addElement("true");
					vRow.addElement("true");
					vRow.addElement("ADAPTERID");
					vRow.addElement("");
					// The id comes from the IListener in the server map; emptyIfNull turns a
					// missing id into an empty string, which matches no message port.
					vRow.addElement(com.fendenor.tocf.common.Util.emptyIfNull(((IListener)getListeners().get(DetailColl_Name)).getAdapterId()));
					vTmp.addElement(vRow);
					// PluginType selects which add method runs; without a PluginType row the type
					// is <UNKNOWN> and the listener is reported as not supported.
					sTmp = getPluginType(vTmp);
					addToStatus("Type: "+sTmp+" ");
					CompType = sTmp;
					
					// check that the listener type is supported
					if (!isSupportedListener(sTmp)) {
						NotSupported += " - "+DetailColl_Name+" ("+sTmp+") "+"\n";
						addToStatus("* NOT SUPPORTED *");
						goon = false;
					}
					
					addToStatus("\n");
					if (goon) {
						// Types are compared exactly, one branch per string registered in
						// initializeVectors, so adding a type needs both a list entry and a branch
						// here.
						if (sTmp.equals("tcp")) {
							addListenerTCP(DetailColl_Name,vTmp);
						}
						if (sTmp.equals("ssl")) {
							addListenerSSL(DetailColl_Name,vTmp);
						}					
						if (sTmp.equals("filelistener")) {
							addListenerFile(DetailColl_Name,vTmp);
						}
						if (sTmp.equals("mqseries")) {
							addListenerWMQ(DetailColl_Name,vTmp);
						}	
						if (sTmp.equals("batchfilelistener")) {
							addListenerBatchFile(DetailColl_Name,vTmp);
						}						
						if (sTmp.equals("jmslistener")) {
							addListenerJMS(DetailColl_Name,vTmp);
						}
						if (sTmp.equals("raw-tcp")) {
							addListenerRawTCP(DetailColl_Name,vTmp);
						}
						if (sTmp.equals("tcpmultimodelistener")) {
							addListenerTCPMulti(DetailColl_Name,vTmp);
						}						
						if (sTmp.equals("reuterslistener")) {
							addListenerReuters(DetailColl_Name,vTmp);
						}						
						
						
						addToStatus("\n");
					}
				}				
			}
			
			if (count == 0) {
				addToStatus("\n");
				addToStatus(" + No listeners found");
			}
		}
		catch (Exception ex) {
			addToStatus("\nException catched : "+ex.getMessage());
			retVal = false;
		}
		
		return retVal;
	}
	
	// Export generic functions
	/**
	 * Add a generic formatter
	 */	
	private void addFormatterGeneric(String name,Vector components)
	{
		TocfError error = TocfError.FAILURE;
		Tocf30MessageFilter FormatterIN 		= new Tocf30MessageFilter();
		Tocf30MessageFilter FormatterOUT		= new Tocf30MessageFilter();
		Tocf10LegacyFilter LegacyFormatter 		= new Tocf10LegacyFilter();
		Tocf20ExtendedParameter LegacyParameter = new Tocf20ExtendedParameter();
		String Description 						= "";
		HashMap hTmp							= null;
		Iterator it								= null;
		String DetailColl_Name 					= "";
		String DetailColl_Value 				= "";
		
		try
		{
			hTmp = new HashMap();
			// No extract list is passed, so every detail row becomes a legacy parameter.
			hTmp = getComponentValues(components,null);
			// A map size is never negative, so a formatter with no rows still yields two filters,
			// just without parameters.
			if (hTmp.size() >= 0) {				
				// set the values found
				FormatterIN.setName(name+EXT_FILTER_IN);
				// A source formatter XML, for example, gives the inbound filter XML_IN and the
				// outbound filter XML_OUT.
				FormatterOUT.setName(name+EXT_FILTER_OUT);
				FormatterIN.setPipelineSense(Tocf30PipelineDirection.INBOUND);
				FormatterOUT.setPipelineSense(Tocf30PipelineDirection.OUTBOUND);
				
				// read input list
				if (hTmp != null && hTmp.size() > 0) {
					DetailColl_Name = "";				
					DetailColl_Value = "";
					it = hTmp.keySet().iterator();
					while (it.hasNext()) {
						// Get the key name
						DetailColl_Name = (String)it.next();
						// Values arrive already XML-encoded from getComponentValues and are copied
						// as they are.
						DetailColl_Value = (String)hTmp.get(DetailColl_Name);
						
						// add the argument to the formatter
						LegacyParameter = new Tocf20ExtendedParameter();
						LegacyParameter.setName(DetailColl_Name);
						LegacyParameter.setValue(DetailColl_Value);
						LegacyFormatter.getLegacyParameter().add(LegacyParameter);	
					}
				}
				
				// Both directions share one legacy filter object and therefore the same parameter
				// list.
				FormatterIN.setOfsLegacyFilter(LegacyFormatter);
				FormatterOUT.setOfsLegacyFilter(LegacyFormatter);
				
				Description = name+" formatter imported from TCS";
				FormatterIN.setDescription(factory.createTocf30MessageFilterDescription(Description+" (Inbound)"));
				FormatterOUT.setDescription(factory.createTocf30MessageFilterDescription(Description+" (Outbound)"));
				
				addToStatus("   + Adding (In)...");
				error = getPort().createMessageFilter(getMachineName(),getNodeName(),name+EXT_FILTER_IN,FormatterIN);
				addToStatus(error.value()+"\n");
				// An existing filter is registered too, so listeners can still reference it, but
				// only newly created filters appear in the summary.
				if (error == TocfError.SUCCESS || error == TocfError.CONFIG_ALREADY_EXIST) {
					addToSupportedFormatters(name+EXT_FILTER_IN);	
				}
				if (error == TocfError.SUCCESS) {
					AddedFormatters += " - "+name+EXT_FILTER_IN+"\n";
				}				
				
				addToStatus("   + Adding (Out)...");	
				error = getPort().createMessageFilter(getMachineName(),getNodeName(),name+EXT_FILTER_OUT,FormatterOUT);
				addToStatus(error.value());
				if (error == TocfError.SUCCESS || error == TocfError.CONFIG_ALREADY_EXIST) {
					addToSupportedFormatters(name+EXT_FILTER_OUT);	
				}	
				if (error == TocfError.SUCCESS) {
					AddedFormatters += " - "+name+EXT_FILTER_OUT+"\n";
				}	
			}
		}
		catch(Exception ex)
		{
			addToStatus("\nException catched : "+ex.getMessage());
		}
	}
	
	/**
	 * Add a specific OFS adapter
	 */	
	private void addAdapterOFS(String name,Vector components)
	{
		TocfError error = TocfError.SUCCESS;
		Vector vTmp                             = new Vector();
		Tocf20OfsAppPoolInstance OFSAdapter 	= new Tocf20OfsAppPoolInstance();
		Tocf20OfsAdapterT24 T24Instance         = new Tocf20OfsAdapterT24();
		Tocf20ComObjectPool ComPool             = new Tocf20ComObjectPool();
		Tocf20EnvironmentVariable EnvVar		= null;
		List lTmp								= new ArrayList();
		List lEnVariables						= new ArrayList();
		Vector vEnVariables						= new Vector();
		String Description 						= "";
		HashMap hTmp							= null;
		Iterator it								= null;
		String DetailColl_Name 					= "";
		String DetailColl_Value 				= "";
		long numVal 							= 0;
		boolean readFromTCS						= false;
		boolean envFromTCS						= false;
		
		try
		{
			addToStatus("   + Adding...");
			vTmp = new Vector();
			// Alternative spellings of the same settings, listed in pairs; only rows with these
			// keys are read.
			vTmp.addElement("JBasePath");
			vTmp.addElement("JBASEPATH");
			vTmp.addElement("OFSEntry");
			vTmp.addElement("PROGRAM");
			vTmp.addElement("OFSSource");
			vTmp.addElement("PARAMETER");
			vTmp.addElement("OFSTimeout");
			vTmp.addElement("TIMEOUT");
			vTmp.addElement("MinSession");
			vTmp.addElement("MIN_SESSION");
			vTmp.addElement("MaxSession");
			vTmp.addElement("MAX_SESSION");
			vTmp.addElement("T24Path");
			vTmp.addElement("STARTIN");
			vTmp.addElement("Environment");
			vTmp.addElement("ENVIRONMENT");
			
			hTmp = new HashMap();
			hTmp = getComponentValues(components,vTmp);
			if (hTmp != null) {
				if (hTmp.size() > 0) {
					// An adapter with none of these keys is reported and not created at all.
					readFromTCS = true;
				}
			}
			if (readFromTCS) {				
				// set the values found
				OFSAdapter.setName(name);
				
				// read input list
				DetailColl_Name = "";		
				DetailColl_Value = "";
				it = hTmp.keySet().iterator();
				// Fresh placeholder map for this adapter; <GCPATH> maps to an empty value, so that
				// placeholder is deleted from environment values.
				setTCEnvVariables(new HashMap());
				getTCEnvVariables().put("<GCPATH>","");
				while (it.hasNext()) {
					// Get the key name
					DetailColl_Name = (String)it.next();
					DetailColl_Value = (String)hTmp.get(DetailColl_Name);
					
					// get the properties according to their type
					if ((DetailColl_Name.equals("T24Path")) || (DetailColl_Name.equals("STARTIN"))) {
						// The account path is also recorded as <GLOBUSPATH> for substitution in
						// the environment list.
						T24Instance.setAccount(DetailColl_Value);
						getTCEnvVariables().put("<GLOBUSPATH>",DetailColl_Value);
					}
					// Support : OFSSource , PARAMETER
					if ((DetailColl_Name.equals("OFSSource")) || (DetailColl_Name.equals("PARAMETER"))) {
						T24Instance.setOfsSource(DetailColl_Value);			
						getTCEnvVariables().put("<OFSSOURCE>",DetailColl_Value);
					}
					// Support : Environment , ENVIRONMENT
					if ((DetailColl_Name.equals("Environment")) || (DetailColl_Name.equals("ENVIRONMENT"))) {
						// The value names an environment set; the proxy returns its NAME=VALUE
						// lines for setT24EnvVars.
						vEnVariables = getProxy().getEnvVars(DetailColl_Value);
						envFromTCS = true;
					}
					// Support : OFSEntry , PROGRAM
					if ((DetailColl_Name.equals("OFSEntry")) || (DetailColl_Name.equals("PROGRAM"))) {
						T24Instance.setTssModule(factory.createTocf20OfsAdapterT24TssModule(DetailColl_Value));	
					}
					// Support : JBasePath
					if ((DetailColl_Name.equals("JBasePath")) || (DetailColl_Name.equals("JBASEPATH"))) {
						// add the jBASE release directory to the default environment
						EnvVar = new Tocf20EnvironmentVariable();
						// Kept only as a fallback, used when the environment list yields no valid
						// entries.
						EnvVar.setName("JBCRELEASEDIR");
						EnvVar.setValue(DetailColl_Value);
						lEnVariables.add(EnvVar);
						getTCEnvVariables().put("<JBASEPATH>",DetailColl_Value);				
					}
					// Support : OFSTimeout , TIMEOUT
					if ((DetailColl_Name.equals("OFSTimeout")) || (DetailColl_Name.equals("TIMEOUT"))) {
						try {
							// The value is read as seconds: a timeout of 30 becomes 30000 ms.
							// Non-numeric text becomes -1 and leaves the timeout unset.
							numVal = Long.parseLong(DetailColl_Value);
						}
						catch (Exception ex) {
							numVal = -1;
						}
						
						if (numVal >= 0) {
							ComPool.setInstanceTimeout(TagUtil.getDurationFromMilliSeconds(numVal*1000));
						}
					}
					// Support : MinSession , MIN_SESSION
					if ((DetailColl_Name.equals("MinSession")) || (DetailColl_Name.equals("MIN_SESSION"))) {
						try {
							numVal = Long.parseLong(DetailColl_Value);
						}
						catch (Exception ex) {
							numVal = -1;
						}
						
						if (numVal >= 0) {
							ComPool.setInstancePoolMinimum(BigInteger.valueOf(numVal));
						}
					}
					// Support : MaxSession , MAX_SESSION
					if ((DetailColl_Name.equals("MaxSession")) || (DetailColl_Name.equals("MAX_SESSION"))) {
						try {
							numVal = Long.parseLong(DetailColl_Value);
						}
						catch (Exception ex) {
							numVal = -1;
						}
						
						// With a minimum of 5 already set, a maximum of 3 or an unparsable value
						// becomes 6, while 8 is kept as given.
						if ((numVal >= 0) && (numVal >= ComPool.getInstancePoolMinimum().longValue())) {
							ComPool.setInstancePoolMaximum(BigInteger.valueOf(numVal));
						}
						else {
							ComPool.setInstancePoolMaximum(BigInteger.valueOf(ComPool.getInstancePoolMinimum().longValue()+1));
						}
					}
				}
				
				// Without an Environment key the proxy is asked with an empty name.
				if (!envFromTCS) {
					vEnVariables = getProxy().getEnvVars("");
				}	
				// Placeholders in the values are replaced here, so the map filled in the loop
				// above must be complete before this call.
				List lT24EnVariables = setT24EnvVars(vEnVariables);				
				
				// Cleared so that only one of the two lists ends up on the instance.
				T24Instance.getEnv().clear();
				if (lT24EnVariables.size() == 0) {
					addToStatus("Using default environment...");
					// add environment variable
					T24Instance.getEnv().addAll(lEnVariables);	
				}
				else {
					// add environment variable
					T24Instance.getEnv().addAll(lT24EnVariables);
				}
				
				T24Instance.setSessionPool(ComPool);
				// Fixed release string; no source key sets it.
				T24Instance.setJBaseRelease("4.1");
				
				Description = name+" ofs adapter imported from TCS";
				OFSAdapter.setDescription(factory.createTocf20OfsAppPoolInstanceDescription(Description));		
				OFSAdapter.setOfsAdapterT24(T24Instance);
				
				// add the adapter in Tag
				error = getPort().createT24Receiver(getMachineName(),getNodeName(),OFSAdapter);
				addToStatus(error.value());
				// SERVICE_ALREADY_EXIST still registers the name, so listeners can bind to an
				// adapter created by an earlier export.
				if (error == TocfError.SUCCESS || error == TocfError.SERVICE_ALREADY_EXIST) {
					addToMessagePorts(name);
				}		
				
				if (error == TocfError.SUCCESS) {
					// add the registered port
					addToStatus("\n");
					addToStatus("   + Adding message port...");
					AddedAdapters += " - "+name+" ("+OFS_TYPE+")"+"\n";
					// Only for a newly created adapter: a duplex message port named after the
					// service is created on the same machine and node.
					error = getPort().createDuplexMessagePortOfService(getMachineName(),getNodeName(),name,getMachineName(),getNodeName(),name);
					addToStatus(error.value());
				}				
			}
			else {
				addToStatus("\nNo valid fields found. Not added to TAG.");
			}
		}
		catch(Exception ex)
		{
			addToStatus("\nException catched : "+ex.getMessage());
		}
	}	

	/**
	 * Add a specific TCP listener
	 */	
	private void addListenerTCP(String name,Vector components)
	{
		TocfError error = TocfError.SUCCESS;
		Vector vTmp                             	= new Vector();
		Tocf20TccTcpReceiverInstance TCPListener 	= new Tocf20TccTcpReceiverInstance();
		Tocf20TcTransport TCPTransport     			= Tocf20TcTransport.TCP;
		Tocf20TcTCPBinding TCPBinding         		= new Tocf20TcTCPBinding();
		Tocf20ElementReference Ref		 			= new Tocf20ElementReference();
		List lTmp									= new ArrayList();
		String Description 							= "";
		HashMap hTmp								= null;
		Iterator it									= null;
		String DetailColl_Name 						= "";
		String DetailColl_Value 					= "";
		long numVal 								= 0;
		boolean followup							= false;
		boolean msgPortFound						= false;
		
		try
		{
			addToStatus("   + Adding...");
			vTmp = new Vector();
			// Only these keys are read; other rows are ignored.
			vTmp.addElement("ADAPTERID");
			vTmp.addElement("Active");
			vTmp.addElement("PORT");
			vTmp.addElement("REQUEST_FORMATTER");
			vTmp.addElement("RESPONSE_FORMATTER");
			
			hTmp = new HashMap();
			hTmp = getComponentValues(components,vTmp);
			if (hTmp != null) {
				if (hTmp.size() > 0) {
					// The listener is created only if at least one of the keys was present.
					followup = true;
				}
			}
			if (followup) {
				// set the values found
				TCPListener.setName(name);
				
				// read input list
				DetailColl_Name = "";	
				DetailColl_Value = "";
				it = hTmp.keySet().iterator();
				while (it.hasNext()) {
					// Get the key name
					DetailColl_Name = (String)it.next();
					DetailColl_Value = (String)hTmp.get(DetailColl_Name);
					
					// get the properties according to their type
					// Support : ADAPTERID
					if ((DetailColl_Name.equals("ADAPTERID"))) {
						// The port binding is set only for names in MessagePorts, that is,
						// adapters created or found earlier from this window.
						if (isValidMessagePort(DetailColl_Value)) {
							Ref.setRef(DetailColl_Value);
							TCPListener.setMessagePortBinding(Ref);
							msgPortFound = true;
						}	
					}
					// Support : Active
					if ((DetailColl_Name.equals("Active"))) {
						// Any value other than true, ignoring case, leaves the listener inactive.
						if ((DetailColl_Value.equalsIgnoreCase("true"))) {
							TCPListener.setActive(true);
						}	
						else {
							TCPListener.setActive(false);
						}					
					}
					// Support : PORT
					if ((DetailColl_Name.equals("PORT"))) {
						try {
							// Unparsable or negative ports leave the binding's port unset.
							numVal = Long.parseLong(DetailColl_Value);
						}
						catch (Exception ex) {
							numVal = -1;
						}
						
						if (numVal >= 0) {
							TCPBinding.setPort(BigInteger.valueOf(numVal));
						}
					}	
					// Support : REQUEST_FORMATTER
					if ((DetailColl_Name.equals("REQUEST_FORMATTER"))) {
						// Comma-separated names are mapped to their _IN filters; names not
						// registered are dropped without notice.
						lTmp = getFormatterList(DetailColl_Value,false);
						if (lTmp.size() > 0) {
							TCPListener.getOfsLegacyFilter().addAll(lTmp);
						}
					}	
					// Support : RESPONSE_FORMATTER
					if ((DetailColl_Name.equals("RESPONSE_FORMATTER"))) {
						// Response formatters map to the _OUT filters and go into the same filter
						// list as the request ones.
						lTmp = getFormatterList(DetailColl_Value,true);
						if (lTmp.size() > 0) {
							TCPListener.getOfsLegacyFilter().addAll(lTmp);
						}
					}						
				}
				
				Description = name+" tcp listener imported from TCS";
				TCPListener.setDescription(factory.createTocf20TccTcpReceiverInstanceDescription(Description));		
				TCPListener.setAsynchronous(true);
				TCPListener.setTransport(TCPTransport);
				TCPListener.setTcpBindings(TCPBinding);
				
				// check that there is a message port
				if (!msgPortFound && TCPListener.isActive()) {
					TCPListener.setActive(false);
					addToStatus("No valid msg port found. Not activated...");
				}
				
				// add the listener in Tag
				error = getPort().createTccTcpReceiver(getMachineName(),getNodeName(),name,TCPListener);
				addToStatus(error.value());
				
				if (error == TocfError.SUCCESS) {
					AddedListeners += " - "+name+" ("+"tcp"+")"+"\n";
				}						
			}
			else {
				addToStatus("\nNo valid fields found. Not added to TAG.");
			}
		}
		catch(Exception ex)
		{
			addToStatus("\nException catched : "+ex.getMessage());
		}
	}
	
	/**
	 * Add a specific Raw TCP listener
	 */	
	private void addListenerRawTCP(String name,Vector components)
	{
		TocfError error = TocfError.SUCCESS;
		Vector vTmp                             	= new Vector();
		Tocf20TcpReceiverInstance TCPListener 		= new Tocf20TcpReceiverInstance();
		Tocf20TcpTransport TCPTransport     		= Tocf20TcpTransport.TCP;
		Tocf20TcTCPBinding TCPBinding         		= new Tocf20TcTCPBinding();
		// Raw TCP always uses the TCS mode, while the multimode listener derives its mode from the
		// enabled sections.
		Tocf20TcpMode TCPMode						= Tocf20TcpMode.TCS;
		Tocf20ElementReference Ref		 			= new Tocf20ElementReference();
		List lTmp									= new ArrayList();
		String Description 							= "";
		HashMap hTmp								= null;
		Iterator it									= null;
		String DetailColl_Name 						= "";
		String DetailColl_Value 					= "";
		long numVal 								= 0;
		boolean followup							= false;
		boolean msgPortFound						= false;
		
		try
		{
			addToStatus("   + Adding...");
			vTmp = new Vector();
			vTmp.addElement("ADAPTERID");
			vTmp.addElement("Active");
			vTmp.addElement("PORT");
			vTmp.addElement("REQUEST_FORMATTER");
			vTmp.addElement("RESPONSE_FORMATTER");			
			
			hTmp = new HashMap();
			hTmp = getComponentValues(components,vTmp);
			if (hTmp != null) {
				if (hTmp.size() > 0) {
					followup = true;
				}
			}
			if (followup) {
				// set the values found
				TCPListener.setName(name);
				
				// read input list
				DetailColl_Name = "";	
				DetailColl_Value = "";
				it = hTmp.keySet().iterator();
				while (it.hasNext()) {
					// Get the key name
					DetailColl_Name = (String)it.next();
					DetailColl_Value = (String)hTmp.get(DetailColl_Name);
					
					// get the properties according to their type
					// Support : ADAPTERID
					if ((DetailColl_Name.equals("ADAPTERID"))) {
						if (isValidMessagePort(DetailColl_Value)) {
							Ref.setRef(DetailColl_Value);
							TCPListener.setMessagePortBinding(Ref);
							msgPortFound = true;
						}	
					}
					// Support : Active
					if ((DetailColl_Name.equals("Active"))) {
						if ((DetailColl_Value.equalsIgnoreCase("true"))) {
							TCPListener.setActive(true);
						}	
						else {
							TCPListener.setActive(false);
						}					
					}
					// Support : PORT
					if ((DetailColl_Name.equals("PORT"))) {
						try {
							numVal = Long.parseLong(DetailColl_Value);
						}
						catch (Exception ex) {
							numVal = -1;
						}
						
						if (numVal >= 0) {
							TCPBinding.setPort(BigInteger.valueOf(numVal));
						}
					}	
					// Support : REQUEST_FORMATTER
					if ((DetailColl_Name.equals("REQUEST_FORMATTER"))) {
						lTmp = getFormatterList(DetailColl_Value,false);
						if (lTmp.size() > 0) {
							TCPListener.getOfsLegacyFilter().addAll(lTmp);
						}
					}	
					// Support : RESPONSE_FORMATTER
					if ((DetailColl_Name.equals("RESPONSE_FORMATTER"))) {
						lTmp = getFormatterList(DetailColl_Value,true);
						if (lTmp.size() > 0) {
							TCPListener.getOfsLegacyFilter().addAll(lTmp);
						}
					}						
				}
				
				Description = name+" raw tcp listener imported from TCS";
				TCPListener.setDescription(factory.createTocf20TccTcpReceiverInstanceDescription(Description));		
				TCPListener.setAsynchronous(true);
				TCPListener.setTransport(TCPTransport);
				TCPListener.setMode(TCPMode);
				TCPListener.setTcpBindings(TCPBinding);
				
				// check that there is a message port
				if (!msgPortFound && TCPListener.isActive()) {
					TCPListener.setActive(false);
					addToStatus("No valid msg port found. Not activated...");
				}
				
				// add the listener in Tag
				error = getPort().createTCPReceiver(getMachineName(),getNodeName(),name,TCPListener);
				addToStatus(error.value());
				
				if (error == TocfError.SUCCESS) {
					AddedListeners += " - "+name+" ("+"raw-tcp"+")"+"\n";
				}						
			}
			else {
				addToStatus("\nNo valid fields found. Not added to TAG.");
			}
		}
		catch(Exception ex)
		{
			addToStatus("\nException catched : "+ex.getMessage());
		}
	}	

	/**
	 * Add a specific TCP MultiMode listener
	 */	
	private void addListenerTCPMulti(String name,Vector components)
	{
		TocfError error = TocfError.SUCCESS;
		Vector vTmp                             	= new Vector();
		Tocf20TcpReceiverInstance TCPMultiListener = new Tocf20TcpReceiverInstance();
		Tocf20TcpTransport TCPTransport     		= Tocf20TcpTransport.TCP;
		Tocf20TcTCPBinding TCPBinding         		= new Tocf20TcTCPBinding();
		// Stays null until one of the *_ENABLED keys is seen.
		Tocf20TcpMode TCPMode						= null;
		Tocf20ElementReference Ref		 			= new Tocf20ElementReference();
		Tocf20TcpHeaderBinding TCPHeaderBinding		= new Tocf20TcpHeaderBinding();
		Tocf20TcpSeparatorsBinding TCPSepBinding	= new Tocf20TcpSeparatorsBinding();
		Tocf20TcpFixedLengthBinding TCPFixed		= new Tocf20TcpFixedLengthBinding();
		List lTmp									= new ArrayList();
		String Description 							= "";
		HashMap hTmp								= null;
		Iterator it									= null;
		String DetailColl_Name 						= "";
		String DetailColl_Value 					= "";
		long numVal 								= 0;
		boolean followup							= false;
		boolean msgPortFound						= false;
		
		try
		{
			addToStatus("   + Adding...");
			vTmp = new Vector();
			vTmp.addElement("ADAPTERID");
			vTmp.addElement("Active");
			vTmp.addElement("PORT");
			vTmp.addElement("TIMEOUT");
			vTmp.addElement("HEADER/HD_ENABLED");
			vTmp.addElement("HEADER/HD_AS_INT");
			vTmp.addElement("HEADER/HD_FIXED_BLOCK_LENGTH");
			vTmp.addElement("HEADER/HD_SIZE");
			vTmp.addElement("HEADER/HD_TECH_HEAD");
			vTmp.addElement("HEADER/HD_ZERO_LENGTH_AS_PING");
			vTmp.addElement("FIXED_LENGTH/FL_ENABLED");
			vTmp.addElement("FIXED_LENGTH/FL_LENGTH");
			vTmp.addElement("SEPARATOR/SP_ENABLED");
			vTmp.addElement("SEPARATOR/SP_START");
			vTmp.addElement("SEPARATOR/SP_END");
			vTmp.addElement("SEPARATOR/SP_ADD_TO_RESPONSE");
			vTmp.addElement("REQUEST_FORMATTER");
			vTmp.addElement("RESPONSE_FORMATTER");						
			
			hTmp = new HashMap();
			hTmp = getComponentValues(components,vTmp);
			if (hTmp != null) {
				if (hTmp.size() > 0) {
					followup = true;
				}
			}
			if (followup) {
				// set the values found
				TCPMultiListener.setName(name);
				
				// read input list
				DetailColl_Name = "";	
				DetailColl_Value = "";
				it = hTmp.keySet().iterator();
				while (it.hasNext()) {
					// Get the key name
					DetailColl_Name = (String)it.next();
					DetailColl_Value = (String)hTmp.get(DetailColl_Name);
					
					// get the properties according to their type
					// Support : ADAPTERID
					if ((DetailColl_Name.equals("ADAPTERID"))) {
						if (isValidMessagePort(DetailColl_Value)) {
							Ref.setRef(DetailColl_Value);
							TCPMultiListener.setMessagePortBinding(Ref);
							msgPortFound = true;
						}	
					}
					// Support : Active
					if ((DetailColl_Name.equals("Active"))) {
						if ((DetailColl_Value.equalsIgnoreCase("true"))) {
							TCPMultiListener.setActive(true);
						}	
						else {
							TCPMultiListener.setActive(false);
						}					
					}
					// Support : PORT
					if ((DetailColl_Name.equals("PORT"))) {
						try {
							numVal = Long.parseLong(DetailColl_Value);
						}
						catch (Exception ex) {
							numVal = -1;
						}
						
						if (numVal >= 0) {
							TCPBinding.setPort(BigInteger.valueOf(numVal));
						}
					}	
					// Support : HEADER/HD_ENABLED
					if ((DetailColl_Name.equals("HEADER/HD_ENABLED"))) {
						// The presence of the key, not its value, selects the mode; when several
						// sections are present, the first one the map iterator yields wins.
						if (TCPMode == null) {
							TCPMode = Tocf20TcpMode.HEADER;
						}	
					}
					// Support : FIXED_LENGTH/FL_ENABLED
					if ((DetailColl_Name.equals("FIXED_LENGTH/FL_ENABLED"))) {
						if (TCPMode == null) {
							TCPMode = Tocf20TcpMode.FIXED_LENGTH;
						}	
					}	
					// Support : SEPARATOR/SP_ENABLED
					if ((DetailColl_Name.equals("SEPARATOR/SP_ENABLED"))) {
						if (TCPMode == null) {
							TCPMode = Tocf20TcpMode.SEPARATORS;
						}	
					}							
					
					// HEADER/HD_AS_INT
					if ((DetailColl_Name.equals("HEADER/HD_AS_INT"))) {
						if ((DetailColl_Value.equalsIgnoreCase("true"))) {
							TCPHeaderBinding.setAsInteger(true);
						}	
						else {
							TCPHeaderBinding.setAsInteger(false);
						}					
					}
					// HEADER/HD_FIXED_BLOCK_LENGTH
					if ((DetailColl_Name.equals("HEADER/HD_FIXED_BLOCK_LENGTH"))) {
						if ((DetailColl_Value.equalsIgnoreCase("true"))) {
							TCPMultiListener.setFixedBlockLength(true);
						}	
						else {
							TCPMultiListener.setFixedBlockLength(false);
						}					
					}		
					// Support : FIXED_LENGTH/FL_LENGTH
					if ((DetailColl_Name.equals("FIXED_LENGTH/FL_LENGTH"))) {
						try {
							numVal = Long.parseLong(DetailColl_Value);
						}
						catch (Exception ex) {
							numVal = -1;
						}
						
						if (numVal >= 0) {
							TCPFixed.setLength(BigInteger.valueOf(numVal));
						}
					}	
					// HEADER/HD_TECH_HEAD
					if ((DetailColl_Name.equals("HEADER/HD_TECH_HEAD"))) {
						// The technical header and both separators pass through readSpecialChars
						// before being stored.
						TCPHeaderBinding.setTechnicalHeader(com.fendenor.tocf.common.Util.readSpecialChars(DetailColl_Value,true));				
					}						
					
					// HEADER/HD_ZERO_LENGTH_AS_PING
					if ((DetailColl_Name.equals("HEADER/HD_ZERO_LENGTH_AS_PING"))) {
						if ((DetailColl_Value.equalsIgnoreCase("true"))) {
							TCPHeaderBinding.setZeroLengthAsPing(true);
						}	
						else {
							TCPHeaderBinding.setZeroLengthAsPing(false);
						}					
					}		
					// HEADER/HD_SIZE
					if ((DetailColl_Name.equals("HEADER/HD_SIZE"))) {
						try {
							numVal = Long.parseLong(DetailColl_Value);
						}
						catch (Exception ex) {
							numVal = -1;
						}
						
						if (numVal >= 0) {
							TCPHeaderBinding.setSize(BigInteger.valueOf(numVal));
						}
					}
					// SEPARATOR/SP_START
					if ((DetailColl_Name.equals("SEPARATOR/SP_START"))) {
						TCPSepBinding.setStart(com.fendenor.tocf.common.Util.readSpecialChars(DetailColl_Value,true));				
					}	
					// SEPARATOR/SP_END
					if ((DetailColl_Name.equals("SEPARATOR/SP_END"))) {
						TCPSepBinding.setEnd(com.fendenor.tocf.common.Util.readSpecialChars(DetailColl_Value,true));				
					}					
					// SEPARATOR/SP_ADD_TO_RESPONSE
					if ((DetailColl_Name.equals("SEPARATOR/SP_ADD_TO_RESPONSE"))) {
						if ((DetailColl_Value.equalsIgnoreCase("true"))) {
							TCPMultiListener.setAddHeaderToResponse(true);
						}	
						else {
							TCPMultiListener.setAddHeaderToResponse(false);
						}					
					}
					// Support : TIMEOUT
					if ((DetailColl_Name.equals("TIMEOUT"))) {
						try {
							numVal = Long.parseLong(DetailColl_Value);
						}
						catch (Exception ex) {
							numVal = -1;
						}
						
						if (numVal >= 0) {
							// TIMEOUT here is used as milliseconds directly, while the OFS timeout
							// is multiplied by 1000 first.
							TCPMultiListener.setInactivityTimeout(TagUtil.getDurationFromMilliSeconds(numVal));
						}
					}	
					// Support : REQUEST_FORMATTER
					if ((DetailColl_Name.equals("REQUEST_FORMATTER"))) {
						lTmp = getFormatterList(DetailColl_Value,false);
						if (lTmp.size() > 0) {
							TCPMultiListener.getOfsLegacyFilter().addAll(lTmp);
						}
					}	
					// Support : RESPONSE_FORMATTER
					if ((DetailColl_Name.equals("RESPONSE_FORMATTER"))) {
						lTmp = getFormatterList(DetailColl_Value,true);
						if (lTmp.size() > 0) {
							TCPMultiListener.getOfsLegacyFilter().addAll(lTmp);
						}
					}						
				}
				
				Description = name+" tcp multi mode listener imported from TCS";
				TCPMultiListener.setDescription(factory.createTocf20TccTcpReceiverInstanceDescription(Description));		
				TCPMultiListener.setAsynchronous(true);
				TCPMultiListener.setTransport(TCPTransport);
				// All three section bindings are attached whatever mode was chosen.
				TCPMultiListener.setMode(TCPMode);
				TCPMultiListener.setTcpBindings(TCPBinding);
				TCPMultiListener.setFixedLengthBindings(TCPFixed);
				TCPMultiListener.setHeaderBindings(TCPHeaderBinding);
				TCPMultiListener.setSeparatorsBinding(TCPSepBinding);
				
				// check that there is a message port
				if (!msgPortFound && TCPMultiListener.isActive()) {
					TCPMultiListener.setActive(false);
					addToStatus("No valid msg port found. Not activated...");
				}
				
				// add the listener in Tag
				error = getPort().createTCPReceiver(getMachineName(),getNodeName(),name,TCPMultiListener);
				addToStatus(error.value());
				
				if (error == TocfError.SUCCESS) {
					AddedListeners += " - "+name+" ("+"tcpmultimode"+")"+"\n";
				}						
			}
			else {
				addToStatus("\nNo valid fields found. Not added to TAG.");
			}
		}
		catch(Exception ex)
		{
			addToStatus("\nException catched : "+ex.getMessage());
		}
	}			
		
	/**
	 * Add a specific Reuters dealing listener
	 */	
	private void addListenerReuters(String name,Vector components)
	{
		TocfError error = TocfError.SUCCESS;
		Vector vTmp                             	= new Vector();
		Tocf30ReutersDealingReceiverInstance ReutersListener 	= new Tocf30ReutersDealingReceiverInstance();
		Tocf30DealingTestBinding TestBinding			= new Tocf30DealingTestBinding();
		Tocf30DealingT24Binding	 ReutersT24Binding		= new Tocf30DealingT24Binding();
		Tocf30DealingCOMBinding	 ComBinding				= new Tocf30DealingCOMBinding();
		Tocf30DealingTCPBinding  TCPBinding				= new Tocf30DealingTCPBinding();
		// COM is the default mode; a HOSTNAME key switches it to TCP.
		Tocf30DealingMode        COMMode				= Tocf30DealingMode.COM;
		Tocf20ElementReference Ref		 				= new Tocf20ElementReference();
		List lTmp										= new ArrayList();
		String Description 								= "";
		HashMap hTmp									= null;
		Iterator it										= null;
		String DetailColl_Name 							= "";
		String DetailColl_Value 						= "";
		long numVal 									= 0;
		boolean followup								= false;
		boolean msgPortFound							= false;
		
		try
		{
			addToStatus("   + Adding...");
			vTmp = new Vector();
			vTmp.addElement("ADAPTERID");
			vTmp.addElement("Active");
			vTmp.addElement("PORT");
			vTmp.addElement("TIMEOUT1");
			vTmp.addElement("TIMEOUT2");
			vTmp.addElement("TIMEOUT3");
			vTmp.addElement("SOCKET_TIMEOUT");
			vTmp.addElement("HOSTNAME");
			vTmp.addElement("TCID");
			vTmp.addElement("T24/LOCAL_REF_NAME");
			vTmp.addElement("T24/FOREX_VERSION");
			vTmp.addElement("T24/MM_VERSION");
			vTmp.addElement("T24/FRA_VERSION");
			vTmp.addElement("T24/LOGIN");
			vTmp.addElement("T24/PASSWORD");
			
			vTmp.addElement("T24/DDESK_DEFAULT");
			vTmp.addElement("T24/SWAP_TRCODE");
			vTmp.addElement("T24/CATEG_MMLOANS");
			vTmp.addElement("T24/CATEG_MMDEPOSITS");
			vTmp.addElement("T24/NOTIFY_ONCE");
			vTmp.addElement("T24/REORG_SEQN");
			vTmp.addElement("T24/USE_MNEMONIC");
			
			vTmp.addElement("TEST/DEAL_DATE");
			vTmp.addElement("TEST/VALUE_DATE_P1_1");
			vTmp.addElement("TEST/VALUE_DATE_P1_2");
			vTmp.addElement("TEST/VALUE_DATE_P2_1");
			vTmp.addElement("TEST/VALUE_DATE_P2_2");
			vTmp.addElement("TEST/MNEMONIC");
			
			vTmp.addElement("REQUEST_FORMATTER");
			vTmp.addElement("RESPONSE_FORMATTER");			
			
			hTmp = new HashMap();
			hTmp = getComponentValues(components,vTmp);
			if (hTmp != null) {
				if (hTmp.size() > 0) {
					followup = true;
				}
			}
			if (followup) {
				// set the values found
				ReutersListener.setName(name);
				
				// read input list
				DetailColl_Name = "";	
				DetailColl_Value = "";
				it = hTmp.keySet().iterator();
				while (it.hasNext()) {
					// Get the key name
					DetailColl_Name = (String)it.next();
					DetailColl_Value = (String)hTmp.get(DetailColl_Name);
					
					// get the properties according to their type
					// Support : ADAPTERID
					if ((DetailColl_Name.equals("ADAPTERID"))) {
						if (isValidMessagePort(DetailColl_Value)) {
							Ref.setRef(DetailColl_Value);
							ReutersListener.setMessagePortBinding(Ref);
							msgPortFound = true;
						}							
					}
					// Support : Active
					if ((DetailColl_Name.equals("Active"))) {
						if ((DetailColl_Value.equalsIgnoreCase("true"))) {
							ReutersListener.setActive(true);
						}	
						else {
							ReutersListener.setActive(false);
						}
					}					
					// Support : PORT
					if ((DetailColl_Name.equals("PORT"))) {
						try {
							numVal = Long.parseLong(DetailColl_Value);
						}
						catch (Exception ex) {
							numVal = -1;
						}
						
						if (numVal >= 0) {
							// One port value feeds both the COM and the TCP binding, so it is set
							// whichever mode ends up in use.
							ComBinding.setPort(BigInteger.valueOf(numVal));
							TCPBinding.setPort(BigInteger.valueOf(numVal));
						}
					}						
					// Support : HOSTNAME
					if ((DetailColl_Name.equals("HOSTNAME"))) {
						TCPBinding.setHostName(DetailColl_Value);	
						// Any HOSTNAME row selects TCP mode, even one with an empty value.
						COMMode = Tocf30DealingMode.TCP;						
					}
					// Support : REQUEST_FORMATTER
					if ((DetailColl_Name.equals("REQUEST_FORMATTER"))) {
						lTmp = getFormatterList(DetailColl_Value,false);
						if (lTmp.size() > 0) {
							ReutersListener.getOfsLegacyFilter().addAll(lTmp);
						}
					}	
					// Support : RESPONSE_FORMATTER
					if ((DetailColl_Name.equals("RESPONSE_FORMATTER"))) {
						lTmp = getFormatterList(DetailColl_Value,true);
						if (lTmp.size() > 0) {
							ReutersListener.getOfsLegacyFilter().addAll(lTmp);
						}
					}						
				}
				
				Description = name+" reuters listener imported from TCS";
				ReutersListener.setDescription(factory.createTocf20TccTcpReceiverInstanceDescription(Description));		
				ReutersListener.setAsynchronous(true);
				ReutersListener.setMode(COMMode);
				ReutersListener.setComBindings(ComBinding);
				ReutersListener.setTcpBindings(TCPBinding);
				ReutersListener.setT24Bindings(ReutersT24Binding);
				ReutersListener.setTestBindings(TestBinding);
				
				// check that there is a message port
				if (!msgPortFound && ReutersListener.isActive()) {
					ReutersListener.setActive(false);
					addToStatus("No valid msg port found. Not activated...");
				}
				
				// add the listener in Tag
				error = getPort().createReutersDealingReceiver(getMachineName(),getNodeName(),name,ReutersListener);
				addToStatus(error.value());
				
				if (error == TocfError.SUCCESS) {
					AddedListeners += " - "+name+" ("+"reuters"+")"+"\n";
				}						
			}
			else {
				addToStatus("\nNo valid fields found. Not added to TAG.");
			}
		}
		catch(Exception ex)
		{
			addToStatus("\nException catched : "+ex.getMessage());
		}
	}		
	
	/**
	 * Add a specific SSL listener
	 */		
	private void addListenerSSL(String name,Vector components)
	{
		TocfError error = TocfError.SUCCESS;
		Vector vTmp                             	= new Vector();
		Tocf20TccTcpReceiverInstance SSLListener 	= new Tocf20TccTcpReceiverInstance();
		Tocf20TcTransport SSLTransport     			= Tocf20TcTransport.SSL;
		Tocf20TcSSLBinding SSLBinding         		= new Tocf20TcSSLBinding();
		Tocf20ElementReference Ref		 			= new Tocf20ElementReference();
		Tocf30X509KeyStoreReference SSLKeystoreRef	= new Tocf30X509KeyStoreReference();
		List lTmp									= new ArrayList();
		String Description 							= "";
		HashMap hTmp								= null;
		Iterator it									= null;
		String DetailColl_Name 						= "";
		String DetailColl_Value 					= "";
		long numVal 								= 0;
		boolean followup							= false;
		boolean msgPortFound						= false;
		
		try
		{
			addToStatus("   + Adding...");
			vTmp = new Vector();
			vTmp.addElement("ADAPTERID");
			vTmp.addElement("Active");
			vTmp.addElement("PORT");
			vTmp.addElement("REQUEST_FORMATTER");
			vTmp.addElement("RESPONSE_FORMATTER");
			
			hTmp = new HashMap();
			hTmp = getComponentValues(components,vTmp);
			if (hTmp != null) {
				if (hTmp.size() > 0) {
					followup = true;
				}
			}
			if (followup) {			
				// set the values found
				SSLListener.setName(name);
				
				// read input list
				DetailColl_Name = "";	
				DetailColl_Value = "";
				it = hTmp.keySet().iterator();
				while (it.hasNext()) {
					// Get the key name
					DetailColl_Name = (String)it.next();
					DetailColl_Value = (String)hTmp.get(DetailColl_Name);
					
					// get the properties according to their type
					// Support : ADAPTERID
					if ((DetailColl_Name.equals("ADAPTERID"))) {
						if (isValidMessagePort(DetailColl_Value)) {
							Ref.setRef(DetailColl_Value);
							SSLListener.setMessagePortBinding(Ref);
							msgPortFound = true;
						}
					}
					// Support : Active
					if ((DetailColl_Name.equals("Active"))) {
						if ((DetailColl_Value.equalsIgnoreCase("true"))) {
							SSLListener.setActive(true);
						}	
						else {
							SSLListener.setActive(false);
						}					
					}
					// Support : PORT
					if ((DetailColl_Name.equals("PORT"))) {
						try {
							numVal = Long.parseLong(DetailColl_Value);
						}
						catch (Exception ex) {
							numVal = -1;
						}
						
						if (numVal >= 0) {
							SSLBinding.setPort(BigInteger.valueOf(numVal));
						}
					}	
					// Support : REQUEST_FORMATTER
					if ((DetailColl_Name.equals("REQUEST_FORMATTER"))) {
						lTmp = getFormatterList(DetailColl_Value,false);
						if (lTmp.size() > 0) {
							SSLListener.getOfsLegacyFilter().addAll(lTmp);
						}
					}	
					// Support : RESPONSE_FORMATTER
					if ((DetailColl_Name.equals("RESPONSE_FORMATTER"))) {
						lTmp = getFormatterList(DetailColl_Value,true);
						if (lTmp.size() > 0) {
							SSLListener.getOfsLegacyFilter().addAll(lTmp);
						}
					}						
				}
				
				// default KeyStore
				SSLKeystoreRef.setRef("DefaultJKS");
				// The binding refers to the keystore by the name DefaultJKS, which is the name
				// setConfKeyStore gives the keystore it creates.
				SSLBinding.setX509KeyStore(SSLKeystoreRef);
				
				// Fixed SSL settings from the class constants; nothing from the source overrides
				// them.
				SSLBinding.setWantClientAuthentication(SSL_WANT_AUTH);
				SSLBinding.setNeedClientAuthentication(SSL_NEED_AUTH);
				SSLBinding.setEnableSessionCreation(SSL_ENABLE_SESSION_CREATION);
				SSLBinding.setAlgorithm(SSL_ALGORITHM);
				SSLBinding.setProtocol(SSL_PROTOCOL);
				
				Description = name+" ssl listener imported from TCS";
				SSLListener.setDescription(factory.createTocf20TccTcpReceiverInstanceDescription(Description));		
				SSLListener.setAsynchronous(true);
				SSLListener.setTransport(SSLTransport);
				SSLListener.setSslBindings(SSLBinding);
				
				// check that there is a message port
				if (!msgPortFound && SSLListener.isActive()) {
					SSLListener.setActive(false);
					addToStatus("No valid msg port found. Not activated...");
				}				
				
				// add the listener in Tag
				error = getPort().createTccTcpReceiver(getMachineName(),getNodeName(),name,SSLListener);
				addToStatus(error.value());
				
				if (error == TocfError.SUCCESS) {
					addToStatus("\n");
					AddedListeners += " - "+name+" ("+"ssl"+")"+"\n";
					addToStatus("   + Adding default keystore...");
					// Once the first new SSL listener has added the keystore service, later calls
					// change nothing and report SERVICE_ALREADY_EXIST.
					error = setConfKeyStore();
					addToStatus(error.value());
				}					
			}
			else {
				addToStatus("\nNo valid fields found. Not added to TAG.");
			}			
		}
		catch(Exception ex)
		{
			addToStatus("\nException catched : "+ex.getMessage());
		}
	}	

	/**
	 * Add a specific File listener
	 */		
	private void addListenerFile(String name,Vector components)
	{
		TocfError error = TocfError.SUCCESS;
		Vector vTmp                             	= new Vector();
		Tocf20FileReceiverInstance FileListener 	= new Tocf20FileReceiverInstance();
		Tocf20ElementReference Ref		 			= new Tocf20ElementReference();
		List lTmp									= new ArrayList();
		String Description 							= "";
		HashMap hTmp								= null;
		Iterator it									= null;
		String DetailColl_Name 						= "";
		String DetailColl_Value 					= "";
		long numVal 								= 0;
		boolean followup							= false;
		boolean msgPortFound						= false;
		
		try
		{
			addToStatus("   + Adding...");
			vTmp = new Vector();
			vTmp.addElement("ADAPTERID");
			vTmp.addElement("Active");					
			vTmp.addElement("REQUEST_PATH");
			vTmp.addElement("RESPONSE_PATH");
			vTmp.addElement("ERROR_PATH");
			vTmp.addElement("REQUEST_FORMATTER");
			vTmp.addElement("RESPONSE_FORMATTER");
			
			hTmp = new HashMap();
			hTmp = getComponentValues(components,vTmp);
			if (hTmp != null) {
				if (hTmp.size() > 0) {
					followup = true;
				}
			}			
			if (followup) {
				// set the values found
				FileListener.setName(name);
				
				// read input list
				DetailColl_Name = "";	
				DetailColl_Value = "";
				it = hTmp.keySet().iterator();
				while (it.hasNext()) {
					// Get the key name
					DetailColl_Name = (String)it.next();
					DetailColl_Value = (String)hTmp.get(DetailColl_Name);
					
					// get the properties according to their type
					// Support : ADAPTERID
					if ((DetailColl_Name.equals("ADAPTERID"))) {
						if (isValidMessagePort(DetailColl_Value)) {
							Ref.setRef(DetailColl_Value);
							FileListener.setMessagePortBinding(Ref);
							msgPortFound = true;
						}
					}
					// Support : Active
					if ((DetailColl_Name.equals("Active"))) {
						if ((DetailColl_Value.equalsIgnoreCase("true"))) {
							FileListener.setActive(true);
						}	
						else {
							FileListener.setActive(false);
						}					
					}
					// Support : REQUEST_PATH
					if ((DetailColl_Name.equals("REQUEST_PATH"))) {
						// REQUEST_PATH, RESPONSE_PATH and ERROR_PATH fill the in, out and
						// dead-letter directories.
						FileListener.setInDirectory(DetailColl_Value);						
					}	
					if ((DetailColl_Name.equals("RESPONSE_PATH"))) {
						FileListener.setOutDirectory(DetailColl_Value);						
					}					
					if ((DetailColl_Name.equals("ERROR_PATH"))) {
						FileListener.setDeadLetterDirectory(DetailColl_Value);	
					}	
					// Support : REQUEST_FORMATTER
					if ((DetailColl_Name.equals("REQUEST_FORMATTER"))) {
						lTmp = getFormatterList(DetailColl_Value,false);
						if (lTmp.size() > 0) {
							FileListener.getOfsLegacyFilter().addAll(lTmp);
						}
					}	
					// Support : RESPONSE_FORMATTER
					if ((DetailColl_Name.equals("RESPONSE_FORMATTER"))) {
						lTmp = getFormatterList(DetailColl_Value,true);
						if (lTmp.size() > 0) {
							FileListener.getOfsLegacyFilter().addAll(lTmp);
						}
					}						
				}
				
				Description = name+" file listener imported from TCS";
				FileListener.setDescription(factory.createTocf20FileReceiverInstanceDescription(Description));		
				FileListener.setAsynchronous(true);
				// The file mask is fixed to *, so every file in the in directory qualifies.
				FileListener.setInFileMask("*");
				
				// check that there is a message port
				if (!msgPortFound && FileListener.isActive()) {
					FileListener.setActive(false);
					addToStatus("No valid msg port found. Not activated...");
				}				
				
				// add the listener in Tag
				error = getPort().createFileReceiver(getMachineName(),getNodeName(),name,FileListener);
				addToStatus(error.value());
				
				if (error == TocfError.SUCCESS) {
					AddedListeners += " - "+name+" ("+"file"+")"+"\n";
				}					
			}
			else {
				addToStatus("\nNo valid fields found. Not added to TAG.");
			}			
		}
		catch(Exception ex)
		{
			addToStatus("\nException catched : "+ex.getMessage());
		}
	}

	/**
	 * Add a specific Batch File listener
	 */		
	private void addListenerBatchFile(String name,Vector components)
	{
		TocfError error = TocfError.SUCCESS;
		Vector vTmp                             				= new Vector();
		Tocf20BatchFileReceiverInstance BatchFileListener 		= new Tocf20BatchFileReceiverInstance();
		Tocf20ElementReference Ref		 						= new Tocf20ElementReference();
		List lTmp												= new ArrayList();
		String Description 										= "";
		HashMap hTmp											= null;
		Iterator it												= null;
		String DetailColl_Name 									= "";
		String DetailColl_Value 								= "";
		long numVal 											= 0;
		boolean followup										= false;
		boolean msgPortFound									= false;
		
		try
		{
			addToStatus("   + Adding...");
			vTmp = new Vector();
			vTmp.addElement("ADAPTERID");
			vTmp.addElement("Active");
			vTmp.addElement("DIR_IN");
			vTmp.addElement("DIR_OUT");
			vTmp.addElement("DIR_ERR");
			vTmp.addElement("MAX_PROCESS");
			vTmp.addElement("EXTENSION_TOPROCESS");
			vTmp.addElement("EXTENSION_PROCESSED");
			vTmp.addElement("EXTENSION_INDEX");
			vTmp.addElement("EXTENSION_ERROR");
			vTmp.addElement("EXTENSION_RESPONSE");
			vTmp.addElement("REQ_SEPARATOR");
			vTmp.addElement("DELETE_SOURCE");
			vTmp.addElement("SORT_DIRECTORY");
			vTmp.addElement("REQUEST_FORMATTER");
			vTmp.addElement("RESPONSE_FORMATTER");
			
			hTmp = new HashMap();
			hTmp = getComponentValues(components,vTmp);
			if (hTmp != null) {
				if (hTmp.size() > 0) {
					followup = true;
				}
			}			
			if (followup) {		
				// set the values found
				BatchFileListener.setName(name);
				
				// read input list
				DetailColl_Name = "";	
				DetailColl_Value = "";
				it = hTmp.keySet().iterator();
				while (it.hasNext()) {
					// Get the key name
					DetailColl_Name = (String)it.next();
					DetailColl_Value = (String)hTmp.get(DetailColl_Name);
					
					// get the properties according to their type
					// Support : ADAPTERID
					if ((DetailColl_Name.equals("ADAPTERID"))) {
						if (isValidMessagePort(DetailColl_Value)) {
							Ref.setRef(DetailColl_Value);
							BatchFileListener.setMessagePortBinding(Ref);
							msgPortFound = true;
						}
					}
					// Support : Active
					if ((DetailColl_Name.equals("Active"))) {
						if ((DetailColl_Value.equalsIgnoreCase("true"))) {
							BatchFileListener.setActive(true);
						}	
						else {
							BatchFileListener.setActive(false);
						}					
					}
					// Support : Directories
					if ((DetailColl_Name.equals("DIR_IN"))) {
						BatchFileListener.setInDirectory(DetailColl_Value);					
					}	
					if ((DetailColl_Name.equals("DIR_OUT"))) {
						BatchFileListener.setOutDirectory(DetailColl_Value);					
					}								
					if ((DetailColl_Name.equals("DIR_ERR"))) {
						BatchFileListener.setDeadLetterDirectory(DetailColl_Value);
					}	
					// Support : MAX_PROCESS
					if ((DetailColl_Name.equals("MAX_PROCESS"))) {
						try {
							numVal = Long.parseLong(DetailColl_Value);
						}
						catch (Exception ex) {
							// Unlike the other numeric keys, an unparsable value becomes 0, so the
							// maximum gap is set to 0 instead of being left unset.
							numVal = 0;
						}
						
						if (numVal >= 0) {
							BatchFileListener.setMaximumGap(BigInteger.valueOf(numVal));
						}
					}
					// EXTENSION_TOPROCESS
					if ((DetailColl_Name.equals("EXTENSION_TOPROCESS"))) {
						// An extension of txt, for example, becomes the mask *.txt.
						BatchFileListener.setInFileMask("*."+DetailColl_Value);
					}			
					// EXTENSION_INDEX
					if ((DetailColl_Name.equals("EXTENSION_INDEX"))) {
						BatchFileListener.setIndexExtension(DetailColl_Value);
					}						
					// REQ_SEPARATOR
					if ((DetailColl_Name.equals("REQ_SEPARATOR"))) {
						// The keywords are matched case-insensitively and turned into XML
						// character references. For example, "crlf" becomes "&#13;&#10;". Any
						// other value is passed through unchanged.
						if (DetailColl_Value.equalsIgnoreCase("CR")) {
							DetailColl_Value = "&#13;";
						}
						if (DetailColl_Value.equalsIgnoreCase("LF")) {
							DetailColl_Value = "&#10;";
						}
						if (DetailColl_Value.equalsIgnoreCase("CRLF")) {
							DetailColl_Value = "&#13;&#10;";
						}
						if (DetailColl_Value.equalsIgnoreCase("TAB")) {
							DetailColl_Value = "&#9;";
						}
						// Values were XML-encoded earlier, so the character references produced
						// above sit alongside text that is already encoded.
						BatchFileListener.setRequestSeparator(DetailColl_Value);				
					}
					// SORT_DIRECTORY
					if ((DetailColl_Name.equals("SORT_DIRECTORY"))) {
						if ((DetailColl_Value.equalsIgnoreCase("true"))) {
							BatchFileListener.setSortRightJustify(true);
						}	
						else {
							BatchFileListener.setSortRightJustify(false);
						}					
					}
					// Support : REQUEST_FORMATTER
					if ((DetailColl_Name.equals("REQUEST_FORMATTER"))) {
						lTmp = getFormatterList(DetailColl_Value,false);
						if (lTmp.size() > 0) {
							BatchFileListener.getOfsLegacyFilter().addAll(lTmp);
						}
					}	
					// Support : RESPONSE_FORMATTER
					if ((DetailColl_Name.equals("RESPONSE_FORMATTER"))) {
						lTmp = getFormatterList(DetailColl_Value,true);
						if (lTmp.size() > 0) {
							BatchFileListener.getOfsLegacyFilter().addAll(lTmp);
						}
					}						
				}			
						
				Description = name+" batchfile listener imported from TCS";
				BatchFileListener.setDescription(factory.createTocf20BatchFileReceiverInstanceDescription(Description));		
				BatchFileListener.setAsynchronous(true);
				// Fixed defaults independent of the source: no copy directory, source files
				// deleted, no response separator, no resend without response.
				BatchFileListener.setCopyDirectory(null);
				BatchFileListener.setDeleteSource(true);
				BatchFileListener.setResponseSeparator(null);
				BatchFileListener.setResendNoResponse(false);
				
				// check that there is a message port
				if (!msgPortFound && BatchFileListener.isActive()) {
					BatchFileListener.setActive(false);
					addToStatus("No valid msg port found. Not activated...");
				}				
				
				// add the listener in Tag
				error = getPort().createBatchFileReceiver(getMachineName(),getNodeName(),name,BatchFileListener);
				addToStatus(error.value());
				
				if (error == TocfError.SUCCESS) {
					// The summary lists batch listeners with the type file, the same as plain file
					// listeners.
					AddedListeners += " - "+name+" ("+"file"+")"+"\n";
				}					
			}
			else {
				addToStatus("\nNo valid fields found. Not added to TAG.");
			}			
		}
		catch(Exception ex)
		{
			addToStatus("\nException catched : "+ex.getMessage());
		}
	}	
	
	/**
	 * Add a specific WMQ listener
	 */		
	private void addListenerWMQ(String name,Vector components)
	{
		TocfError error = TocfError.SUCCESS;
		Vector vTmp                             		= new Vector();
		Tocf20ElementReference Ref		 				= new Tocf20ElementReference();
		Tocf20ElementReference RefQueue		 			= new Tocf20ElementReference();		
		Tocf20WMQReceiverInstance WMQListener 			= new Tocf20WMQReceiverInstance();
		IbmWMQManager WMQManager    					= new IbmWMQManager();
		IbmWMQServerConnection WMQConnection         	= new IbmWMQServerConnection();
		IbmWMQQueue IN	         						= new IbmWMQQueue();
		IbmWMQQueue OUT	         						= new IbmWMQQueue();
		IbmWMQQueue DL	         						= new IbmWMQQueue();
		List lTmp										= new ArrayList();
		String Description 								= "";
		HashMap hTmp									= null;
		Iterator it										= null;
		String DetailColl_Name 							= "";
		String DetailColl_Value 						= "";
		boolean followup								= false;
		boolean msgPortFound							= false;
		
		try
		{
			addToStatus("   + Adding...");
			vTmp = new Vector();
			vTmp.addElement("ADAPTERID");
			vTmp.addElement("Active");
			vTmp.addElement("CONSUMER/DEADLETTERQUEUE");
			vTmp.addElement("CONSUMER/MQQUEUE");
			vTmp.addElement("MQQUEUE");
			vTmp.addElement("MQMANAGER");
			vTmp.addElement("USERID");
			vTmp.addElement("PASSWORD");
			vTmp.addElement("MQCHANNEL");
			vTmp.addElement("MQHOST");
			vTmp.addElement("ROLLBACKONFAILURE");
			vTmp.addElement("REQUEST_FORMATTER");
			vTmp.addElement("RESPONSE_FORMATTER");
			
			hTmp = new HashMap();
			hTmp = getComponentValues(components,vTmp);
			if (hTmp != null) {
				if (hTmp.size() > 0) {
					followup = true;
				}
			}			
			if (followup) {		
				// set the values found
				WMQListener.setName(name);
				
				// read input list
				DetailColl_Name = "";	
				DetailColl_Value = "";
				it = hTmp.keySet().iterator();
				while (it.hasNext()) {
					// Get the key name
					DetailColl_Name = (String)it.next();
					DetailColl_Value = (String)hTmp.get(DetailColl_Name);
					
					// get the properties according to their type
					// Support : ADAPTERID
					if ((DetailColl_Name.equals("ADAPTERID"))) {
						if (isValidMessagePort(DetailColl_Value)) {
							Ref.setRef(DetailColl_Value);
							WMQListener.setMessagePortBinding(Ref);
							msgPortFound = true;
						}	
					}
					// Support : Active
					if ((DetailColl_Name.equals("Active"))) {
						if ((DetailColl_Value.equalsIgnoreCase("true"))) {
							WMQListener.setActive(true);
						}	
						else {
							WMQListener.setActive(false);
						}					
					}
					// Support MQMANAGER
					if ((DetailColl_Name.equals("MQMANAGER"))) {
						// The manager name becomes the reference for every queue and the key
						// passed to createWMQManager.
						WMQManager.setName(DetailColl_Value);
					}	
					// Support MQCHANNEL
					if ((DetailColl_Name.equals("MQCHANNEL"))) {
						WMQConnection.setServerConnection(DetailColl_Value);
					}	
					// Support MQHOST
					if ((DetailColl_Name.equals("MQHOST"))) {
						WMQConnection.setWmqServer(DetailColl_Value);
					}						
					// Support USERID
					if ((DetailColl_Name.equals("USERID"))) {
						// An empty user id is skipped, so the connection keeps no user.
						if (!com.fendenor.tocf.common.Util.emptyIfNull(DetailColl_Value).equals("")) {
							WMQConnection.setMcaUser(DetailColl_Value);
						}
					}					
					// Support PASSWORD
					if ((DetailColl_Name.equals("PASSWORD"))) {
						if (!com.fendenor.tocf.common.Util.emptyIfNull(DetailColl_Value).equals("")) {
							Tocf20SecuredElementContent SecuredInfo = new Tocf20SecuredElementContent();
							// The password passes through ConfigPassword with the algorithm name
							// AES128; the value from getString(false) is stored with the masked
							// flag set.
							ConfigPassword Password = new ConfigPassword(true);
							Password.setAlgorithm("AES128");
							Password.setString(DetailColl_Value);
							SecuredInfo.setAlgorithm(Password.getAlgorithm());
							SecuredInfo.setMasked(true);
							SecuredInfo.setValue(Password.getString(false));
							WMQConnection.setMcaPassword(SecuredInfo);
						}
					}					
					// MQQUEUE
					if ((DetailColl_Name.equals("MQQUEUE"))) {
						// MQQUEUE fills the input queue and CONSUMER/MQQUEUE the output queue.
						IN.setWmqQueue(DetailColl_Value);						
					}
					// CONSUMER/MQQUEUE
					if ((DetailColl_Name.equals("CONSUMER/MQQUEUE"))) {
						OUT.setWmqQueue(DetailColl_Value);						
					}					
					// CONSUMER/DEADLETTERQUEUE
					if ((DetailColl_Name.equals("CONSUMER/DEADLETTERQUEUE"))) {
						DL.setWmqQueue(DetailColl_Value);						
					}						
					// Support : REQUEST_FORMATTER
					if ((DetailColl_Name.equals("REQUEST_FORMATTER"))) {
						lTmp = getFormatterList(DetailColl_Value,false);
						if (lTmp.size() > 0) {
							WMQListener.getOfsLegacyFilter().addAll(lTmp);
						}
					}	
					// Support : RESPONSE_FORMATTER
					if ((DetailColl_Name.equals("RESPONSE_FORMATTER"))) {
						lTmp = getFormatterList(DetailColl_Value,true);
						if (lTmp.size() > 0) {
							WMQListener.getOfsLegacyFilter().addAll(lTmp);
						}
					}						
				}			
				
				// Set after the loop so it sees the final MQMANAGER value whatever order the map
				// yields.
				RefQueue.setRef(WMQManager.getName());
				
				// validate the queue managers
				if (!com.fendenor.tocf.common.Util.emptyIfNull(IN.getWmqQueue()).equals("")) {
					IN.setWmqQueueManager(RefQueue);
					WMQListener.setInQueue(IN);	
				}
				if (!com.fendenor.tocf.common.Util.emptyIfNull(OUT.getWmqQueue()).equals("")) {
					OUT.setWmqQueueManager(RefQueue);
					WMQListener.setOutQueue(OUT);	
				}
				if (!com.fendenor.tocf.common.Util.emptyIfNull(DL.getWmqQueue()).equals("")) {
					DL.setWmqQueueManager(RefQueue);
					WMQListener.setDeadLetterQueue(DL);	
				}
				
				Description = name+" mq listener imported from TCS";
				WMQListener.setDescription(factory.createTocf20WMQReceiverInstanceDescription(Description));		
				WMQListener.setAsynchronous(true);
				WMQManager.setDescription(factory.createIbmWMQManagerDescription(Description));
				// The channel built from MQCHANNEL, MQHOST, USERID and PASSWORD belongs to the
				// manager, not to the listener.
				WMQManager.setWmqClientChannel(WMQConnection);
				
				// check that there is a message port
				if (!msgPortFound && WMQListener.isActive()) {
					WMQListener.setActive(false);
					addToStatus("No valid msg port found. Not activated...");
				}					
				
				// add the listener in Tag
				error = getPort().createWMQReceiver(getMachineName(),getNodeName(),name,WMQListener);
				addToStatus(error.value());
				
				if (error == TocfError.SUCCESS) {
					addToStatus("\n");
					addToStatus("   + Adding WMQ Manager...");
					AddedListeners += " - "+name+" ("+"wmq"+")"+"\n";
					// The manager is created only after the listener succeeds; the status then
					// shows the manager result.
					error = getPort().createWMQManager(WMQManager.getName(),WMQManager);
					addToStatus(error.value());
				}					
			}
			else {
				addToStatus("\nNo valid fields found. Not added to TAG.");
			}			
		}
		catch(Exception ex)
		{
			addToStatus("\nException catched : "+ex.getMessage());
		}
	}
	
	/**
	 * Add a specific JMS listener
	 */	
	private void addListenerJMS(String name,Vector components)
	{
		TocfError error = TocfError.SUCCESS;
		Vector vTmp                             		= new Vector();
		Tocf20ElementReference Ref		 				= new Tocf20ElementReference();
		Tocf20ElementReference RefQueue		 			= new Tocf20ElementReference();		
		Tocf30MessageQueueReceiverInstance JMSListener 	= new Tocf30MessageQueueReceiverInstance();
		JmsQueueManager JMSManager    					= new JmsQueueManager();
		GenericMessageQueue IN	         				= new GenericMessageQueue();
		GenericMessageQueue OUT	         				= new GenericMessageQueue();
		GenericMessageQueue DL	         				= new GenericMessageQueue();
		List lTmp										= new ArrayList();
		String Description 								= "";
		HashMap hTmp									= null;
		Iterator it										= null;
		String DetailColl_Name 							= "";
		String DetailColl_Value 						= "";
		boolean followup								= false;
		boolean msgPortFound							= false;
		
		try
		{
			addToStatus("   + Adding...");
			vTmp = new Vector();
			vTmp.addElement("ADAPTERID");
			vTmp.addElement("Active");
			vTmp.addElement("TRANSACTIONAL_QUEUE");
			vTmp.addElement("NBTHREADS");
			vTmp.addElement("CONSUMER/DEAD_LETTER_QUEUE");
			vTmp.addElement("CONSUMER/OUTPUT_QUEUE");
			vTmp.addElement("INPUT_QUEUE");
			vTmp.addElement("JNDI/FACTORY_NAME");
			vTmp.addElement("JNDI/SECURITY_PRINCIPAL");
			vTmp.addElement("JNDI/SECURITY_CREDENTIALS");
			vTmp.addElement("JNDI/INITIAL_FACTORY");
			vTmp.addElement("JNDI/PROVIDER_URL");
			vTmp.addElement("REQUEST_FORMATTER");
			vTmp.addElement("RESPONSE_FORMATTER");
			
			hTmp = new HashMap();
			hTmp = getComponentValues(components,vTmp);
			if (hTmp != null) {
				if (hTmp.size() > 0) {
					followup = true;
				}
			}			
			if (followup) {		
				// set the values found
				JMSListener.setName(name);
				
				// read input list
				DetailColl_Name = "";	
				DetailColl_Value = "";
				it = hTmp.keySet().iterator();
				while (it.hasNext()) {
					// Get the key name
					DetailColl_Name = (String)it.next();
					DetailColl_Value = (String)hTmp.get(DetailColl_Name);
					
					// get the properties according to their type
					// Support : ADAPTERID
					if ((DetailColl_Name.equals("ADAPTERID"))) {
						if (isValidMessagePort(DetailColl_Value)) {
							Ref.setRef(DetailColl_Value);
							JMSListener.setMessagePortBinding(Ref);
							msgPortFound = true;
						}
					}
					// Support : Active
					if ((DetailColl_Name.equals("Active"))) {
						if ((DetailColl_Value.equalsIgnoreCase("true"))) {
							JMSListener.setActive(true);
						}	
						else {
							JMSListener.setActive(false);
						}					
					}
					// Support JNDI/FACTORY_NAME
					if ((DetailColl_Name.equals("JNDI/FACTORY_NAME"))) {
						// The factory name serves as both manager name and JMS server.
						JMSManager.setName(DetailColl_Value);
						JMSManager.setJmsServer(DetailColl_Value);
					}	
					// Support JNDI/INITIAL_FACTORY
					if ((DetailColl_Name.equals("JNDI/INITIAL_FACTORY"))) {
						JMSManager.setJmsInitialFactory(DetailColl_Value);
					}	
					// Support JNDI/PROVIDER_URL
					if ((DetailColl_Name.equals("JNDI/PROVIDER_URL"))) {
						JMSManager.setJmsProviderURL(DetailColl_Value);
					}						
					// Support JNDI/SECURITY_PRINCIPAL
					if ((DetailColl_Name.equals("JNDI/SECURITY_PRINCIPAL"))) {
						if (!com.fendenor.tocf.common.Util.emptyIfNull(DetailColl_Value).equals("")) {
							JMSManager.setJmsSecurityPrincipal(DetailColl_Value);
						}
					}					
					// Support JNDI/SECURITY_CREDENTIALS
					if ((DetailColl_Name.equals("JNDI/SECURITY_CREDENTIALS"))) {
						if (!com.fendenor.tocf.common.Util.emptyIfNull(DetailColl_Value).equals("")) {
							Tocf20SecuredElementContent SecuredInfo = new Tocf20SecuredElementContent();
							ConfigPassword Password = new ConfigPassword(true);
							Password.setAlgorithm("AES128");
							Password.setString(DetailColl_Value);
							SecuredInfo.setAlgorithm(Password.getAlgorithm());
							SecuredInfo.setMasked(true);
							SecuredInfo.setValue(Password.getString(false));
							JMSManager.setJmsSecurityCredentials(SecuredInfo);
						}
					}						
					// INPUT_QUEUE
					if ((DetailColl_Name.equals("INPUT_QUEUE"))) {
						IN.setMessageQueue(DetailColl_Value);						
					}
					// CONSUMER/OUTPUT_QUEUE
					if ((DetailColl_Name.equals("CONSUMER/OUTPUT_QUEUE"))) {
						OUT.setMessageQueue(DetailColl_Value);						
					}					
					// CONSUMER/DEAD_LETTER_QUEUE
					if ((DetailColl_Name.equals("CONSUMER/DEAD_LETTER_QUEUE"))) {
						DL.setMessageQueue(DetailColl_Value);						
					}						
					// Support : REQUEST_FORMATTER
					if ((DetailColl_Name.equals("REQUEST_FORMATTER"))) {
						lTmp = getFormatterList(DetailColl_Value,false);
						if (lTmp.size() > 0) {
							JMSListener.getOfsLegacyFilter().addAll(lTmp);
						}
					}	
					// Support : RESPONSE_FORMATTER
					if ((DetailColl_Name.equals("RESPONSE_FORMATTER"))) {
						lTmp = getFormatterList(DetailColl_Value,true);
						if (lTmp.size() > 0) {
							JMSListener.getOfsLegacyFilter().addAll(lTmp);
						}
					}						
				}			
				
				// Read after the loop, as for WMQ, so the final factory name is used.
				RefQueue.setRef(JMSManager.getName());
				
				// validate the queue managers
				if (!com.fendenor.tocf.common.Util.emptyIfNull(IN.getMessageQueue()).equals("")) {
					IN.setQueueManager(RefQueue);
					JMSListener.setInQueue(IN);	
				}
				if (!com.fendenor.tocf.common.Util.emptyIfNull(OUT.getMessageQueue()).equals("")) {
					OUT.setQueueManager(RefQueue);
					JMSListener.setOutQueue(OUT);	
				}
				if (!com.fendenor.tocf.common.Util.emptyIfNull(DL.getMessageQueue()).equals("")) {
					DL.setQueueManager(RefQueue);
					JMSListener.setDeadLetterQueue(DL);	
				}
				
				Description = name+" jms listener imported from TCS";
				JMSListener.setDescription(factory.createTocf30MessageQueueReceiverInstanceDescription(Description));		
				JMSListener.setAsynchronous(true);
				JMSManager.setDescription(factory.createJmsQueueManagerDescription(Description));
				// Version and provider are fixed and not taken from the source.
				JMSManager.setJmsVersion(JmsAPIVersion.V_1_1_0);
				JMSManager.setJmsProvider(JmsProviderId.GENERIC);
				
				// check that there is a message port
				if (!msgPortFound && JMSListener.isActive()) {
					JMSListener.setActive(false);
					addToStatus("No valid msg port found. Not activated...");
				}					
				
				// add the listener in Tag
				error = getPort().createJMSReceiver(getMachineName(),getNodeName(),name,JMSListener);
				addToStatus(error.value());
				
				if (error == TocfError.SUCCESS) {
					addToStatus("\n");
					addToStatus("   + Adding JMS Manager...");
					AddedListeners += " - "+name+" ("+"jms"+")"+"\n";
					// Created only after the listener succeeds, under the factory name.
					error = getPort().createJMSManager(JMSManager.getName(),JMSManager);
					addToStatus(error.value());
				}					
			}
			else {
				addToStatus("\nNo valid fields found. Not added to TAG.");
			}			
		}
		catch(Exception ex)
		{
			addToStatus("\nException catched : "+ex.getMessage());
		}
	}	
	
	// Generic functions
	/**
	 * Get the pluginType from the vector of elements
	 */		
	private String getPluginType(Vector compDetail) {
		// Listeners and formatters get no default type, so without a PluginType row they become
		// <UNKNOWN>.
		return getPluginType(compDetail,false);
	}
	
	/**
	 * Get the pluginType from the vector of elements
	 */		
	private String getPluginType(Vector compDetail,boolean isOFS) {
		String retVal = UNKNOWN_TYPE;
		Vector vTmp = new Vector();
		String sTmp = "";
		
		try {
			if (compDetail != null && compDetail.size() > 0) {
				// if from OFS --> there is no plugin type
				if (isOFS) {
					retVal = OFS_TYPE;
				}
				
				for (int j = 0; j < compDetail.size(); j++) {
					vTmp = (Vector)compDetail.elementAt(j);
					// Rows not of length 6 are skipped; if several rows carry PluginType, the last
					// one wins.
					if (vTmp.size() == 6) {
						if (((String)vTmp.elementAt(3)).equalsIgnoreCase("PluginType")) {
							retVal = (String)vTmp.elementAt(5);
						}
					}
				}
			}
		}
		catch (Exception ex) {
			// A malformed element, such as one that is not a Vector, yields <UNKNOWN> even if a
			// type was found earlier.
			retVal = UNKNOWN_TYPE;
		}
		
		return retVal;
	}
	
	/**
	 * Get the XML encoded values of the component details, optionally restricted to the given keys
	 */
	private HashMap getComponentValues(Vector compDetail,Vector extracts) 
	{
		HashMap hTmp = new HashMap();
		Vector vTmp = new Vector();
		String MapKey = "";
		String MapValue = "";
		boolean toBeAdded = true;
		
		try {
			if (compDetail != null && compDetail.size() > 0) {	
				for (int j = 0; j < compDetail.size(); j++) {
					toBeAdded = true;
					
					vTmp = (Vector)compDetail.elementAt(j);
					if (vTmp.size() == 6) {
						MapKey = (String)vTmp.elementAt(3);
						// A null extract list keeps every key.
						if (extracts != null) {
							if (!extracts.contains(MapKey)) {
								toBeAdded = false;
							}
						}
						if (toBeAdded) {
							MapValue = (String)vTmp.elementAt(5);
							// Values pass through xmlEnc.XMLEncode, so callers always receive the
							// encoded form.
							MapValue = xmlEnc.XMLEncode(MapValue);
							// Duplicate keys keep the last row's value; a null value is stored as
							// an empty string.
							hTmp.put(MapKey,com.fendenor.tocf.common.Util.emptyIfNull(MapValue));
						}
					}
				}
			}
		}
		catch (Exception ex) {
			// Any failure discards partial results; callers then see an empty map, which the add
			// methods report as No valid fields found.
			hTmp = new HashMap();
		}
		
		return hTmp;
	}	
	
	/**
	 * Ask the user for the operating system of the machine
	 */
	private void selectOS(String machine) {
		try {
			selectOSFrame = null;
			// A new chooser for each call, given this window and the machine name before it is
			// started.
			selectOSFrame = new ConfigExportOSW();
			
			selectOSFrame.setServer(this);
			selectOSFrame.setMachineName(machine);
	            
	        selectOSFrame.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	            
	        selectOSFrame.setModal(true);
	        selectOSFrame.start();
		}
		catch (Exception ex) {
		}
	}
	
	/**
	 * Create a default slave configuration on a machine
	 */		
	private TOCFSystemML createDefaultSlaveConf(TOCFSystemML conf) 
	{
		TOCFSystemML retVal			= null;
		Configuration cPort			= null;
		Tag20Node Node				= null;
		TocfError Response 			= TocfError.UNEXPECTED_MESSAGE;
		String SidType				= "";
		
		try
		{
			cPort = getPort();
			if (cPort != null) 
			{
				// Placeholder object replaced by the node read back after createAgent succeeds.
				Node = new Tag20Node();
				
				// Agent part
				if (cPort.createAgent(getMachineName(),getNodeName(),getMachineName(),false,Tocf20Platform.JAVA,"Default slave configuration created at runtime") == TocfError.SUCCESS) 
				{
					addToStatus("\n");
					addToStatus(" + Default settings created for "+getMachineName()+", "+getNodeName());
					
					// The new agent is fetched so its defaults can be adjusted and sent back
					// through updateAgent.
					Node = cPort.getAgent(getMachineName(),getNodeName());
					if (Node != null) {
						// Agent part
						Node.setTagRuntimeContainer(Tocf20RuntimeContainer.SERVICE_MIX);
						
						// WS Bindings
						Tocf20WSBinding WS = getConfWSBindings(getConfHostName());
						Node.getCoreServices().getEndPointService().setWsBinding(WS);
						
						// OS part
						selectOS(getMachineName());
						// Read right after the chooser; it is still HPUX unless setCurrentOS was
						// called in between.
						Node.setTagOperatingSystem(getCurrentOS());
						addToStatus("\n");
						addToStatus(" + OS successfully added : "+getCurrentOS().value());

						// 8299 plus 200 gives RMI port 8499, set only when the supervisor service
						// and its JBI container both exist.
						int newPort = 8299 + 200;
						if (Node.getCoreServices().getSupervisorService() != null) {
							if (Node.getCoreServices().getSupervisorService().getJbiContainer() != null) {
								Node.getCoreServices().getSupervisorService().getJbiContainer().setRmiPort(BigInteger.valueOf(newPort));
							}
						}
						
						// set the URL for the services
						String localURL = getURLAsString();
						if (localURL.endsWith("?wsdl")) {
							// The service URL stored on the node is the URL without the ?wsdl
							// suffix that exportToTag added.
							localURL = localURL.substring(0,localURL.length()-"?wsdl".length());
						}
						Node.getCoreServices().getConfigurationService().setServiceUrl(localURL);
						
						// validate the slave configuration
						Response = updateSlaveConf(Node);
						// The configuration is re-read only when the update succeeds; otherwise
						// null tells checkTAGSettings that creation failed.
						if (Response == TocfError.SUCCESS) {
							retVal = cPort.getAgentConfig(getMachineName(),getNodeName());
						}
					}
				}
			}
		}
		catch (Exception ec)
		{
			addToStatus("\nException catched : "+ec.getMessage());
			retVal = null;
		}
		
		return retVal;
	}

	/**
	 * Get a list of formatters from a string representation
	 */		
	private List getFormatterList(String formatter, boolean isOut)
	{
		List lRetVal = new ArrayList();
		Vector vTmp = new Vector();
		String sTmp = "";
		Tocf20ElementReference Tocf20ER	= new Tocf20ElementReference();
		
		try
		{
			if (!com.fendenor.tocf.common.Util.emptyIfNull(formatter).equals("")) {
				// A value of A,B with isOut false looks up A_IN and B_IN; each is kept only if it
				// is in SupportedFormatters, so blank entries and unregistered names vanish.
				vTmp = com.fendenor.tocf.common.Util.splitV(formatter,",");
				if (vTmp.size() > 0) {
					sTmp = "";
					for (int i = 0; i < vTmp.size(); i++) {
						sTmp = vTmp.elementAt(i).toString();
						if (!com.fendenor.tocf.common.Util.emptyIfNull(sTmp).equals("")) {
							// add it only if exists
							if (isOut) {
								sTmp = sTmp+EXT_FILTER_OUT; 
							}
							else {
								sTmp = sTmp+EXT_FILTER_IN;
							}
							
							if (isSupportedFormatter(sTmp)) {
								Tocf20ER = new Tocf20ElementReference();
								Tocf20ER.setRef(sTmp);
								lRetVal.add(Tocf20ER);
							}						
						}
					}
				}
			}
		}
		catch (Exception ec)
		{
			// On error no filter is referenced rather than a partial list.
			lRetVal = new ArrayList();
		}
		
		return lRetVal;
	}	
	
	/**
	 * Set the default secured key store
	 */		
	private TocfError setConfKeyStore() {
		// This starting value is returned when the node already has a keystore service or cannot
		// be read.
		TocfError Response = TocfError.SERVICE_ALREADY_EXIST;
		Tag20Node Node	= null;
		Tocf30X509JavaKeyStore TagKeyStore 			= null;
		Tocf20SecuredElementContent SecureKeyStore 	= null;
		Tocf30KeyStoreService TagKeyStoreService	= new Tocf30KeyStoreService();
		ConfigPassword Password = null;
		
		try
		{
			Node = getPort().getAgent(getMachineName(),getNodeName());
			if (Node != null) {
				// check to see if there is not already a keystore service
				if (Node.getCoreServices().getKeyStoreService() == null) {
					TagKeyStore = new Tocf30X509JavaKeyStore();
					TagKeyStore.setName("DefaultJKS");
					// A JKS keystore named DefaultJKS at a fixed relative path, the name the SSL
					// bindings reference.
					TagKeyStore.setStoreType(Tocf30X509JavaKeyStoreType.valueOf("JKS"));
					TagKeyStore.setStorePath("./conf/server-cert.ks");
					SecureKeyStore = new Tocf20SecuredElementContent();
					Password = new ConfigPassword(true);
					Password.setAlgorithm("AES128");
					Password.setString("<KEYSTORE_PASSWORD>");
					SecureKeyStore.setAlgorithm(Password.getAlgorithm());
					SecureKeyStore.setMasked(true);
					SecureKeyStore.setValue(Password.getString(false));
					TagKeyStore.setStorePassword(SecureKeyStore);

					TagKeyStoreService.getJavaX509KeyStore().add(TagKeyStore);
					Node.getCoreServices().setKeyStoreService(TagKeyStoreService);
					// Sent back through updateAgent; its result is this method's result.
					Response = updateSlaveConf(Node);
				}
			}
		}
		catch (Exception ec)
		{
			addToStatus("Cannot create keystore : Exception catched : "+ec.getMessage());
			Response = TocfError.FAILURE;
		}
		
		return Response;
	}	
	
	/**
	 * Get the configuration host name from the proxy
	 */		
	private String getConfHostName()
	{
		String retVal = "";

		String localMachine = TagSystemUtil.getLocalHostName();
		String localIP = TagSystemUtil.getLocalHostAddress();
		
		// default to the default machine name to pass
		retVal = getMachineName();
		// For machine HOSTA on local host hosta the machine name is kept; with local name hostb,
		// hostb is used; with no local name the local IP is used unless the machine name already
		// equals it or the IP is empty.
		if (!getMachineName().equalsIgnoreCase(localMachine)) {
			// otherwise get the locahost name
			if (!com.fendenor.tocf.common.Util.emptyIfNull(localMachine).equals("")) {
				retVal = localMachine;
			}
			else {
				// if not provided, check if the machine name is equal to the IP
				if (!getMachineName().equals(localIP)) {
					// now check if the IP is provided
					if (!com.fendenor.tocf.common.Util.emptyIfNull(localIP).equals("")) {
						retVal = localIP;
					}
				}
			}
		}

		return retVal;
	}
	
	/**
	 * Get the WS binding value to use
	 */		
	private Tocf20WSBinding getConfWSBindings(String newhost)
	{
		Tocf20WSBinding retVal = new Tocf20WSBinding();
		String sUrl = "";
		int port = 8201; // HTTP port
		
		retVal.setName("soap");
		// The host is lower-cased and combined with port 8201 and the fixed Communication path, so
		// NODE1 appears as node1.
		retVal.setUrl("http://"+newhost.toLowerCase()+":"+Integer.toString(port)+"/"+"TAGWS/Communication/Communication");
		retVal.setUsePolicy(false);

		return retVal;
	}	
	
	/**
	 * Update a slave configuration.
	 */		
	protected TocfError updateSlaveConf(Tag20Node Node) 
	{
		TocfError Response = TocfError.UNEXPECTED_MESSAGE;
		Configuration cPort	= null;
		
		try	{
			addToStatus("\n");
			cPort = getPort();
				
			if (cPort != null) {
				// Sends the whole node for the current machine and node name; callers judge
				// success by the returned code.
				Response = cPort.updateAgent(getMachineName(),getNodeName(),Node);
				addToStatus(" + Settings updated");
			}
		}
		catch(Exception ec)	{			
			addToStatus("Unexpected Error. Settings NOT updated.\n");
			// Any exception is reported and mapped to UNEXPECTED_MESSAGE.
			Response = TocfError.UNEXPECTED_MESSAGE;
		}
		
		return Response;
	}
	
	/**
	 * Build the T24 environment variables from a list of NAME=VALUE entries
	 */		
	private List setT24EnvVars(Vector vTmp) 
	{
		List lRetVal = new ArrayList();
		Tocf20EnvironmentVariable Tocf20EV	= new Tocf20EnvironmentVariable();
		Vector vLine = new Vector();
		String sTmp = "";
		
		try
		{
			if (vTmp != null && vTmp.size() > 0) {
				for (int i = 0; i < vTmp.size(); i++) {
					try {
						sTmp = vTmp.elementAt(i).toString();
						// Only lines that split at '=' into exactly two parts are kept; with
						// JBasePath /opt/jb, the line PATH=<JBASEPATH>/bin becomes PATH with value
						// /opt/jb/bin.
						vLine = com.fendenor.tocf.common.Util.splitV(sTmp,"=",2,true);
						if (vLine.size() == 2) {
							Tocf20EV = new Tocf20EnvironmentVariable();
							Tocf20EV.setName(xmlEnc.XMLEncode(vLine.elementAt(0).toString()));
							// Only the value gets placeholder replacement; both name and value are
							// XML-encoded.
							sTmp = replaceTCSEnvVars(vLine.elementAt(1).toString());
							Tocf20EV.setValue(xmlEnc.XMLEncode(sTmp));
							lRetVal.add(Tocf20EV);
						}
					}
					catch (Exception ec) {
					}
				}
			}
		}
		catch(Exception ec)	{			
			lRetVal = new ArrayList();
		}
		
		return lRetVal;
	}	
	
	/**
	 * Replace TCS environment variables 
	 */	
	private String replaceTCSEnvVars(String Original)
	{
		// Starts from the input so that an empty placeholder map returns it unchanged.
		String retVal = Original;
		String sKey = "";
		Iterator it = null;
		
		try {
			if (getTCEnvVariables().size() > 0) {
				it = getTCEnvVariables().keySet().iterator();
				while (it.hasNext()) {
					sKey = (String)it.next();
					// Each placeholder key is replaced wherever it occurs; since <GCPATH> maps to
					// an empty value, that text is simply removed.
					retVal = com.fendenor.tocf.common.Util.replaceAll(retVal,sKey,getTCEnvVariables().get(sKey).toString());
				}
			}
		}
		catch (Exception ec) {
			// On failure the unmodified value is used.
			retVal = Original;
		}
		
		return retVal;
	}

	// Override Runnable methods
	public void run() 
	{
		// Polls every 200 ms until Stopped is set; an export runs inside the loop, so the next
		// check waits until it returns.
		while (!isStopped()) 
		{
			try {
				if (isExportToTag()) {
					// deactivate buttons
					jBtOK.setEnabled(false);
					jBtCancel.setEnabled(false);
					// change status flag
					setExportToTag(false);
					// launch export
					exportToTag();
				}
				
				// poll the export flag again after a short pause
				Thread.sleep(200);				
			}
			catch (Exception ex) {
			}
		}		
	}	

	/**
	 * Close this admin windows
	 */
	private void closeWindow()
	{
		// The loop stops at its next check; an export already running continues until exportToTag
		// returns.
		stopIt();
		this.dispose();
	}
	
	/**
	 * Stops the thread
	 */
	private void stopIt()
	{
		setStopped(true);
	}
	
	// main 
	public static void main(String[] args) {
		try {
			// Opens the dialog on its own; no ConfigW is set here, so getServer returns null.
			exportFrame = new ConfigExportW();
			exportFrame.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }		
	}

}
