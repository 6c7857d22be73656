package com.fendenor.tocf.tcs.config;

import java.util.HashMap;

/**
 * Define a Adapter Plugin configuration. This is the class description.
 * 
 */
public abstract interface AdapterPluginMBean extends CfgAbstractAdapterMBean {

	/**
	 * Return the type of Adapter.
	 * 
	 * @return type of adapter
	 */
	public String getPluginType();

	/**
	 * Auto description de l element
	 * 
	 * @return les parametres de l element
	 */
	public HashMap selfDescribe();

	/**
	 * Auto description de l element
	 * 
	 * @param explanation
	 *            Afficher ou non les valeurs
	 * @return les parametres de l element, ou null
	 */
	public HashMap selfDescribe(boolean explanation);

	/**
	 * 
	 * Modifie l'attribut demander Ca peut etre un attribut provenant du XML ou
	 * un attribut specifique.
	 * 
	 * @param sElementId
	 *            La cle de l'element XML (ou le nom de l'attribut)
	 * @param sValue
	 *            La nouvelle valeur de l'element XML
	 * @throws Exception
	 */
	public boolean updateParam(String sElementId, String sValue) throws Exception;

}
