package com.fendenor.tocf.tcs.config;

import com.fendenor.tocf.common.Util;
import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.common.xml.xmlParser;
import com.fendenor.tocf.tcs.common.Common;
import com.fendenor.tocf.tcs.common.ErrorList;
import com.fendenor.tocf.tcs.trace.TCSTrace;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Process-wide static registry of adapters keyed by Id; every method here reads or writes the same
 * map.
 */
public class Adapters {

	/**
	 * Liste des adaptateur
	 */
	private static HashMap adapters = new HashMap();

	/**
	 * Charge les adaptateurs
	 * 
	 * @param xml
	 *            XML contenant les elements ADAPTER
	 */
	public static void load(XMLElement xml) {

		Common.printOut("\nLoading adapters ...");
		TCSTrace.TCS.info("Loading adapters ...");

		// Vide la liste
		adapters.clear();

		// The map is emptied first, so load replaces all adapters registered earlier.
		XMLElement[] xmlAdapters = xmlParser.getXMLElements(xml, "ADAPTER");

		for (int i = 0; i < xmlAdapters.length; i++) {
			// A failing ADAPTER element is logged with code 1304 and skipped; the remaining ones
			// still load.
			try {

				IAdapter adapter =
					AdapterConfigFactory.createAdapter(
						null,
						null,
						xmlAdapters[i],
						false);

				// Si l'adaptateur est creer
				if (adapter != null) {

					// A later adapter with the same Id replaces the earlier one in the map.
					String sAdapterId = adapter.getId();

					// Ajout de l'adaptateur a la liste
					adapters.put(sAdapterId, adapter);

					Common.printOut(
						" - " + adapter.toString(),
						Util.TTY_COLPOS,
						Util.TTY_OK);
					TCSTrace.TCS.info(" - " + adapter.toString());
				}
			} catch (Exception ex) {
				// Probleme d'ouverture de l'adapter
				Common.printOut(
					" - " + xmlAdapters[i].toString(),
					Util.TTY_COLPOS,
					Util.TTY_FAILED);
				TCSTrace.TCS.error(
					ErrorList.ERR_ADAPTER_LOAD,
					"Error in loading Adapter :" + xmlAdapters[i].toString());
			}
		}
	}

	/**
	 * Retourne la HashMap d'element
	 * 
	 * @return la HashMap d'element
	 */
	public static HashMap getElements() {

		// Returns the live map, so changes made through it change the registry.
		return adapters;
	}

	/**
	 * Retourne l'element renseigne par la cle passer en parametre
	 * 
	 * @return l'element
	 */
	public static IAdapter getElement(String sKey) {		

		return (IAdapter) adapters.get(sKey);
	}

	/**
	 * Fixe l'element renseigne par la cle passer en parametre
	 */
	public static void setElement(String sKey, IAdapter adapterElm) {

		// Replaces any adapter already stored under this key.
		adapters.put(sKey, adapterElm);
	}

	/**
	 * Liste l'ensemble des adapteurs
	 * 
	 * @return la liste au format xml
	 */
	public static String toXml() {

		String xml = "";
		IAdapter adapter;

		// Order is unspecified; each adapter is followed by CRLF, and an empty registry gives "".
		Iterator it = adapters.values().iterator();
		while (it.hasNext()) {
			adapter = (IAdapter) it.next();
			xml += adapter.toXML();
			xml += "\r\n";
		}
		return xml;
	}

	/**
	 * Remet un adapteur dans la liste
	 * 
	 * @param sId
	 *            Cle de l'element
	 * @param adapter
	 *            Instance de l adaptateur
	 */
	public static void addAdapter(String sId, IAdapter adapter) {

		adapters.put(sId, adapter);
	}

	/**
	 * Supprime un adapteur de la liste
	 * 
	 * @param sId
	 *            Cle de l'element
	 */
	public static void removeAdapter(String sId) {

		adapters.remove(sId);
	}

	/**
	 * Cree un adapteur
	 * 
	 * @param sType
	 *            Type de l adapteur
	 * @param sId
	 *            ID de l element
	 * @return <code>String</code> ObjectName de l element cree
	 */
	@SuppressWarnings("unused")
	public static String createAdapter(String sType, String sId)
		throws Exception {

		// Instance de l adapter a cree
		IAdapter adapter = null;

		// Creer un nouvelle adapter (xml initial inutile)
		if (!adapters.containsKey(sId)) {
			// Created with no XML; nothing is added to the map in this method.
			adapter =
				AdapterConfigFactory.createAdapter(
					sType,
					sId,
					null,
					true);
		} else {
			throw new Exception("Id " + sId + " already exist.");
		}

		// The factory result must extend CfgAbstract for this cast.
		return ((CfgAbstract) adapter).getObjName();
	}
}
