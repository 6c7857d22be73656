/*
 * Each test copies the sample TC home, opens it with a new ConfigJMXProxy and edits it through the
 * proxy. The new...Details calls create a component and return its default rows, set writes values
 * into column 5, update encodes them and calls updateComponent, and the delete... calls remove
 * components. Results are checked by parsing the saved tcserver.xml again with xmlParser, and
 * often by opening the file with a second proxy, so both the written XML and what a later load
 * makes of it are covered.
 */
package com.fendenor.tocf.tcsAdmin;

import static com.fendenor.tocf.TestHome.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fendenor.tocf.TestHome;
import com.fendenor.tocf.common.Encoder;
import com.fendenor.tocf.common.Environment;
import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.common.xml.xmlParser;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Vector;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Add, remove, copy/paste and the list/long-text edits of the admin window, driven through
 * ConfigJMXProxy the way ConfigW calls it, on a copy of the sample TC home; each result is read
 * back from the saved tcserver.xml.
 */
public class ConfigJMXProxyEditTest {

	/**
	 * Each test gets its own empty root, which is deleted afterwards.
	 */
	@Rule
	public TemporaryFolder m_tmp = new TemporaryFolder();

	/**
	 * Path string of the copied file. open uses it for loading, and saved uses it for parsing.
	 */
	private String m_sCfg;
	/**
	 * Opened in setUp. Some tests open a second proxy to see what a reload of the saved file
	 * gives.
	 */
	private ConfigJMXProxy m_proxy;

	@Before
	public void setUp() throws Exception {
		TestHome.copy(m_tmp.getRoot());
		m_sCfg = new File(m_tmp.getRoot(), "conf/TCServer/tcserver.xml").getPath();
		m_proxy = open();
	}

	/** As ConfigW.openTCSCFile. */
	private ConfigJMXProxy open() {
		// The TC home is set from the config path before load reads it.
		Environment.setTCHOMEFromCfg(m_sCfg);
		ConfigJMXProxy proxy = new ConfigJMXProxy();
		proxy.load(m_sCfg);
		return proxy;
	}

	private static void set(Vector vRows, String sName, String sValue) {
		// row throws an AssertionError when no row has that name, so a misspelled parameter fails
		// the test instead of being ignored.
		row(vRows, sName).setElementAt(sValue, 5);
	}

	/** As ConfigW.updateValues: each value XML-encoded, then updateComponent on the current object. */
	private boolean update(String sId, Vector vRows) {
		// The new outer Vector holds the same row objects, and each value is encoded in place. The
		// caller's rows therefore change too: "a&b" in column 5 becomes its XML-encoded form.
		Vector vFull = new Vector();
		for (Object oRow : vRows) {
			Vector vRow = (Vector) oRow;
			vRow.setElementAt(new Encoder().XMLEncode(vRow.elementAt(5).toString()), 5);
			vFull.addElement(vRow);
		}
		// false marks a component update, while ConfigJMXProxyTest passes true for the main
		// setting groups.
		return m_proxy.updateComponent(sId, vFull, false);
	}

	/** The saved element of a section ("LISTENERS", "LISTENER") with this id, or null. */
	private XMLElement saved(String sSection, String sTag, String sId) throws Exception {
		// The file is parsed again on every call, so each check sees what is on disk and not the
		// proxy's memory.
		XMLElement xmlRoot = new xmlParser(m_sCfg).getXMLElements("TCSERVER")[0];
		// Only the first section element under TCSERVER is searched. Indexing [0] fails with an
		// exception if the section is absent, whereas a missing id returns null.
		for (XMLElement xml : xmlParser.getXMLElements(xmlParser.getXMLElements(xmlRoot, sSection)[0], sTag)) {
			// The first element whose id attribute equals sId is returned. A duplicate id after it
			// would not be seen.
			if (sId.equals(xml.getAttributes("id"))) return xml;
		}
		return null;
	}

	@Test
	public void addedListenerIsSavedWithItsValues() throws Exception {
		// Action > Add, Listener / filelistener, id L_NEW; AdapterId taken from the combo, Active ticked.
		Vector vRows = m_proxy.newListenerDetails("filelistener", "L_NEW");
		// newListenerDetails puts the given id into the Id row's value.
		assertEquals("L_NEW", row(vRows, "Id").elementAt(5));
		set(vRows, "AdapterId", "A_OFS");
		set(vRows, "Active", "true");
		set(vRows, "Request_Path", "/opt/in");
		// The update is sent under the new id, and the component created above is the one saved.
		assertTrue(update("L_NEW", vRows));

		XMLElement xml = saved("LISTENERS", "LISTENER", "L_NEW");
		// type and active are written as attributes of LISTENER. AdapterId and Request_Path become
		// child elements with upper-case tags.
		assertEquals("filelistener", xml.getAttributes("type"));
		assertEquals("true", xml.getAttributes("active"));
		assertEquals("A_OFS", xmlParser.getSingleXMLElement(xml, "ADAPTERID"));
		assertEquals("/opt/in", xmlParser.getSingleXMLElement(xml, "REQUEST_PATH"));
		// A fresh proxy loading the file lists L_NEW, so the written element also loads back as a
		// listener.
		assertTrue(open().getListenerList().containsKey("L_NEW"));
	}

