/*
 * Each test copies the sample TC home and opens it with a ConfigJMXProxy, the same way the window
 * opens a file. Tests read the main groups and component lists, check detail rows by column, and
 * send edits through the update helper, which encodes values before calling updateComponent. Saved
 * results are read back from the XML file and from a second proxy. ConfigC's recent-file lists are
 * static and stored in files in the working directory, so setUp keeps their bytes and tearDown
 * restores them and empties the in-memory lists. The last test starts ConfigW itself and uses its
 * file dialog and recent combo.
 */
package com.fendenor.tocf.tcsAdmin;

import static com.fendenor.tocf.TestHome.all;
import static com.fendenor.tocf.TestHome.find;
import static com.fendenor.tocf.TestHome.row;
import static com.fendenor.tocf.TestHome.waitClosed;
import static com.fendenor.tocf.TestHome.waitShowing;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fendenor.tocf.TestHome;
import com.fendenor.tocf.common.Encoder;
import com.fendenor.tocf.common.Environment;
import com.fendenor.tocf.common.Util;
import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.common.xml.xmlParser;
import com.fendenor.tocf.tcs.config.TCServerConfig;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Open, view, Update/Cancel and the recent files of the admin window, through ConfigJMXProxy and
 * ConfigC the way ConfigW calls them, on a copy of the sample TC home; the toolbar's recents in the
 * window itself.
 */
public class ConfigJMXProxyTest {

	/**
	 * Each test gets a fresh temporary root, so saved edits never reach the repository's tchome.
	 */
	@Rule
	public TemporaryFolder m_tmp = new TemporaryFolder();

	private String m_sCfg;
	private ConfigJMXProxy m_proxy;
	// ConfigC keeps its files in the working directory: whatever was there is put back after.
	private final String[] m_sRecentFiles = { ConfigC.RECENT_LIST, ConfigC.RECENT_HOSTS };
	/**
	 * Slot i holds the bytes that m_sRecentFiles[i] had before the test, or null when the file did
	 * not exist.
	 */
	private byte[][] m_bRecentSaved = new byte[2][];

	@Before
	public void setUp() throws Exception {
		TestHome.copy(m_tmp.getRoot());
		m_sCfg = new File(m_tmp.getRoot(), "conf/TCServer/tcserver.xml").getPath();
		// The proxy is opened before the recent files are captured. The capture therefore shows
		// whatever state the open left in them.
		m_proxy = open(m_sCfg);
		for (int i = 0; i < 2; i++) {
			File f = new File(m_sRecentFiles[i]);
			m_bRecentSaved[i] = f.exists() ? Files.readAllBytes(f.toPath()) : null;
		}
	}

	@After
	public void tearDown() throws Exception {
		for (int i = 0; i < 2; i++) {
			// A file that existed is rewritten with its old bytes, and one that did not is
			// deleted, so the tests leave no recent entries behind.
			if (m_bRecentSaved[i] != null) Files.write(Paths.get(m_sRecentFiles[i]), m_bRecentSaved[i]);
			else new File(m_sRecentFiles[i]).delete();
		}
		// The static lists are emptied so the next test does not start with entries added here.
		ConfigC.m_vRecentList = new Vector();
		ConfigC.m_vRecentHosts = new Vector();
	}

	/** As ConfigW.openTCSCFile (and the "0 <file>" start). */
	private static ConfigJMXProxy open(String sCfg) {
		// The TC home is set from the file's path before load, as for File > Open.
		Environment.setTCHOMEFromCfg(sCfg);
		ConfigJMXProxy proxy = new ConfigJMXProxy();
		proxy.load(sCfg);
		return proxy;
	}

	private static Vector column(Vector vRows, int iCol) {
		// Picks one column from every row: 3 gives the names, 5 the values, 0 the types.
		Vector vRes = new Vector();
		for (Object oRow : vRows) vRes.addElement(((Vector) oRow).elementAt(iCol));
		return vRes;
	}

