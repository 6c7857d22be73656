package com.fendenor.tocf.tcs.config;

import com.fendenor.tocf.common.Util;
import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.common.xml.xmlParser;
import com.fendenor.tocf.tcs.common.Common;
import com.fendenor.tocf.tcs.common.ErrorList;
import com.fendenor.tocf.tcs.plugin.PluginList;
import com.fendenor.tocf.tcs.trace.TCSTrace;

import java.util.Collection;
import java.util.HashMap;

/**
 * This class is the list of listeners.
 */
public class Listeners {

	/**
	 * Keyed by listener id. The table is shared by every caller, since all members are static.
	 */
	private static HashMap hm = new HashMap();
	
	public static void load(XMLElement xmlConfig){
		Common.printOut("\nLoading listeners ...");
		TCSTrace.TCS.info("Loading listeners ...");
		// A reload replaces the whole table, so listeners added earlier through setElement or
		// createListener are dropped.
		hm.clear();
		XMLElement[] lst = xmlParser.getXMLElements(xmlConfig, "LISTENER");
		for (int i = 0 ; i < lst.length ; i++ ) {
			IListener listener = ListenerFactory.createListener(lst[i]);
			// A null from the factory means this element gave no listener. It is reported with
			// code 1102 and skipped, so one bad element does not stop the others.
			if (listener != null) {
				String id = listener.getId();
				// A later listener with the same id replaces the earlier one without warning.
				hm.put(id, listener);
				Common.printOut(" - " + listener.toString(),Util.TTY_COLPOS,Util.TTY_OK);
				TCSTrace.TCS.info(" - " + listener.toString());
			} else {
				Common.printOut(" - " + lst[i].toString(), Util.TTY_COLPOS, Util.TTY_FAILED);
				TCSTrace.TCS.error(ErrorList.ERR_LISTENER_LOAD, "Error in loading Listener :"+lst[i].toString());
			}
		}
	}
	
	/**
	 * Creates a listener.
	 * 
	 * @param type a plugin id or "tcp"
	 * @param id : Listener's name
	 * @return the management object name for plugin listeners, otherwise null
	 * 
	 * @throws Exception
	 */
	public static String createListener (String type, String id) throws Exception{
		// Only a known plugin id or the literal "tcp" is accepted as a type.
		if (PluginList.get(type) == null && !"tcp".equals(type)    )
			throw new Exception ("Listener type " + type + " not yet manageable.");
		
		// Ids must be unique. A duplicate is rejected here, unlike load, which overwrites.
		if (!hm.containsKey(id)) {
			IListener listener = ListenerFactory.createListener(type, id, null, true);	// will be registered in the ListenerFactory.createListener
			String oName = null;
			if(listener.getType().equals(TCServerConfig.LST_PLUGINS)){
			    // For a plugin listener, its corresponding management object name is returned.
			    oName = ((ListenerPLUGIN)listener).getObjName();
			}
			return oName;
		} else {
			throw new Exception("Id "+ id + " already exist.");
		}
	}
	
	public static void removeListener (String id) {
		Listeners.hm.remove(id);
	}

    public static void updateId(String oldId, String newId) throws Exception{
        try {
            IListener l =  (IListener) Listeners.hm.get(oldId);
            // Unregister while the listener is still under its old key, and register again only
            // after the table holds the new id. Any exception is logged with code 1009 and not
            // passed to the caller.
            TCServerConfig.unregisterMB(l, false);
            
            Listeners.hm.remove(oldId);
            Listeners.hm.put(newId, l);
            
            TCServerConfig.registerMB(l);
        } catch (Exception e) {
            TCSTrace.TCS.error(ErrorList.ERR_JMX_UPDATE, "Error during update : "+oldId+" cause : "+ e.getMessage());
        }
    }
	
	/**
	 * @return Returns a list of IListener objets
	 */
	public static HashMap getElements() {
		// This returns the live table rather than a copy, so changes made through it change this
		// registry.
		return hm;
	}
	
	/**
	 * @param id requested
	 * @return Returns the IListener with this id
	 */
	public static IListener getElement(String id) {
		return (IListener)hm.get(id);
	}

	/**
	 * @param listener The listener to set.
	 */
	public static void setElement(String id, IListener listener) {
		hm.put(id, listener);
	}
	
	/**
	 * @return Returns the list of listeners in an xml compatible string.
	 */
	public static String toXml() {
		String xml = "";
		// The order follows HashMap iteration, not load order.
		for (IListener lst : (Collection<IListener>) hm.values()) {
			xml+=lst.toXML()+"\n";
		}
		return xml;
	}

}