	@Test
	public void addedAdapterFormatterAndSplitterAreSaved() throws Exception {
		// The adapter, formatter and splitter are added one after another through the same proxy,
		// and each update saves the file.
		Vector vRows = m_proxy.newAdapterDetails("ofs", "A_NEW");
		set(vRows, "MinSession", "2");
		set(vRows, "JBasePath", "/opt/jb");
		assertTrue(update("A_NEW", vRows));
		vRows = m_proxy.newFormatterDetails("appenderformatter", "F_NEW");
		set(vRows, "Prefix", "PRE[");
		assertTrue(update("F_NEW", vRows));
		vRows = m_proxy.newSplitterDetails("simplesplitter", "S_NEW");
		set(vRows, "Separator", "|");
		assertTrue(update("S_NEW", vRows));

		XMLElement xml = saved("ADAPTERS", "ADAPTER", "A_NEW");
		// Parameter names map to tags with words split by underscores: MinSession is written as
		// MIN_SESSION, but JBasePath as JBASEPATH.
		assertEquals("2", xmlParser.getSingleXMLElement(xml, "MIN_SESSION"));
		assertEquals("/opt/jb", xmlParser.getSingleXMLElement(xml, "JBASEPATH"));
		xml = saved("MESSAGEFORMATTERS", "MESSAGEFORMATTER", "F_NEW");
		assertEquals("appenderformatter", xml.getAttributes("type"));
		assertEquals("PRE[", xmlParser.getSingleXMLElement(xml, "PREFIX"));
		assertEquals("|", xmlParser.getSingleXMLElement(saved("MESSAGESPLITTERS", "MESSAGESPLITTER", "S_NEW"), "SEPARATOR"));
		// The ofs adapter is written without a type attribute, which loads as "ofs" again.
		assertEquals("ofs", row(open().getAdapterDetails("A_NEW"), "Type").elementAt(5));
	}

	@Test
	public void takenIdIsRefusedAndTheExistingComponentKept() throws Exception {
		// The file bytes are kept so the final check proves that none of the refused creations
		// wrote anything.
		byte[] bBefore = Files.readAllBytes(Paths.get(m_sCfg));
		// A taken id gives an empty row Vector whatever type is asked. Here "ssl" is asked for the
		// existing tcp listener L_TCP.
		assertEquals(0, m_proxy.newListenerDetails("ssl", "L_TCP").size());
		assertEquals(0, m_proxy.newAdapterDetails("echoadapter", "A_OFS").size());
		assertEquals(0, m_proxy.newFormatterDetails("crlfformatter", "F_REPL").size());
		assertEquals(0, m_proxy.newSplitterDetails("simplesplitter", "S_HASH").size());
		// The existing L_TCP and A_OFS keep their types after the refused creations.
		assertEquals("tcp", row(m_proxy.getListenerDetails("L_TCP"), "PluginType").elementAt(5));
		assertEquals("ofs", row(m_proxy.getAdapterDetails("A_OFS"), "Type").elementAt(5));
		assertArrayEquals(bBefore, Files.readAllBytes(Paths.get(m_sCfg)));
	}

	@Test
	public void addLeftWithoutUpdateIsNotSaved() throws Exception {
		// Add, then Cancel: the next save (here another add) must not write the dropped one.
		assertTrue(m_proxy.newListenerDetails("tcp", "L_DROP").size() > 0);
		// Creating S_KEEP replaces L_DROP as the proxy's current new object. Its update then saves
		// the file without L_DROP.
		Vector vRows = m_proxy.newSplitterDetails("simplesplitter", "S_KEEP");
		assertTrue(update("S_KEEP", vRows));
		assertNotNull(saved("MESSAGESPLITTERS", "MESSAGESPLITTER", "S_KEEP"));
		assertNull(saved("LISTENERS", "LISTENER", "L_DROP"));
		// The dropped listener is absent from the proxy's list as well as from the file.
		assertFalse(m_proxy.getListenerList().containsKey("L_DROP"));
	}

	@Test
	public void removedComponentsLeaveListAndFile() throws Exception {
		// As ConfigW: the selection reads the details (registering the MBean), then Remove.
		m_proxy.getListenerDetails("L_SSL");
		// Only deleteListener is given the object from the list, while the other delete calls pass
		// null. Each is expected to return true.
		assertTrue(m_proxy.deleteListener("L_SSL", m_proxy.getListenerList().get("L_SSL")));
		m_proxy.getAdapterDetails("A_ECHO");
		assertTrue(m_proxy.deleteAdapter("A_ECHO", null));
		m_proxy.getFormatterDetails("F_XMLCS");
		assertTrue(m_proxy.deleteFormatter("F_XMLCS", null));
		m_proxy.getSplitterDetails("S_HASH");
		assertTrue(m_proxy.deleteSplitter("S_HASH", null));

		assertFalse(m_proxy.getListenerList().containsKey("L_SSL"));
		assertNull(saved("LISTENERS", "LISTENER", "L_SSL"));
		assertNull(saved("ADAPTERS", "ADAPTER", "A_ECHO"));
		assertNull(saved("MESSAGEFORMATTERS", "MESSAGEFORMATTER", "F_XMLCS"));
		assertNull(saved("MESSAGESPLITTERS", "MESSAGESPLITTER", "S_HASH"));
		// Deleting L_SSL must leave the other listeners in the file.
		assertNotNull(saved("LISTENERS", "LISTENER", "L_TCP"));
		// A second delete of the same id returns false rather than throwing.
		assertFalse(m_proxy.deleteListener("L_SSL", null));
	}