	/** As ConfigW.updateValues: the edited values XML-encoded into the rows, then updateComponent. */
	private boolean update(ConfigJMXProxy proxy, String sId, Vector vRows, boolean bMain) {
		// Values are encoded in place, so the caller's rows hold the encoded text afterwards.
		for (Object oRow : vRows) {
			Vector vRow = (Vector) oRow;
			vRow.setElementAt(new Encoder().XMLEncode(vRow.elementAt(5).toString()), 5);
		}
		// bMain is true for a main settings group such as "Main Ports", and false for a component
		// id.
		return proxy.updateComponent(sId, vRows, bMain);
	}

	private XMLElement savedRoot() throws Exception {
		// The file is parsed again from disk on each call.
		return new xmlParser(m_sCfg).getXMLElements("TCSERVER")[0];
	}

	@Test
	public void openGivesTheFiveSectionsWithTheSampleEntries() {
		// Compared as sorted sets, so the order of the map's keys does not matter. The ten names
		// are the groups the window shows under main settings.
		assertEquals(new TreeSet(Arrays.asList("Main Ports", "HeartBeat", "Monitoring", "StackExpiration", "ScaleDownSpeed",
			"ENCRYPTION_KEY", "OFSMLValidation", "SecurityConfig", "MulticastPort", "MulticastIP")),
			new TreeSet(m_proxy.getMainList().keySet()));
		assertEquals(new TreeSet(Arrays.asList("F_REPL", "F_CRLF", "F_APPEND", "F_BRANCH", "F_CSCHECK", "F_CHARSET", "F_CTRL",
			"F_EDIML", "F_EDI2XML", "F_GABREQ", "F_GABRESP", "F_OFSROUT", "F_XMLCS")), new TreeSet(m_proxy.getFormatterList().keySet()));
		// Only the count of listeners is checked, 16 in the sample.
		assertEquals(16, m_proxy.getListenerList().size());
		assertEquals(new TreeSet(Arrays.asList("A_OFS", "A_ECHO", "A_BYTES", "A_FREAD", "A_FWRITE", "A_MONIT", "A_SMTP", "A_TCS",
			"A_XSLT")), new TreeSet(m_proxy.getAdapterList().keySet()));
		// The sample has a single splitter, so the list comparison does not depend on key order.
		assertEquals(Arrays.asList("S_HASH"), new Vector(m_proxy.getSplitterList().keySet()));
		// The plug-ins came from the copy's ext folder: the Add choices are there too.
		assertTrue(m_proxy.getListenerTypeList().contains("tcpmultimodelistener"));
		assertTrue(m_proxy.getAdapterTypeList().contains("smtpadapter"));
	}

	@Test
	public void mainGroupsShowTheirSettingsWithDescriptions() {
		Vector vRows = m_proxy.getMainDetails("Main Ports");
		// The rows come ordered by name: Debugger, JMXRmi, Monitor, Spy, TelnetD.
		assertEquals(Arrays.asList("DebuggerPort", "JMXRmiPort", "MonitorPort", "SpyPort", "TelnetDPort"), column(vRows, 3));
		// The values follow the same order. JMXRmiPort is 0 in the sample.
		assertEquals(Arrays.asList("7003", "0", "7001", "7004", "7002"), column(vRows, 5));
		assertEquals("TCP Port for Spy Listener.", row(vRows, "SpyPort").elementAt(4));
		// The first three columns are the type, the array flag and the enabled flag: MonitorPort
		// is an int, not an array, and can be edited.
		assertEquals(Arrays.asList("int", "false", "true"), row(vRows, "MonitorPort").subList(0, 3));
		vRows = m_proxy.getMainDetails("HeartBeat");
		assertEquals(Arrays.asList("HeartBeatExpectedAnswer", "HeartBeatFrequence", "HeartBeatMessage"), column(vRows, 3));
		assertEquals("OFS.GET.VERSION", row(vRows, "HeartBeatMessage").elementAt(5));
		vRows = m_proxy.getMainDetails("Monitoring");
		assertEquals(5, vRows.size());
		assertEquals("boolean", row(vRows, "MonitoringRescale").elementAt(0));
		assertEquals("80", row(vRows, "MonitoringMemThreshold").elementAt(5));
		// The MulticastIP group's first row holds a single String setting with the same name as
		// the group.
		assertEquals(Arrays.asList("java.lang.String", "false", "true", "MulticastIP"),
			((Vector) m_proxy.getMainDetails("MulticastIP").elementAt(0)).subList(0, 4));
	}

