/*
 * One test copies the sample TC home, writes a free loopback port into its JMXRmiPort setting,
 * starts TCServerStub on that file and connects a ConfigJMXProxy to it. It then lists the
 * components, reads detail rows, changes L_TCP's port, sends the update and reads the result
 * straight from the saved file. The second test connects to a port where nothing listens and
 * expects empty lists instead of an exception.
 */
package com.fendenor.tocf.tcsAdmin;

import static com.fendenor.tocf.TestHome.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fendenor.tocf.TestHome;
import com.fendenor.tocf.common.Encoder;
import com.fendenor.tocf.tcs.config.CfgAbstract;
import com.fendenor.tocf.tcs.config.Listeners;
import com.fendenor.tocf.tcs.stub.TCServerStub;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Vector;

import javax.management.MBeanServerFactory;
import javax.management.remote.JMXConnectorServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Drives ConfigJMXProxy.connect against the TCServer stand-in, started in-process on a free
 * loopback port. Server and client share TCServerConfig's static state here, so the check is
 * that the proxy's update reaches the server's file.
 */
public class ConfigJMXProxyConnectTest {

	@Rule
	public TemporaryFolder m_tmp = new TemporaryFolder();

	/**
	 * Binding to port 0 lets the system pick a free port. The socket is closed on return, so the
	 * port is only likely to still be free when the stub binds it.
	 */
	private static int freePort() throws Exception {
		try (ServerSocket ss = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
			return ss.getLocalPort();
		}
	}

	@Test
	public void connectListsViewsAndUpdatesTheServersFile() throws Exception {
		TestHome.copy(m_tmp.getRoot());
		Path pCfg = m_tmp.getRoot().toPath().resolve("conf/TCServer/tcserver.xml");
		int iPort = freePort();
		// Only the exact text "<JMXRmiPort>0</JMXRmiPort>" is replaced. If the sample wrote it
		// another way, the stub would keep port 0 and connect would go to the wrong port.
		Files.writeString(pCfg, Files.readString(pCfg).replace("<JMXRmiPort>0</JMXRmiPort>", "<JMXRmiPort>" + iPort + "</JMXRmiPort>"));
		JMXConnectorServer cs = TCServerStub.start(pCfg.toString());
		try {
			ConfigJMXProxy proxy = new ConfigJMXProxy();
			proxy.connect(TCServerStub.HOST, iPort);

			HashMap hListeners = proxy.getListenerList();
			// The stub runs in this JVM and fills the static Listeners registry, so the ids the
			// proxy returns must be exactly that registry's keys.
			assertEquals(Listeners.getElements().keySet(), hListeners.keySet());
			assertEquals("L_TCP", ((CfgAbstract) hListeners.get("L_TCP")).getId());
			assertTrue(proxy.getAdapterList().containsKey("A_OFS"));
			assertTrue(proxy.getFormatterList().containsKey("F_REPL"));
			assertTrue(proxy.getSplitterList().containsKey("S_HASH"));
			// Column 5 holds the value as a string, so the port is compared as
			// Integer.toString(iPort).
			assertEquals(Integer.toString(iPort), row(proxy.getMainDetails("Main Ports"), "JMXRmiPort").elementAt(5));

			// As the window does: select the node, edit a row, Update.
			Vector vRows = proxy.getListenerDetails("L_TCP");
			assertEquals("7023", row(vRows, "Port").elementAt(5));
			assertEquals("A_OFS", row(vRows, "AdapterId").elementAt(5));
			// The row is changed in place inside vRows, and that same Vector is what
			// updateComponent sends.
			row(vRows, "Port").setElementAt("7311", 5);
			// Every value, not only the edited one, is XML-encoded before sending, as the window
			// does.
			for (Object oRow : vRows) {
				((Vector) oRow).setElementAt(Encoder.XMLEncode((String) ((Vector) oRow).elementAt(5)), 5);
			}
			assertTrue(proxy.updateComponent("L_TCP", vRows));

			String sFile = Files.readString(pCfg);
			// Cuts the text from L_TCP's id attribute up to its closing tag, so the checks cannot
			// match another listener's PORT or SPLITTER.
			String sTcp = sFile.substring(sFile.indexOf("id=\"L_TCP\""));
			sTcp = sTcp.substring(0, sTcp.indexOf("</LISTENER>"));
			assertTrue(sTcp, sTcp.contains("<PORT>7311</PORT>"));
			// The unedited splitter must still be written next to the new port.
			assertTrue(sTcp, sTcp.contains("<SPLITTER>S_HASH</SPLITTER>"));
		} finally {
			// Runs even when an assert fails. Releasing the MBean server removes
			// MBeanServerFactory's reference, so later lookups in this JVM no longer find the
			// stub's server.
			cs.stop();
			MBeanServerFactory.releaseMBeanServer(cs.getMBeanServer());
		}
	}

	@Test
	public void wrongPortFailsWithoutThrowing() throws Exception {
		ConfigJMXProxy proxy = new ConfigJMXProxy();
		// A fresh free port has no listener, so connect fails. The test expects it to return
		// quietly and leave the listener list empty.
		proxy.connect(TCServerStub.HOST, freePort());
		assertTrue(proxy.getListenerList().isEmpty());
	}
}