	@Test
	public void pastedCopiesKeepEveryParameterUnderTheNewId() throws Exception {
		// Pairs of section letter and source id, one per kind of component.
		String[][] sCases = { { "L", "L_TCP" }, { "A", "A_OFS" }, { "F", "F_GABREQ" }, { "S", "S_HASH" } };
		for (String[] sCase : sCases) {
			String sId = sCase[1], sNewId = sId + "_2";
			// Copy: the shown details go to the buffer; the type Paste creates is the plugin type or the type.
			Vector vBuffer = (Vector) details(m_proxy, sCase[0], sId).clone();
			String sType = row(vBuffer, "Type").elementAt(5).toString();
			// A component whose Type is "plugin" is re-created with the value of its PluginType
			// row.
			if (sType.equals("plugin")) sType = row(vBuffer, "PluginType").elementAt(5).toString();
			// Paste: renameBufferID, createXxx (the new object becomes current), then Update.
			((Vector) vBuffer.elementAt(0)).setElementAt(sNewId, 5);
			// The create call comes before the update, so the new object is the current one when
			// updateComponent receives the rows.
			if (sCase[0].equals("L")) m_proxy.newListenerDetails(sType, sNewId);
			if (sCase[0].equals("A")) m_proxy.newAdapterDetails(sType, sNewId);
			if (sCase[0].equals("F")) m_proxy.newFormatterDetails(sType, sNewId);
			if (sCase[0].equals("S")) m_proxy.newSplitterDetails(sType, sNewId);
			// sId is the assert message, so a failure names the source component.
			assertTrue(sId, update(sNewId, (Vector) vBuffer.clone()));
		}
		// A new proxy reads what the four updates saved.
		ConfigJMXProxy proxy = open();
		for (String[] sCase : sCases) {
			Vector vOld = details(proxy, sCase[0], sCase[1]);
			Vector vNew = details(proxy, sCase[0], sCase[1] + "_2");
			assertEquals(sCase[1] + "_2", row(vNew, "Id").elementAt(5));
			// With the copy's Id set back to the old id, the two row lists must be equal row by
			// row: every type, flag, description and value was copied.
			row(vNew, "Id").setElementAt(sCase[1], 5);
			assertEquals(vOld, vNew);
		}
		// The copy's port is written as 7023, the value taken from the source L_TCP.
		assertEquals("7023", xmlParser.getSingleXMLElement(saved("LISTENERS", "LISTENER", "L_TCP_2"), "PORT"));
	}

	/**
	 * Any letter other than L, A or F falls through to the splitters.
	 */
	private static Vector details(ConfigJMXProxy proxy, String sSection, String sId) {
		if (sSection.equals("L")) return proxy.getListenerDetails(sId);
		if (sSection.equals("A")) return proxy.getAdapterDetails(sId);
		if (sSection.equals("F")) return proxy.getFormatterDetails(sId);
		return proxy.getSplitterDetails(sId);
	}

	@Test
	public void formatterListAndLongTextAreSavedAsEdited() throws Exception {
		// The "..." list returns the choices in the chosen order, joined with ","; the expand
		// editor returns the whole text, here a long one with characters XML must escape.
		String sLong = "/opt/tc/upload/" + "very/long/path/".repeat(20) + "a&b<c>";
		Vector vRows = m_proxy.getListenerDetails("L_TCP");
		set(vRows, "RequestFormatter", "F_CRLF,F_APPEND,ofsml");
		set(vRows, "Upload_Path", sLong);
		assertTrue(update("L_TCP", vRows));

		XMLElement xml = saved("LISTENERS", "LISTENER", "L_TCP");
		// The list value is stored as one string, in the order given, with no re-sorting.
		assertEquals("F_CRLF,F_APPEND,ofsml", xmlParser.getSingleXMLElement(xml, "REQUEST_FORMATTER"));
		// The parser returns the element text in its encoded form, so it is compared with
		// Encoder's output for the same string.
		assertEquals(new Encoder().XMLEncode(sLong), xmlParser.getSingleXMLElement(xml, "UPLOAD_PATH"));
		vRows = open().getListenerDetails("L_TCP");
		assertEquals("F_CRLF,F_APPEND,ofsml", row(vRows, "RequestFormatter").elementAt(5));
		// A reloaded proxy gives back the decoded text exactly as it was typed.
		assertEquals(sLong, row(vRows, "Upload_Path").elementAt(5));
	}
}
