package com.fendenor.tocf.tcs.config;

import com.fendenor.tocf.common.runtime.TCClassLoader;
import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.common.ErrorList;
import com.fendenor.tocf.tcs.plugin.Plugin;
import com.fendenor.tocf.tcs.plugin.PluginList;
import com.fendenor.tocf.tcs.trace.TCSTrace;

import java.lang.reflect.Constructor;

/**
 * This class is reponsible of creating the appropriate
 * Splitter from its associated XMLElement.
 */

public class SplitterFactory {

	/**
	 * Only a plugin of type 4 gives a splitter. Any other or unknown type is logged with code 1302
	 * and returns null. When online is true, the result is registered as an MBean.
	 */
	public static ISplitter createSplitter(String type, String id, XMLElement elt, boolean online) throws Exception{
		ISplitter splitter = null;
		Plugin pi = PluginList.get(type);

		if (pi != null) {
		    if (pi.getType()!= Plugin.TYPE_SPLITTER)
		        pi = null;
		}
		
		if (pi != null) {
			// The management class name is the main class with "Mng" appended, e.g. "a.b.MySplit"
			// gives "a.b.MySplitMng".
			String managementClassName = pi.getMainClass() + "Mng";
			
           	Class SplitterClass  = null;

            SplitterPlugin splitterPlugin = null;

            // The management class needs a public constructor taking (XMLElement, String, Plugin,
            // boolean). It receives the element, the id, the plugin and true.
            try
            {
                   // Request the class for the PluginManagement
                   SplitterClass = new TCClassLoader(TCSTrace.TCS).loadClass( managementClassName );  // Server class loader !

                   // Retrieve the constructor of the class with the list of arguments
                   Constructor ct = SplitterClass.getConstructor( new Class[] {
                       xmlElementClass == null ? (xmlElementClass = classForName("com.fendenor.tocf.common.xml.XMLElement")) : xmlElementClass,
                       stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass,
                       pluginClass == null ? (pluginClass = classForName("com.fendenor.tocf.tcs.plugin.Plugin")) : pluginClass,
                                    boolean.class
                       }
                   );

                   // sets the parameters values to pass to the constructor
                   Object arglist[] = new Object[] {elt, id, pi, new Boolean(true) } ;
                   // Use the constructor to create an instance of the class
                   splitterPlugin = (SplitterPlugin)ct.newInstance(arglist);
            }
            catch (ClassNotFoundException e) {
                // Each failure is only logged, and the code falls through to the default
                // implementation below.
                TCSTrace.TCS.debug( " New JMX implementation for Plugin : ");
                TCSTrace.TCS.warn(" Management class for plugin type "+pi.getType()+", plugin ID : "+ pi.getId()+"  was not found in : "+pi.getJarFile() );
            }
            catch (NoSuchMethodException e) {
                TCSTrace.TCS.debug( " New JMX implementation for Plugin : ");
                TCSTrace.TCS.warn(" Management class for plugin type "+pi.getType()+", plugin ID : "+  pi.getId()+"  constructor not found in : "+managementClassName );
            }
            catch(Exception e)
            {
                TCSTrace.TCS.debug( " New JMX implementation for Plugin : ");
                TCSTrace.TCS.warn(" Management class for plugin type "+pi.getType()+", plugin ID : "+  pi.getId()+"  unknown error for : "+managementClassName);
            }

            if(splitterPlugin == null) {
                // The class has not been found, OR impossible to create an instance. Default behavior : use a default implementation
                splitterPlugin = new SplitterPlugin(elt, id, pi);
            }
            splitter = splitterPlugin;
            // Offline creation skips MBean registration.
            if (online)
                TCServerConfig.registerMB(splitterPlugin);
            return splitter;
		} else {
			TCSTrace.TCS.error(ErrorList.ERR_SPLITTER_LOAD, "Unknow Splitter type ('"+type+"'). Splitter ignored.", null);
			return null;
		}
	}
	
	/**
	 * Creates a Splitter from a given xml config. 
	 * Id is determined by the xml config.
	 * @param elt xmlElement describing the splitter
	 * @return an instance of the requested splitter or null if unable to
	 * determine the type or there are other unmanaged problems.
	 * 
	 */
	public static ISplitter createSplitter(XMLElement elt) {
		ISplitter splitter = null;
		String type = elt.getAttributes("Type");
		try {
			// The id passed is null, so the splitter id comes from the XML element.
			splitter = createSplitter(type, null, elt, false);	// not registered to MBeanServer
		} catch (Exception e1) {
			// Exceptions are printed and not rethrown, so callers see only a null result.
			e1.printStackTrace();
		}
		return splitter;
	}
	
    /**
     * These are filled on first use and then reused for every constructor lookup.
     */
    static Class  xmlElementClass;
    static Class  stringClass;
    static Class  pluginClass;

     static Class classForName(String name)
         {
           Class cl = null;
           try
             { 
               cl = Class.forName(name);
             }
           catch (ClassNotFoundException e)
             {
               // A missing core class becomes an error rather than a checked exception.
               throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
             }
           return cl;
         }
	
}
