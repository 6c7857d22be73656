package com.fendenor.tocf.tcsAdmin;

import static com.fendenor.tocf.TestHome.all;
import static com.fendenor.tocf.TestHome.click;
import static com.fendenor.tocf.TestHome.find;
import static com.fendenor.tocf.TestHome.showing;
import static com.fendenor.tocf.TestHome.waitClosed;
import static com.fendenor.tocf.TestHome.waitShowing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.fendenor.tocf.TestHome;

import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Edit > Copy/Paste in the admin window started on a copy of the sample TC home, and the connect and
 * add dialogs as the window opens them, driven as a user does. Needs a display.
 */
public class ConfigWTest {

	@Rule
	public TemporaryFolder m_tmp = new TemporaryFolder();

	private static Object child(TreeModel model, Object oParent, String sName) {
		for (int i = 0; i < model.getChildCount(oParent); i++) {
			if (model.getChild(oParent, i).toString().equals(sName)) return model.getChild(oParent, i);
		}
		throw new AssertionError("no " + sName);
	}

	private static void select(ConfigW cw, String sSection, String sId) throws Exception {
		JTree tree = (JTree) all(cw, JTree.class, new Vector()).elementAt(0);
		SwingUtilities.invokeAndWait(() -> {
			TreeModel model = tree.getModel();
			Object oSection = child(model, model.getRoot(), sSection);
			tree.setSelectionPath(new TreePath(new Object[] {model.getRoot(), oSection, child(model, oSection, sId)}));
		});
	}

	/** Presses the button sText of the option pane that shows, as its answer to the window. */
	private static void answer(String sText) throws Exception {
		JDialog dlg = (JDialog) waitShowing(JDialog.class);
		for (Object oButton : all(dlg, JButton.class, new Vector())) {
			if (((JButton) oButton).getText().equals(sText)) SwingUtilities.invokeAndWait(((JButton) oButton)::doClick);
		}
		waitClosed(dlg);
	}

	private static void paste(ConfigW cw, String sId) throws Exception {
		SwingUtilities.invokeLater(cw.getJMenuBar().getMenu(2).getItem(1)::doClick);
		JDialog dlg = (JDialog) waitShowing(JDialog.class);
		SwingUtilities.invokeAndWait(() -> ((JTextField) all(dlg, JTextField.class, new Vector()).elementAt(0)).setText(sId));
		answer("OK");
	}

	/** The texts of the detail pane's fields. */
	private static String shown(ConfigW cw) {
		String sText = "";
		for (Object oField : all(cw, JTextComponent.class, new Vector())) sText += ((JTextComponent) oField).getText() + "\n";
		return sText;
	}

	@Test
	public void eachPasteShowsTheValuesAsCopied() throws Exception {
		TestHome.copy(m_tmp.getRoot());
		// "1": started from outside, so closing the window does not end the JVM
		ConfigW.main(new String[] {"1", m_tmp.getRoot().toPath().resolve("conf/TCServer/tcserver.xml").toString()});
		ConfigW cw = (ConfigW) showing(ConfigW.class);
		try {
			select(cw, "Adapters", "A_OFS");
			JMenu mnuEdit = cw.getJMenuBar().getMenu(2);
			SwingUtilities.invokeAndWait(mnuEdit.getItem(0)::doClick);
			paste(cw, "A_OFS2");
			assertTrue(shown(cw), shown(cw).contains("\n<GCS>\n"));
			// Update saves the pasted object (the values XML-encoded on their way) and says so
			SwingUtilities.invokeLater(((JButton) find(cw, "Update"))::doClick);
			answer("OK");

			select(cw, "Adapters", "A_OFS2");
			paste(cw, "A_OFS3");
			assertTrue(shown(cw), shown(cw).contains("\n<GCS>\n"));
			assertFalse(shown(cw), shown(cw).contains("&lt;"));
		} finally {
			cw.dispose();
		}
	}

	@Test
	public void connectDialogKeepsNothingOfACancelledOne() throws Exception {
		// As ConfigW.connectServer: host and port typed, Cancel; then a new dialog, OK as it opens
		for (String sButton : new String[] {"Cancel", "OK"}) {
			ConfigACW acw = new ConfigACW();
			acw.setModal(true);
			SwingUtilities.invokeLater(acw::start);
			assertNotNull(waitShowing(ConfigACW.class));
			if (sButton.equals("Cancel")) {
				SwingUtilities.invokeAndWait(() -> {
					((JTextField) find(acw, "TF_Host")).setText("oldhost");
					((JTextField) find(acw, "TF_Port")).setText("9099");
				});
			}
			click(acw, sButton);
		}
		assertEquals("", ConfigACW.m_sHost);
		assertEquals(0, ConfigACW.m_iPort);
	}

	@Test
	public void addDialogOpensWithoutAdapterTypes() throws Exception {
		// The window hands in empty lists when the configuration gives no types
		ConfigAOW aow = new ConfigAOW();
		ConfigAOW.m_vAdapterList = new Vector();
		aow.setModal(true);
		SwingUtilities.invokeLater(aow::start);
		assertNotNull(waitShowing(ConfigAOW.class));
		click(aow, "Cancel");
		assertTrue(showing(ConfigAOW.class) == null);
	}
}