	@Test
	public void componentsShowTheirParametersWithDescriptions() {
		// getAdapterMBean makes A_OFS the current adapter, which is what the argument-free
		// getAdapterDetails then reads.
		m_proxy.getAdapterMBean("A_OFS");
		Vector vRows = m_proxy.getAdapterDetails();
		assertEquals(Arrays.asList("Id", "Type", "KeepAlive"), column(vRows, 3).subList(0, 3));
		// Unlike MonitorPort, the Id row's enabled flag is false.
		assertEquals(Arrays.asList("java.lang.String", "false", "false", "Id"), row(vRows, "Id").subList(0, 4));
		assertEquals("false", row(vRows, "KeepAlive").elementAt(5));
		assertEquals("4", row(vRows, "MaxSession").elementAt(5));
		assertEquals("/opt/t24/run", row(vRows, "T24Path").elementAt(5));
		assertEquals("<GCS>", row(vRows, "RequestPrefix").elementAt(5));
		// For RequestFormatter, column 0 holds the list name "FormatterMSelList" instead of a Java
		// type, and the value is the formatter id F_REPL.
		assertEquals(Arrays.asList("FormatterMSelList", "F_REPL"), Arrays.asList(row(vRows, "RequestFormatter").elementAt(0),
			row(vRows, "RequestFormatter").elementAt(5)));

		m_proxy.getListenerMBean("L_TCP");
		vRows = m_proxy.getListenerDetails();
		assertEquals(Arrays.asList("Id", "Type", "Active", "PluginType", "AdapterId"), column(vRows, 3).subList(0, 5));
		// AdapterId likewise has "AdapterList" in column 0 and the adapter id as its value.
		assertEquals(Arrays.asList("AdapterList", "A_OFS"), Arrays.asList(row(vRows, "AdapterId").elementAt(0),
			row(vRows, "AdapterId").elementAt(5)));
		assertEquals("The TCP port number", row(vRows, "Port").elementAt(4));
		// The variants that take an id select the component and read its rows in one call.
		assertEquals("Default host name or IP address", row(m_proxy.getAdapterDetails("A_BYTES"), "Default_Client").elementAt(4));
		assertEquals("The string to be replaced", row(m_proxy.getFormatterDetails("F_REPL"), "From").elementAt(4));
		assertEquals("#", row(m_proxy.getSplitterDetails("S_HASH"), "Separator").elementAt(5));
	}

	@Test
	public void everyComponentRowCanBeSavedBack() {
		// ConfigW saves only when each detail row has its six elements and a value.
		String[] sSections = { "L", "A", "F", "S" };
		for (String sSection : sSections) {
			// The nested conditional picks the list for the letter. "S", the last choice, falls to
			// the splitters.
			HashMap hList = sSection.equals("L") ? m_proxy.getListenerList() : sSection.equals("A") ? m_proxy.getAdapterList()
				: sSection.equals("F") ? m_proxy.getFormatterList() : m_proxy.getSplitterList();
			for (Object oId : hList.keySet()) {
				String sId = (String) oId;
				Vector vRows = sSection.equals("L") ? m_proxy.getListenerDetails(sId) : sSection.equals("A")
					? m_proxy.getAdapterDetails(sId) : sSection.equals("F") ? m_proxy.getFormatterDetails(sId) : m_proxy.getSplitterDetails(sId);
				// More than two rows means at least one parameter besides Id and Type.
				assertTrue(sId, vRows.size() > 2);
				assertEquals(sId, row(vRows, "Id").elementAt(5));
				for (Object oRow : vRows) {
					// Every row must have six elements, with a non-null description at index 4 and
					// a non-null value at index 5.
					assertEquals(sId + " " + oRow, 6, ((Vector) oRow).size());
					assertTrue(sId + " " + oRow, ((Vector) oRow).elementAt(5) != null && ((Vector) oRow).elementAt(4) != null);
				}
			}
		}
	}

