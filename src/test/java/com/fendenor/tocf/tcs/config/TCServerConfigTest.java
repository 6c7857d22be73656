/*
 * Each test copies the sample TC home into its own temporary folder and loads the copy's
 * tcserver.xml through the load helper, which creates an MBean server, sets the TC home from the
 * file's path and then calls TCServerConfig.load. Settings are read back through new
 * TCServerConfig instances and through the static Listeners and Adapters registries. They are
 * changed through updateParams or an AdapterOFSMBean proxy, and load is then run again on the same
 * file. Since the reload rebuilds that state from disk, a value seen after it was written to the
 * file. The last two tests check ListenerFactory and TimerFilter without any file.
 */
package com.fendenor.tocf.tcs.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fendenor.tocf.TestHome;
import com.fendenor.tocf.common.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;

import javax.management.MBeanServerFactory;
import javax.management.MBeanServerInvocationHandler;
import javax.management.ObjectName;
import javax.management.timer.TimerNotification;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Loads, edits and saves a copy of the sample configuration the way ConfigJMXProxy.load drives
 * TCServerConfig.
 */
public class TCServerConfigTest {

    /**
     * TemporaryFolder gives each test a new empty root and deletes it afterwards, so edits never
     * reach the repository's tchome.
     */
    @Rule
    public TemporaryFolder m_tmp = new TemporaryFolder();

    /**
     * Set in setUp before every test, and read again by the tests that reload or compare the saved
     * file.
     */
    private File m_fCfg;

    /**
     * MBeanServerFactory.createMBeanServer keeps a reference to each server it creates, so every
     * call here adds one more "JMXAdmin" server. The TC home is set from the config path before
     * TCServerConfig.load reads the file.
     */
    static void load(File fCfg) {
        MBeanServerFactory.createMBeanServer("JMXAdmin");
        Environment.setTCHOMEFromCfg(fCfg.getPath());
        TCServerConfig.load(fCfg.getPath());
    }

    @Before
    public void setUp() throws IOException {
        // copy returns conf/TCServer/tcserver.xml inside the temporary root, so this path points
        // at the copy and not at the sample.
        m_fCfg = TestHome.copy(m_tmp.getRoot());
        load(m_fCfg);
    }

    /** The adapter's MBean, as ConfigJMXProxy.getAdapterMBean reaches it. */
    private static AdapterOFSMBean adapterMBean(String sObjName) throws Exception {
        // The proxy turns each AdapterOFSMBean call into a JMX call on the MBean named sObjName,
        // in the server that TCServerConfig.findMBS returns. The final true also lets it act as a
        // notification broadcaster.
        return (AdapterOFSMBean) MBeanServerInvocationHandler.newProxyInstance(TCServerConfig.findMBS(),
            new ObjectName(sObjName), AdapterOFSMBean.class, true);
    }

    private String fileText() throws IOException {
        // Reads the whole file as UTF-8 text so that a refused update can be checked by comparing
        // the text before and after.
        return new String(Files.readAllBytes(m_fCfg.toPath()), "UTF-8");
    }

    @Test
    public void loadGivesComponentsAndMainSettings() throws Exception {
        // The instance is created after setUp's load, so its getters report what load took from
        // the sample: "key" and "OFS.GET.VERSION".
        TCServerConfig cfg = new TCServerConfig();
        assertEquals("key", cfg.getEncryptionKey());
        assertEquals("OFS.GET.VERSION", cfg.getHeartBeatMessage());
        assertTrue(cfg.messageFormattersList().containsKey("F_REPL"));
        assertTrue(cfg.messageSplittersList().containsKey("S_HASH"));
        assertTrue(cfg.adaptersList().get("A_OFS") instanceof AdapterOFS);
        assertTrue(cfg.listenersList().containsKey("L_TCP"));
        // The link from listener to splitter is read from the Listeners registry. The cast is
        // needed because getElement's result is used as a CfgAbstractListener.
        assertEquals("S_HASH", ((CfgAbstractListener) Listeners.getElement("L_TCP")).getMessageSplitter());
        // The type lists hold type names such as "ofs" and "tcp", not component ids such as A_OFS.
        assertTrue(cfg.adapterTypeList().contains("ofs"));
        assertTrue(cfg.listenerTypeList().contains("tcp"));
    }

    @Test
    public void updateParamsSavesMainSettings() throws Exception {
        HashMap hParams = new HashMap();
        hParams.put("MulticastPort", "4446");
        hParams.put("MulticastIP", "230.0.0.7");
        hParams.put("SpyPort", "7071");
        hParams.put("HeartBeatMessage", "PING");
        hParams.put("MonitoringDelay", "2500");
        // Every value is given as a string, even the numeric ports and delay. True is expected
        // once all five names are accepted and saved.
        assertTrue(new TCServerConfig().updateParams(hParams));
        // The two static ports are zeroed before the reload, so 4446 and 7071 can only come from
        // the saved file and not from values left in memory.
        TCServerConfig.MulticastPort = 0;
        TCServerConfig.SpyPort = 0;

        load(m_fCfg);
        TCServerConfig cfg = new TCServerConfig();
        assertEquals(4446, cfg.getMulticastPort());
        assertEquals("230.0.0.7", cfg.getMulticastIP());
        assertEquals(7071, cfg.getSpyPort());
        assertEquals("PING", cfg.getHeartBeatMessage());
        assertEquals(2500, cfg.getMonitoringDelay());
    }

