/*
 * Builds the configuration object for one adapter from a type name and an optional XML element.
 * When XML is given, its "type" attribute replaces the type argument, and a null or empty type
 * becomes "ofs". A type that names a registered adapter-kind plugin gets a management class loaded
 * by reflection, falling back to a plain AdapterPlugin if that class can't be loaded or built.
 * Otherwise "ofs" yields an AdapterOFS. The result is registered as an MBean only when the caller
 * asks for it.
 */
package com.fendenor.tocf.tcs.config;

import com.fendenor.tocf.common.runtime.TCClassLoader;
import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.common.ErrorList;
import com.fendenor.tocf.tcs.plugin.Plugin;
import com.fendenor.tocf.tcs.plugin.PluginList;
import com.fendenor.tocf.tcs.trace.TCSTrace;

public class AdapterConfigFactory {

	public static IAdapter createAdapter(String type, String name, XMLElement xml, boolean bRegisterMBean) throws Exception {

		CfgAbstractAdapter adapter = null;
		if (xml != null) {
			// With XML present the argument is ignored even if the attribute is missing; a null
			// result then falls through to the "ofs" default below.
			type = xml.getAttributes("type");
		}
		if ((type == null) || type.equals(""))
		{
			type = "ofs";
		}
		
		// The plugin lookup runs before the "ofs" test, so a registered adapter plugin whose id is
		// "ofs" takes precedence over the built-in AdapterOFS.
		Plugin plugin = PluginList.get(type);
		// only plugins of type 2 provide an adapter
		if (plugin != null && plugin.getType() != Plugin.TYPE_ADAPTER)
			plugin = null;
		
		if (plugin!=null) {
			// For example, a main class com.x.Foo gives com.x.FooMng, which must offer a
			// constructor (XMLElement, String, Plugin, boolean); it is always called with true.
			String adaClassName = plugin.getMainClass() + "Mng";
			AdapterPlugin ada = null;
			try {
				ada = (AdapterPlugin) new TCClassLoader(TCSTrace.TCS)
					.loadClass(adaClassName)
					.getConstructor(new Class[] { XMLElement.class, String.class, Plugin.class, Boolean.TYPE })
					.newInstance(new Object[] { xml, name, plugin, Boolean.TRUE });
			} catch (ClassNotFoundException e){
				// Each catch only logs, leaving ada null so that the fallback below still produces
				// an adapter.
				TCSTrace.TCS.debug(" New JMX implementation for Plugin : ");
				TCSTrace.TCS.warn(
						new StringBuffer().append(" Management class for plugin type ")
								.append(plugin.getType())
								.append(", plugin ID : ")
								.append(plugin.getId())
								.append("  was not found in : ")
								.append(plugin.getJarFile())
								.toString());			
			} catch (NoSuchMethodException e){
				TCSTrace.TCS.debug(" New JMX implementation for Plugin : ");
				TCSTrace.TCS.warn(
						new StringBuffer().append(" Management class for plugin type ")
								.append(plugin.getType())
								.append(", plugin ID : ")
								.append(plugin.getId())
								.append("  constructor not found in : ")
								.append(adaClassName)
								.toString());			
			} catch (Exception e) {
				TCSTrace.TCS.debug(" New JMX implementation for Plugin : ");
				TCSTrace.TCS.warn(
						new StringBuffer().append(" Management class for plugin type ")
								.append(plugin.getType())
								.append(", plugin ID : ")
								.append(plugin.getId())
								.append("  unknown error for : ")
								.append(adaClassName)						
								.toString());			

			}

			// The fallback gets the same xml, name and plugin but no boolean flag.
			if (ada == null){
				ada = new AdapterPlugin(xml, name, plugin );
			}
			adapter = ada;
		}		
		else if (type.equals("ofs"))
			adapter = new AdapterOFS(name, xml);
		else
			TCSTrace.TCS.error(ErrorList.ERR_ADAPTER_LOAD, "Failed to load adapter '" + type + "'");

		if (bRegisterMBean) {
			TCServerConfig.registerMB(adapter);
		}

		// Null when the type matched neither an adapter plugin nor "ofs".
		return adapter;

	}
}