	@Test
	public void updateSavesMainSettingAndParameterAndCancelDropsAnEdit() throws Exception {
		Vector vRows = m_proxy.getMainDetails("Main Ports");
		row(vRows, "MonitorPort").setElementAt("7101", 5);
		// true sends this as a main settings group.
		assertTrue(update(m_proxy, "Main Ports", vRows, true));
		vRows = m_proxy.getMainDetails("HeartBeat");
		// A value with <, & and >, which the helper encodes before sending.
		row(vRows, "HeartBeatExpectedAnswer").setElementAt("<OK & on>", 5);
		assertTrue(update(m_proxy, "HeartBeat", vRows, true));
		vRows = m_proxy.getAdapterDetails("A_OFS");
		row(vRows, "KeepAlive").setElementAt("true", 5);
		row(vRows, "MaxSession").setElementAt("6", 5);
		assertTrue(update(m_proxy, "A_OFS", vRows, false));

		XMLElement xmlRoot = savedRoot();
		assertEquals("7101", xmlParser.getSingleXMLElement(xmlRoot, "MONITOR_PORT"));
		// TelnetD port still at 7002 shows that updating one port keeps the rest of the group.
		assertEquals("7002", xmlParser.getSingleXMLElement(xmlRoot, "TELNETD_PORT"));
		// The element holds the escaped text, as xmlParser returns it.
		assertEquals("&lt;OK &amp; on&gt;", xmlParser.getSingleXMLElement(xmlRoot, "HEARTBEAT/EXPECTED_ANSWER"));
		// The bytes after the three saves are the reference for the Cancel check below.
		byte[] bSaved = Files.readAllBytes(Paths.get(m_sCfg));

		// Cancel: an edit that is not sent leaves the object and the file as they were.
		vRows = m_proxy.getListenerDetails("L_TCP");
		// Only the returned Vector changes, and it is never sent.
		row(vRows, "Port").setElementAt("9999", 5);
		// A second read still gives 7023, so editing the returned rows does not change the
		// component until update sends them.
		assertEquals("7023", row(m_proxy.getListenerDetails("L_TCP"), "Port").elementAt(5));
		assertArrayEquals(bSaved, Files.readAllBytes(Paths.get(m_sCfg)));

		// Refresh, then a fresh File > Open, show the saved values.
		for (int i = 0; i < 2; i++) {
			// i == 0 rereads through the proxy that saved, and i == 1 through a new proxy that
			// opens the file.
			ConfigJMXProxy proxy = i == 0 ? m_proxy : open(m_sCfg);
			assertEquals("7101", row(proxy.getMainDetails("Main Ports"), "MonitorPort").elementAt(5));
			// Both proxies return the decoded text, not the escaped form stored in the file.
			assertEquals("<OK & on>", row(proxy.getMainDetails("HeartBeat"), "HeartBeatExpectedAnswer").elementAt(5));
			vRows = proxy.getAdapterDetails("A_OFS");
			assertEquals("true", row(vRows, "KeepAlive").elementAt(5));
			assertEquals("6", row(vRows, "MaxSession").elementAt(5));
			// MinSession was not edited and keeps the sample value 1.
			assertEquals("1", row(vRows, "MinSession").elementAt(5));
		}
	}