    @Test
    public void unknownMainSettingIsRefusedAndNotSaved() throws Exception {
        String sBefore = fileText();
        HashMap hParams = new HashMap();
        hParams.put("NoSuchSetting", "1");
        try {
            new TCServerConfig().updateParams(hParams);
            // Reaching this line means no exception was thrown. The AssertionError raised here is
            // not an Exception, so the catch below does not swallow it.
            assertTrue("an unknown key must throw", false);
        } catch (Exception ex) {
            // The refusal is recognised only by the message text "Undefined config TAG".
            assertTrue(ex.getMessage().contains("Undefined config TAG"));
        }
        // The text must be equal byte for byte, so a refused key writes nothing, not even the
        // other settings.
        assertEquals(sBefore, fileText());
    }

    @Test
    public void ofsAdapterAndListenerValuesSurviveSaveAndReload() throws Exception {
        // IOTraceSize and MaxProcessSpawnTime are set directly as fields, outside the parameter
        // map. They are still expected to be written by resetAndSave and read back as 2048 and 40.
        AdapterOFS ofs = (AdapterOFS) Adapters.getElement("A_OFS");
        ofs.IOTraceSize = 2048;
        ofs.MaxProcessSpawnTime = 40;
        // updateAdapter returns the ObjectName string of A_OFS's MBean, and adapterMBean turns
        // that string into a proxy.
        AdapterOFSMBean mbean = adapterMBean(new TCServerConfig().updateAdapter("A_OFS"));
        HashMap hParams = new HashMap();
        hParams.put("RequestPrefix", "<MY>");
        hParams.put("KeepAlive", "true");
        hParams.put("NbHitForReset", "12");
        mbean.updateParams(hParams);
        // updateParams applies the three edits, and resetAndSave is the call expected to write
        // them to tcserver.xml.
        mbean.resetAndSave();

        load(m_fCfg);
        // Adapters is refilled by the reload, so the element is fetched again instead of reusing
        // the edited object.
        ofs = (AdapterOFS) Adapters.getElement("A_OFS");
        assertEquals("<MY>", ofs.RequestPrefix);
        // ResponseSuffix, HeaderCheck and JBasePath were not edited, so their sample values must
        // come back unchanged from the save.
        assertEquals("<-/GCS>", ofs.ResponseSuffix);
        assertEquals("</version>|</tSS>", ofs.getHeaderCheck());
        assertEquals("/opt/jbase", ofs.getJBasePath());
        assertTrue(ofs.isKeepAlive());
        assertEquals(12, ofs.getNbHitForReset());
        assertEquals(2048, ofs.IOTraceSize);
        assertEquals(40, ofs.MaxProcessSpawnTime);
        // Saving the adapter must leave L_TCP's S_HASH splitter in the file.
        assertEquals("S_HASH", ((CfgAbstractListener) Listeners.getElement("L_TCP")).getMessageSplitter());
    }

    @Test
    public void missingSectionsAndFileAreHandledAsLoadSays() throws Exception {
        // A minimal file holding only a key and an empty LISTENERS section.
        File fBare = m_tmp.newFile("bare.xml");
        Files.write(fBare.toPath(), ("<TCSERVER><ENCRYPTION_KEY>k2</ENCRYPTION_KEY>"
            + "<LISTENERS></LISTENERS></TCSERVER>").getBytes("UTF-8"));
        TCServerConfig.load(fBare.getPath());
        assertEquals("k2", TCServerConfig.EncryptionKey);
        // The empty section replaces the sample listeners that setUp loaded, leaving the registry
        // empty.
        assertTrue(Listeners.getElements().isEmpty());

        // No LISTENERS section: logged, and the settings read before it stay applied.
        Files.write(fBare.toPath(), "<TCSERVER><ENCRYPTION_KEY>k3</ENCRYPTION_KEY></TCSERVER>".getBytes("UTF-8"));
        TCServerConfig.load(fBare.getPath());
        assertEquals("k3", TCServerConfig.EncryptionKey);

        // A missing file falls back to the server's default configuration file.
        TCServerConfig.load(new File(m_tmp.getRoot(), "none.xml").getPath());
        // m_File records the file actually loaded. For a path that does not exist, it is
        // Environment.SERVERCONFFILE.
        assertEquals(Environment.SERVERCONFFILE, TCServerConfig.m_File);
    }

    @Test
    public void customListenerGetsTheIdItIsCreatedWith() throws Exception {
        // The two trailing arguments are null and false. Only the id is checked: a "custom"
        // listener keeps the id it was created with.
        assertEquals("L_CUSTOM", ListenerFactory.createListener("custom", "L_CUSTOM", null, false).getId());
    }

    @Test
    public void timerFilterPassesItsOwnIdOnly() {
        // registerMB enables the id the timer gave; the notification carries an equal Integer.
        TimerFilter tf = new TimerFilter();
        // The id is enabled as an Integer object, and the notifications below carry other Integer
        // objects. So the filter must match ids by equal value.
        tf.enableNotificationID(Integer.valueOf(1000));
        // The last TimerNotification argument is the id the filter compares: 1000 is enabled and
        // passes, while 1001 is rejected.
        assertTrue(tf.isNotificationEnabled(new TimerNotification("t", this, 1L, 0L, "m", Integer.valueOf(1000))));
        assertFalse(tf.isNotificationEnabled(new TimerNotification("t", this, 1L, 0L, "m", Integer.valueOf(1001))));
    }
}
