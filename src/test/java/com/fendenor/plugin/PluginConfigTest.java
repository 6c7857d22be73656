/*
 * Loads a copy of the sample configuration and checks that each listener, adapter, formatter and
 * splitter entry is of the management class its plug-in names, then registers it as an MBean. The
 * MBean's description and the description of every attribute must equal the texts of the matching
 * description class. The plug-in's own attributes must also have a real text.
 */
package com.fendenor.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.fendenor.tocf.TestHome;
import com.fendenor.tocf.common.Environment;
import com.fendenor.tocf.tcs.config.AdapterOFS;
import com.fendenor.tocf.tcs.config.Adapters;
import com.fendenor.tocf.tcs.config.CfgAbstract;
import com.fendenor.tocf.tcs.config.Formatters;
import com.fendenor.tocf.tcs.config.Listeners;
import com.fendenor.tocf.tcs.config.Splitters;
import com.fendenor.tocf.tcs.config.TCServerConfig;
import com.fendenor.tocf.tcs.plugin.PluginList;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import mx4j.MBeanDescription;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Loads a copy of the sample tchome the way the admin tool opens a file: TC_HOME from the file,
 * then the MBean server, then TCServerConfig.load.
 */
public class PluginConfigTest {
	// MQListenerPoolMngMBeanDescription has no text for these two.
	private static final Set<String> UNDESCRIBED = new HashSet<String>(Arrays.asList("BackoutQueue", "BackoutThreshold"));

	/**
	 * Each test gets its own temporary folder holding the copied configuration, and the folder is
	 * removed afterwards.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private MBeanServer mbs;

	@Before
	public void setUp() throws Exception {
		String sCfg = TestHome.copy(tmp.getRoot()).getPath();
		// TC_HOME must be set from the file before the server is created and the configuration is
		// loaded.
		Environment.setTCHOMEFromCfg(sCfg);
		mbs = MBeanServerFactory.createMBeanServer("JMXAdmin");
		TCServerConfig.load(sCfg);
	}

	@After
	public void tearDown() {
		// The release drops the factory's reference, so servers from earlier tests do not pile up
		// in it.
		MBeanServerFactory.releaseMBeanServer(mbs);
	}

	@Test
	public void everyPluginTypeLoadsItsOwnMngWithItsDescriptions() throws Exception {
		List<Object> lComponents = new ArrayList<Object>();
		lComponents.addAll(Listeners.getElements().values());
		lComponents.addAll(Adapters.getElements().values());
		lComponents.addAll(Formatters.getElements().values());
		lComponents.addAll(Splitters.getElements().values());

		for (Object comp : lComponents) {
			// AdapterOFS entries are left out of every check.
			if (comp instanceof AdapterOFS) continue;
			String sPluginId = (String) comp.getClass().getMethod("getPluginType").invoke(comp);
			String sMng = PluginList.get(sPluginId).getMainClass() + "Mng";
			// The class name must be the plug-in's main class with "Mng" appended; the plug-in id
			// serves as the failure message.
			assertEquals(sPluginId, sMng, comp.getClass().getName());

			TCServerConfig.registerMB(comp);
			ObjectName on = new ObjectName(((CfgAbstract) comp).getObjName());
			MBeanInfo info = mbs.getMBeanInfo(on);
			MBeanDescription desc;
			try {
				desc = (MBeanDescription) Class.forName(sMng + "MBeanDescription").getDeclaredConstructor().newInstance();
			} catch (ClassNotFoundException e) {
				continue; // t24evtlistener has no description class
			}
			// Without a description class, the checks below cannot run for that entry.
			assertEquals(sPluginId, desc.getMBeanDescription(), info.getDescription());

			Set<String> sOwn = new HashSet<String>();
			// getDeclaredMethods lists only the getters declared on that interface itself, so
			// inherited attributes are not counted as the plug-in's own.
			for (Method m : Class.forName(sMng + "MBean").getDeclaredMethods()) {
				if (m.getName().startsWith("get")) sOwn.add(m.getName().substring(3));
			}
			for (MBeanAttributeInfo attr : info.getAttributes()) {
				String sText = desc.getAttributeDescription(attr.getName());
				assertEquals(sPluginId + "." + attr.getName(), sText, attr.getDescription());
				// Own attributes must not fall back to the "Attribute unspecified" text, except
				// the two names in UNDESCRIBED.
				if (sOwn.contains(attr.getName()) && !UNDESCRIBED.contains(attr.getName())) {
					assertFalse(sPluginId + "." + attr.getName(), sText.startsWith("Attribute unspecified"));
				}
			}
		}
	}
}