	@Test
	public void recentFilesAreKeptAcrossStartsUpToFive() {
		// Starts from empty in-memory lists, so only this test's additions count.
		ConfigC.m_vRecentList = new Vector();
		ConfigC.m_vRecentHosts = new Vector();
		// /a is added twice. Three entries are expected afterwards, so a repeated path is kept
		// once.
		String[] sFiles = { "/c/tcserver.xml", "/a/tcserver.xml", "/b/tcserver.xml", "/a/tcserver.xml" };
		for (String sFile : sFiles) ConfigC.addFileElement(sFile);
		// A new start reads the files again; ConfigW lists them sorted on the file name.
		ConfigC.m_vRecentList = new Vector();
		assertTrue(ConfigC.getRecents());
		Vector vList = Util.sortVectors(ConfigC.m_vRecentList, 0, 1);
		assertEquals(Arrays.asList("/a/tcserver.xml", "/b/tcserver.xml", "/c/tcserver.xml"), column(vList, 1));
		// Every entry is a three-element Vector: the kind "FILE" in column 0 and the path in
		// column 1.
		assertEquals(Arrays.asList("FILE", "FILE", "FILE"), column(vList, 0));
		assertEquals(3, ((Vector) vList.elementAt(0)).size());

		// Past five, the oldest entry goes.
		for (String sFile : new String[] { "/d/x.xml", "/e/x.xml", "/f/x.xml" }) ConfigC.addFileElement(sFile);
		// Cleared again so the count comes from the file. Six distinct paths were added (c, a, b,
		// then d, e, f), and only five may stay.
		ConfigC.m_vRecentList = new Vector();
		ConfigC.getRecents();
		Vector vNames = column(ConfigC.m_vRecentList, 1);
		assertEquals(5, vNames.size());
		// /c is dropped and /a is kept, so adding /a again made it newer than /c.
		assertFalse(vNames.contains("/c/tcserver.xml"));
		assertTrue(vNames.contains("/a/tcserver.xml") && vNames.contains("/f/x.xml"));
	}

	@Test
	public void toolbarRecentOpensTheFileItNames() throws Exception {
		// b is the one recent file at start; a, opened with File > Open, sorts before it
		File fA = TestHome.copy(m_tmp.newFolder("a"));
		// Two separate copies, so the two paths differ only in their folder.
		File fB = TestHome.copy(m_tmp.newFolder("b"));
		ConfigC.m_vRecentList = new Vector();
		ConfigC.m_vRecentHosts = new Vector();
		// b becomes the only recent entry before the window starts.
		ConfigC.addFileElement(fB.getPath());
		// Only the "1" flag is passed, with no file path to open.
		ConfigW.main(new String[] {"1"});
		ConfigW cw = (ConfigW) waitShowing(ConfigW.class);
		try {
			// Menu 0, item 0 is clicked as File > Open. invokeLater is used because the modal
			// dialog would block the caller until it closes.
			SwingUtilities.invokeLater(cw.getJMenuBar().getMenu(0).getItem(0)::doClick);
			// Waits for any shown JDialog, which is taken to be the open dialog.
			JDialog dlg = (JDialog) waitShowing(JDialog.class);
			// The chooser is found inside the dialog's component tree.
			JFileChooser fc = (JFileChooser) all(dlg, JFileChooser.class, new Vector()).elementAt(0);
			SwingUtilities.invokeAndWait(() -> {
				// The file is selected and approved on the event thread, as a user's choice would
				// be.
				fc.setSelectedFile(fA);
				fc.approveSelection();
			});
			// Returns once the dialog has closed and the event that opened it has finished, so the
			// load of fA has run.
			waitClosed(dlg);
			assertEquals(fA.getPath(), TCServerConfig.m_File);

			// The toolbar combo of recent files. Each item's text ends with its path.
			JComboBox cbx = (JComboBox) find(cw, "CBX_TB_RECENT");
			for (int i = 0; i < cbx.getItemCount(); i++) {
				String sItem = cbx.getItemAt(i).toString();
				// invokeAndWait returns only after the combo's listeners have run, so b has been
				// opened when the next line checks.
				if (sItem.endsWith(fB.getPath())) SwingUtilities.invokeAndWait(() -> cbx.setSelectedItem(sItem));
			}
			assertEquals(fB.getPath(), TCServerConfig.m_File);
		} finally {
			// The window is disposed even when an assert fails, so it does not remain showing for
			// later tests.
			cw.dispose();
		}
	}
}
