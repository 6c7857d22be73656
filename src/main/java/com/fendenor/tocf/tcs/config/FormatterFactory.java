/*
 * Builds formatter configuration objects from plugin definitions. The plugin is looked up by id in
 * PluginList and must be a formatter plugin. The factory then loads the plugin's management class
 * through a new TCClassLoader and calls its (XMLElement, String, Plugin, boolean) constructor by
 * reflection; when that throws an Exception, it builds a plain FormatterPlugin instead. The result
 * is optionally registered through TCServerConfig.registerMB, and the parameter types for the
 * reflective lookup are resolved once and cached in static fields.
 */
package com.fendenor.tocf.tcs.config;

import com.fendenor.tocf.common.runtime.TCClassLoader;
import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.common.ErrorList;
import com.fendenor.tocf.tcs.plugin.Plugin;
import com.fendenor.tocf.tcs.plugin.PluginList;
import com.fendenor.tocf.tcs.trace.TCSTrace;

import java.lang.reflect.Constructor;

public class FormatterFactory {

    public FormatterFactory() {}

    /**
     * type is the plugin id, id is handed to the formatter constructor, and bRegisterMBean decides registration
     * through registerMB. Only plugins of type 3 are accepted. Any other type, or an unknown id,
     * is logged under code 1301 and returns null.
     */
    public static IFormatter createFormatter(String type, String id, XMLElement xmlelement, boolean bRegisterMBean) throws Exception {
            IFormatter iformatter= null;
            Plugin plugin= PluginList.get(type);
            // A plugin of another type is dropped here, so it takes the same error path as an
            // unknown id.
            if(plugin!= null && plugin.getType()!= Plugin.TYPE_FORMATTER)
                plugin= null;
            if(plugin!= null) {
                // the plugin's management class is "<main class>Mng"; fall back to a plain FormatterPlugin
                String managementClassName= (new StringBuffer()).append(plugin.getMainClass()).append("Mng").toString();
                Class managementClass= null;
                FormatterPlugin formatterplugin= null;
                try {
                    // A fresh loader is created on every call.
                    TCClassLoader tcclassloader= new TCClassLoader(TCSTrace.TCS);
                    managementClass= tcclassloader.loadClass(managementClassName);
                    // The array must match the management constructor's parameter types in order.
                    // Each cached Class is filled on first use, and Boolean.TYPE stands for
                    // primitive boolean, not Boolean.
                    Class aclass[]= {
                        xmlElementClass== null ? (xmlElementClass= classForName("com.fendenor.tocf.common.xml.XMLElement")) : xmlElementClass,
                        stringClass== null ? (stringClass= classForName("java.lang.String")) : stringClass,
                        pluginClass== null ? (pluginClass= classForName("com.fendenor.tocf.tcs.plugin.Plugin")) : pluginClass, Boolean.TYPE
                    };
                    Boolean booleanVal= new Boolean(true);
                    
                    // The management constructor always receives true for its boolean, whatever
                    // bRegisterMBean is.
                    Object aobj[]= {
                        xmlelement, id, plugin, booleanVal
                    };
                    // getConstructor finds only a public constructor with exactly these parameter
                    // types; anything else raises NoSuchMethodException.
                    Constructor constructor= managementClass.getConstructor(aclass);
                    // A class that is not a FormatterPlugin fails the cast with
                    // ClassCastException, which lands in the general catch below like any
                    // constructor failure.
                    formatterplugin= (FormatterPlugin) constructor.newInstance(aobj);
                }
                catch(ClassNotFoundException classnotfoundexception) {
                    TCSTrace.TCS.debug(" New JMX implementation for Plugin : ");
                    TCSTrace.TCS.warn((new StringBuffer()).append(" Management class for plugin type ").append(plugin.getType()).append(", plugin ID : ").append(plugin.getId()).append("  was not found in : ").append(plugin.getJarFile()).toString());
                }
                catch(NoSuchMethodException nosuchmethodexception) {
                    TCSTrace.TCS.debug(" New JMX implementation for Plugin : ");
                    TCSTrace.TCS.warn((new StringBuffer()).append(" Management class for plugin type ").append(plugin.getType()).append(", plugin ID : ").append(plugin.getId()).append("  constructor not found in : ").append(managementClassName).toString());
                }
                catch(Exception exception) {
                    TCSTrace.TCS.debug(" New JMX implementation for Plugin : ");
                    TCSTrace.TCS.warn((new StringBuffer()).append(" Management class for plugin type ").append(plugin.getType()).append(", plugin ID : ").append(plugin.getId()).append("  unknown error for : ").append(managementClassName).toString());
                }
                // Reached with null after any caught failure, because the assignment inside the
                // try never completed.
                if(formatterplugin == null)
                {
                    formatterplugin = new FormatterPlugin(xmlelement,id,plugin);
                }
                if(bRegisterMBean)
                {
                    TCServerConfig.registerMB(formatterplugin);
                }
                iformatter = formatterplugin;
            }
            else
            {
                TCSTrace.TCS.error(ErrorList.ERR_FORMATTER_LOAD, (new StringBuffer()).append("Unknow formatter type ('").append(type).append("'). Formatter ignored.").toString());
                return null;
            }
            return iformatter;
    }

    /**
     * Takes the plugin id from the Type attribute, passes a null id and never registers; any
     * Exception is printed and null is returned.
     */
    public static IFormatter createFormatter(XMLElement xmlelement) {
            String type = xmlelement.getAttributes("Type");
            IFormatter iformatter= null;
            try {
                iformatter= createFormatter(type, null, xmlelement, false);
            }
            catch(Exception exception) {
                exception.printStackTrace();
            }
            return iformatter;
    }

    /**
     * A missing class becomes a NoClassDefFoundError carrying the original exception as its cause.
     * Being an Error, it escapes the catch(Exception) blocks in createFormatter.
     */
    static Class classForName(String s)
    {
        Class class1;
        try
        {
            class1 = Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(classnotfoundexception);
        }
        return class1;
    }
    /**
     * Cache for classForName results used by createFormatter; null means not yet resolved.
     */
    static Class xmlElementClass;
    static Class stringClass;
    static Class pluginClass;

}
