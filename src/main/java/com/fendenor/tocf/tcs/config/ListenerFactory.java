/*
 * Builds listener configuration objects from a type name and optional XML. A type registered in
 * PluginList as a listener plugin yields a ListenerPLUGIN, preferably an instance of the plugin's
 * management class made by reflection, otherwise a plain one; the type "custom" yields a
 * ListenerCUSTOM. When XML is given, the result is kept only if its adapter ID is "-none-" or is
 * known to Adapters.
 */
package com.fendenor.tocf.tcs.config;

import com.fendenor.tocf.common.runtime.TCClassLoader;
import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.common.ErrorList;
import com.fendenor.tocf.tcs.plugin.Plugin;
import com.fendenor.tocf.tcs.plugin.PluginList;
import com.fendenor.tocf.tcs.trace.TCSTrace;

/**
 * Returns the instances of listeners.
 *
 * 
 */
public class ListenerFactory
{
	/**
	 * This method create a listener using the specified parameters.
	 * 
	 * @param sType String
	 * @param sId String
	 * @param xml <code>XMLElement</code>
	 * @param bActivate boolean
	 * 
	 * @return listener
	 */
	public static IListener createListener(String sType, String sId, XMLElement xml, boolean bActivate) throws Exception
	{
	    IListener listener = null;
        
		// Try to create the listener; only plugins of type 1 are listener plugins
		Plugin plg = PluginList.get(sType);
		// A plugin registered under this type but of another kind is treated as absent, so the
		// type falls through to the "custom" check below.
		if (plg != null && plg.getType() != Plugin.TYPE_LISTENER) plg = null;
		 
		if (plg != null)
		{ 
			// The management class name is the plugin's main class name plus "Mng", for example
			// "x.MyListener" gives "x.MyListenerMng".
			String name = plg.getMainClass() + "Mng";
			
	        // ------------------
	        // 	JMX NEW Plugin Implementation
	        // ------------------			
			ListenerPLUGIN newmbean = null; 
			try
			{
				Class clTmp = new TCClassLoader(TCSTrace.TCS).loadClass(name);
				// The lookup needs a public constructor taking (XMLElement, String, Plugin,
				// boolean), like ListenerPLUGIN's four-argument one; the Class objects are kept in
				// static fields after first use.
				Class[] constTyp = { (xmlElementClass == null) ? xmlElementClass = classForName("com.fendenor.tocf.common.xml.XMLElement")
								   										   : xmlElementClass,
									 (stringClass == null)	   ? stringClass = classForName("java.lang.String")
													 		   : stringClass,
									 (pluginClass == null)	   ? pluginClass = classForName("com.fendenor.tocf.tcs.plugin.Plugin")
							 			  	  		   		   : pluginClass,
					 				 boolean.class };
				// Boolean.TRUE is passed as bMan, which makes ListenerPLUGIN's no-argument
				// selfDescribe() return null.
				Object[] constArgs = { xml, sId, plg, Boolean.TRUE };
				newmbean =  (ListenerPLUGIN) clTmp.getConstructor(constTyp).newInstance(constArgs);
			}
			catch (ClassNotFoundException e) { 
				TCSTrace.TCS.debug(" New JMX implementation for Plugin : ");
				TCSTrace.TCS.warn(" Management class for plugin type " + plg.getType() +", plugin ID : " + plg.getId() + "  was not found in : " + plg.getJarFile());
			}
			catch (NoSuchMethodException e) { 
				TCSTrace.TCS.debug(" New JMX implementation for Plugin : ");
				TCSTrace.TCS.warn(" Management class for plugin type " + plg.getType() +", plugin ID : " + plg.getId() + "  constructor not found in : " + name);
			}
			catch (Exception e) { 
				TCSTrace.TCS.debug(" New JMX implementation for Plugin : ");
				TCSTrace.TCS.warn(" Management class for plugin type " + plg.getType() +", plugin ID : " + plg.getId() + "  unknown error for : " + name);
			}
			// Each failure above only logs a warning, and the listener then falls back to a plain
			// ListenerPLUGIN.
			if (newmbean == null)	
				newmbean = new ListenerPLUGIN(xml, sId, plg);
			// Only a call with bActivate true registers the MBean; createListener(XMLElement)
			// always passes false.
			if (bActivate)  
				TCServerConfig.registerMB(newmbean);
			listener = newmbean;			
        }
		else
		{
			if (sType.equalsIgnoreCase("custom"))
				listener = new ListenerCUSTOM(xml, sId);
			else
			{
	            TCSTrace.TCS.error(ErrorList.ERR_LISTENER_LOAD, "Unknow listener type ('" + sType + "'). Listener ignored.");
	            // Unknown types return null before the adapter check, so callers must handle a
	            // null listener.
	            return null;
			}
		}

	    // if we have a configuration	    
		if (xml != null)
		{
	        // Error check
	        if (!checkAdapter(listener))
	        {
	            // A listener whose adapter cannot be found is logged and discarded, and null is
	            // returned.
	            TCSTrace.TCS.error(ErrorList.ERR_LISTENER_LOAD, "Invalid Adapter ('" + listener.getAdapterId() + "') for listener '"+listener.getId());
	            listener = null;
	        }
		}
		
		return listener;
	}
	
	public static IListener createListener(XMLElement xml)
	{
	    // Get info
	    String sType = xml.getAttributes("Type");
	    
	    // Initialize returned value
	    IListener listener = null;
	    
	    // Create the listener
	    try
        {
            // Exceptions from the type-based method are printed and give a null result instead of
            // being thrown on.
            listener = createListener(sType, null, xml, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
	     
	    return listener;
	}

	/**
	 * This method validates the adapter associated with the listener.
	 * 
	 * @param l <code>IListener</code>
	 * 
	 * @return is the listnere valid.
	 */
	private static boolean checkAdapter(IListener l)
	{
	    boolean ok = true;
	    String id = l.getAdapterId();
	        
		// An adapter ID of '-none-' is always accepted
	    if (!id.equals("-none-"))
	    {
		    // Any other ID must name an adapter already present in Adapters.
		    IAdapter adapt = Adapters.getElement(id);

	        if (adapt == null)	        
	            ok = false;
	    }
	    
	    return ok;
	}

	static Class xmlElementClass, stringClass, pluginClass;
	static Class classForName(String pTypeName) { 
		try { 
			return Class.forName(pTypeName);
		} catch(ClassNotFoundException e) { 
			// A missing core class is rethrown as NoClassDefFoundError with the original cause;
			// being an Error, it is not caught by the Exception handlers in createListener.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e); 
		} 
	}
}
