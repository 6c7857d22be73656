package com.fendenor.tocf.tcsAdmin;

import static com.fendenor.tocf.TestHome.click;
import static com.fendenor.tocf.TestHome.find;
import static com.fendenor.tocf.TestHome.showing;
import static com.fendenor.tocf.TestHome.waitShowing;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fendenor.tocf.TestHome;
import com.fendenor.tocf.commongui.CustomTxtPane;

import javax.swing.JComboBox;
import javax.swing.JMenu;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * File > Export to TAG... of the admin window started on a copy of the sample TC home, with the form
 * filled and Export clicked as a user does, and the OS question answered when it comes. Needs a display.
 */
public class ConfigExportWTest {

	@ClassRule
	public static TemporaryFolder m_tmp = new TemporaryFolder();

	private static final String BASE_URL = "http://localhost:8200/TAGWS/Configuration/";
	private static final String MACHINE = "TCSHOST";
	private static ConfigW m_cw;
	private boolean m_bOSAsked = false;

	@BeforeClass
	public static void openSample() throws Exception {
		TestHome.copy(m_tmp.getRoot());
		// "1": started from outside, so closing the window does not end the JVM
		ConfigW.main(new String[] {"1", m_tmp.getRoot().toPath().resolve("conf/TCServer/tcserver.xml").toString()});
		m_cw = (ConfigW) showing(ConfigW.class);
	}

	@AfterClass
	public static void close() {
		m_cw.dispose();
	}

	/**
	 * Opens the export window from the File menu, exports once and closes it.
	 */
	private String export(String sUrl, String sNode, String sOS) throws Exception {
		ConfigExportW exp = open();
		String sStatus = run(exp, sUrl, sNode, sOS);
		click(exp, "Close");
		return sStatus;
	}

	private ConfigExportW open() throws Exception {
		JMenu mnuFile = m_cw.getJMenuBar().getMenu(0);
		for (int i = 0; i < mnuFile.getItemCount(); i++) {
			if (mnuFile.getItem(i) != null && mnuFile.getItem(i).getText().equals("Export to TAG...")) {
				// the window is modal: the click returns when it closes
				SwingUtilities.invokeLater(mnuFile.getItem(i)::doClick);
			}
		}
		return (ConfigExportW) waitShowing(ConfigExportW.class);
	}

	/**
	 * Fills URL, machine and node, clicks Export, picks sOS in the OS question if asked, and gives the
	 * status text once the export has finished.
	 */
	private String run(ConfigExportW exp, String sUrl, String sNode, String sOS) throws Exception {
		long lEnd = System.currentTimeMillis() + 60000;
		CustomTxtPane ctpStatus = (CustomTxtPane) find(exp, "ctpStatus");
		SwingUtilities.invokeAndWait(() -> {
			ctpStatus.setText("");
			((JTextField) find(exp, "TF_URL")).setText(sUrl);
			((JTextField) find(exp, "TF_Machine")).setText(MACHINE.toLowerCase());
			((JTextField) find(exp, "TF_Node")).setText(sNode);
		});
		click(exp, "OK");
		while (!ctpStatus.getText().endsWith("FINISHED PROCESSING")) {
			assertTrue("not finished: " + ctpStatus.getText(), System.currentTimeMillis() < lEnd);
			ConfigExportOSW os = (ConfigExportOSW) showing(ConfigExportOSW.class);
			if (os != null) {
				m_bOSAsked = true;
				SwingUtilities.invokeAndWait(() -> ((JComboBox) find(os, "CBX_OS")).setSelectedItem(sOS));
				click(os, "OK");
			}
			Thread.sleep(100);
		}
		return ctpStatus.getText();
	}

	@Test
	public void exportCreatesTheAgentAndAddsTheSupportedComponents() throws Exception {
		String sStatus = export(BASE_URL + "First", "TAGServer", "AIX");

		assertTrue(m_bOSAsked);
		assertTrue(sStatus, sStatus.contains("Cannot find agent. Creating...\n + Default settings created for TCSHOST, TAGServer\n + OS successfully added : AIX\n + Settings updated"));
		// L_TCP is active on A_OFS, which this export made a message port, so it stays active
		assertFalse(sStatus, sStatus.contains("No valid msg port found"));
		String sSummary = sStatus.substring(sStatus.indexOf("SUMMARY : "));
		assertTrue(sSummary, sSummary.contains(" - F_REPL_IN\n") && sSummary.contains(" - F_REPL_OUT\n") && sSummary.contains("N.B."));
		assertTrue(sSummary, sSummary.contains("Added adapters :\n - A_OFS (ofs)\n\nAdded listeners :\n"));
		String sListeners = sSummary.substring(sSummary.indexOf("Added listeners :"), sSummary.indexOf("Not supported :"));
		for (String sListener : new String[] {"L_TCP", "L_SSL", "L_RAWTCP", "L_TCPMULTI", "L_FILE", "L_BATCH", "L_MQ", "L_JMS", "L_REUTERS"}) {
			assertTrue(sListener, sListeners.contains(" - " + sListener + " ("));
		}
		assertTrue(sListeners, sListeners.contains(" - L_JMS (jms)\n"));
		assertTrue(sSummary, sSummary.contains("Not supported :\n") && sSummary.contains(" - A_ECHO (echoadapter) \n") && sSummary.contains(" - L_ATM (atm) \n"));
	}

	@Test
	public void emptyNodeNameIsRefused() throws Exception {
		String sStatus = export(BASE_URL + "Empty", "", "AIX");

		assertTrue(sStatus, sStatus.startsWith("- Checking fields...\n\nNode Name must be provided\n\nSUMMARY : "));
		assertFalse(m_bOSAsked);
	}

	@Test
	public void secondExportToTheSameUrlAnswersFromTheFirst() throws Exception {
		ConfigExportW exp = open();
		// each OS dialog reports the OS picked in it, as the other export picks AIX
		assertTrue(run(exp, BASE_URL + "Second", "TAGServer", "SunOS").contains(" + OS successfully added : SunOS\n"));
		m_bOSAsked = false;
		// the same service, from the same window with the URL field edited
		String sStatus = run(exp, BASE_URL + "Second?wsdl", "TAGServer", "SunOS");
		click(exp, "Close");

		assertFalse(m_bOSAsked);
		assertTrue(sStatus, sStatus.contains("- Checking agent settings...OK\n"));
		assertTrue(sStatus, sStatus.contains("  - Name: F_REPL Type: replacerformatter \n   + Adding (In)...CONFIG_ALREADY_EXIST\n   + Adding (Out)...CONFIG_ALREADY_EXIST\n"));
		assertTrue(sStatus, sStatus.contains("  - Name: A_OFS Type: ofs \n   + Adding...SERVICE_ALREADY_EXIST\n"));
		// the adapter found in TAG is still a message port for the active listener
		assertTrue(sStatus, sStatus.contains("  - Name: L_TCP Type: tcp \n   + Adding...SERVICE_ALREADY_EXIST\n"));
		assertTrue(sStatus, sStatus.contains("Added formatters :\n\n\n\nAdded adapters :\n\nAdded listeners :\n\nNot supported :\n"));
	}
}
