package com.fendenor.tocf.tcs.config;

import com.fendenor.tocf.common.Util;
import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.common.xml.xmlParser;
import com.fendenor.tocf.tcs.plugin.Plugin;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Define a Adapter Plug-in configuration.
 * 
 */
public class AdapterPlugin extends CfgAbstractAdapter implements
		AdapterPluginMBean {

	// nom de la class avec le package
	public String Class = null;

	// XML de la configuration initial
	public XMLElement XMLConfig = null;

	/**
	 * Plugin instance supplying the main class, the plugin type and the list of extended parameter
	 * names; every method that reads it needs it non-null.
	 */
	private Plugin _pi = null;

	// Mettre l extension du plugin ici, sur la base de l XML
	// A charger lors de la reception d objet
	private HashMap _hExtendedParam = null;

	/**
	 * Defaults to false; selfDescribe() returns the parameter map only while this stays false.
	 */
	private boolean _bMngClass;

	/**
	 * This constructor sets neither _pi nor the extended parameter map, and does not call update.
	 */
	public AdapterPlugin(XMLElement xml, String key) {

		super(key, xml);
	}

	/**
	 * Builder
	 * 
	 * @param xml
	 *            XML de definition
	 * @param key
	 *            cle de reference
	 * @param pi
	 *            instance du plugin (loade depuis une archive ou du service)
	 */
	public AdapterPlugin(XMLElement xml, String key, Plugin pi) {

		// The base constructor sets Id from the XML before any field of this class is assigned.
		super(key, xml);

		if (xml != null) {
			XMLConfig = xml;
			Class = pi.getMainClass();
		}
		_pi = pi;
		// Must run after _pi is assigned, because update reads _pi.getConfiguration().
		update(xml);
	}

	/**
	 * Builder
	 * 
	 * @param xml
	 *            XML de definition
	 * @param key
	 *            cle de reference
	 * @param pi
	 *            instance du plugin (loade depuis une archive ou du service)
	 * @param bMngClass
	 *            bDescription :<br>
	 */
	public AdapterPlugin(XMLElement xml, String key, Plugin pi, boolean bMngClass) {

		super(key, xml);

		_bMngClass = bMngClass;

		if (xml != null) {
			XMLConfig = xml;
			Class = pi.getMainClass();
		}
		_pi = pi;
		update(xml);
	}

	/**
	 * Charge les parametres etendus du plugin depuis le XML, lors de la
	 * premiere mise a jour uniquement.
	 * 
	 * @param xml
	 *            XML de definition
	 */
	public void update(XMLElement xml) {
		// Verifier si le Hashtable exist
		if (_hExtendedParam == null) {
			// The map is built only on the first call; later calls with other XML leave the stored
			// values unchanged.
			_hExtendedParam = new HashMap();

			// The configuration is a ';'-separated list of element names, each trimmed; a leading
			// '*' is removed, so "HOST; *PORT" gives the keys HOST and PORT.
			StringTokenizer tok = new StringTokenizer(_pi.getConfiguration(), ";");
			while (tok.hasMoreTokens()) {
				String sParam = tok.nextToken().trim();
				boolean bOptional = false;
				if (sParam.startsWith("*")) {
					bOptional = true;
					sParam = sParam.substring(1);
				}
				String sValue = xmlParser.getSingleXMLElement(xml, sParam);
				_hExtendedParam.put(sParam, sValue);
			}
		}
	}

	public HashMap selfDescribe() {

		// With bMngClass true this returns null.
		return selfDescribe(!_bMngClass);

	}

	/**
	 * 
	 * Fourni une auto-description de l element<br>
	 * Complete les parametres etendus avec le type de plugin et les
	 * formateurs.
	 * 
	 * @return les parametres etendus, ou null
	 */
	public HashMap selfDescribe(boolean bShowValue) {

		if (bShowValue) {

			// These entries go into the same map as the XML parameters, so they are later written
			// by toXML and accepted by updateParams.
			if (!_hExtendedParam.containsKey("PluginType")) {
				_hExtendedParam.put("PluginType", getPluginType());
			}
			
			// Added only when absent, so later formatter changes are not reflected here.
			if(!_hExtendedParam.containsKey("REQUEST_FORMATTER")) _hExtendedParam.put("REQUEST_FORMATTER",Util.strArrayToString(getRequestFormatter(), ","));
			if(!_hExtendedParam.containsKey("RESPONSE_FORMATTER")) _hExtendedParam.put("RESPONSE_FORMATTER",Util.strArrayToString(getResponseFormatter(), ","));
			return _hExtendedParam;
		}
		return null;
	}

	/**
	 * Retourne l identifiant de l element
	 * 
	 * @return l identifiant
	 */
	public String getId() {

		return Id;
	}

	/**
	 * Retourne le type de l element
	 * 
	 * @return le type de l element
	 */
	public String getType() {

		return "plugin";
	}

	/**
	 * Retourne le nom JMX complet de l element
	 * 
	 * @return le nom JMX
	 */
	public String getObjName() {

		return "com.fendenor.tocf.config."
				+ TCServerConfig._Hostname
				+ "-"
				+ TCServerConfig.JMXRmiPort
				+ ".AdapterPlugin"
				+ ":name="
				+ Id;
	}

	public String toString() {

		return Id + " [" + getType() + " / " + this._pi.getId() + "]";
	}

	/**
	 * Return the type of Adapter.
	 * 
	 * @return type of adapter
	 */
	public String getPluginType() {

		return _pi.getId();
	}

	public String toXML() {

		XMLElement xml = super.toXMLElement();

		if (_pi != null) {

			xml.setAttributes("Type", _pi.getId());

			// HashMap order is unspecified, so the element order in the output may vary.
			Iterator it = _hExtendedParam.keySet().iterator();

			xml.setIndent(true);
			xml.setIndentSpacing(3);

			while (it.hasNext()) {
				String sParam = (String) it.next();
				xml.setSingleElement(sParam, Util.emptyIfNull((String) _hExtendedParam
						.get(sParam)));
			}
		}

		return xml.toString();
	}

	public String retrieveParam(String sParamName) {

		String sValue = super.retrieveParam(sParamName);

		// if no value has been found, we try to determine if it is a custom
		// attribute
		if (sValue == null) {
			// Reached only when the base class has no value, which it has only for "Id".
			if ("Type".equals(sParamName)) {
				sValue = getType();
			} else if ("PluginType".equals(sParamName)) {
				sValue = getPluginType();
			} else {
				sValue = (String) _hExtendedParam.get(sParamName);
			}
		}

		return sValue;
	}

	public boolean updateParam(String sParamName, String sParamValue) throws Exception {

		HashMap hMap = new HashMap();
		hMap.put(sParamName, sParamValue);
		return updateParams(hMap);
	}

	public boolean updateParams(HashMap hMapParam) throws Exception {

		boolean bSuccess = true;

		// Si les parametre ne sont pas null
		if (hMapParam != null) {

			// Recuperer toutes les cle
			Set sKeySett = hMapParam.keySet();

			// Pour chaque cle
			Iterator it = sKeySett.iterator();

			if (it != null) {

				while (it.hasNext()) {

					String sParamName = (String) it.next();
					String sParamValue = (String) hMapParam.get(sParamName);

					// Si il s'agit d'un nom de parametre "plus"
					if (_hExtendedParam != null) {
						// Mettre a jour l'attribut
						if (_hExtendedParam.containsKey(sParamName)) {
							// Only names already in the map are changed; other names are ignored
							// here but still go to the base class, which handles "Id".
							_hExtendedParam.put(sParamName, sParamValue);
						}
					}
				}
			}
		}

		// Sauvegarde de la configuration
		return super.updateParams(hMapParam);
	}

}
