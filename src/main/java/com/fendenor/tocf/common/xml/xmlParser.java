package com.fendenor.tocf.common.xml;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Vector;

/**
 * Reads an XML file and finds elements by path: "A/B" gives every B directly under an A. Values are
 * the raw inner text of the elements, entities and nested markup left as written.
 */
public class xmlParser implements Serializable {

	private static final long serialVersionUID = 1L;

	private String m_sContents;

	public xmlParser(String sFileName) throws IOException {
		m_sContents = new String(Files.readAllBytes(Paths.get(sFileName)), StandardCharsets.UTF_8);
	}

	public String getFileContents() {
		return m_sContents;
	}

	/**
	 * Elements of the file at sPath, from its root, or null when there is none.
	 */
	public XMLElement[] getXMLElements(String sPath) {
		XMLElement[] axml = getXMLElements(new XMLElement(m_sContents), sPath);
		return (axml.length > 0) ? axml : null;
	}

	/**
	 * Elements at sPath under xml, in document order; empty when none (or xml is null).
	 */
	public static XMLElement[] getXMLElements(XMLElement xml, String sPath) {
		Vector vCur = new Vector();
		if (xml != null && sPath != null) {
			vCur.addElement(xml);
			String[] asPath = sPath.split("/");
			for (int i = 0; i < asPath.length; i++) {
				Vector vNext = new Vector();
				for (int j = 0; j < vCur.size(); j++) {
					XMLElement[] axml = ((XMLElement) vCur.elementAt(j)).getElements(asPath[i]);
					for (int k = 0; k < axml.length; k++) vNext.addElement(axml[k]);
				}
				vCur = vNext;
			}
		}
		return (XMLElement[]) vCur.toArray(new XMLElement[vCur.size()]);
	}

	/**
	 * Raw value of the first element at sPath, or null.
	 */
	public static String getSingleXMLElement(XMLElement xml, String sPath) {
		return getSingleXMLElement(xml, sPath, null);
	}

	public static String getSingleXMLElement(XMLElement xml, String sPath, String sDefault) {
		XMLElement[] axml = getXMLElements(xml, sPath);
		return (axml.length > 0) ? axml[0].toString() : sDefault;
	}

	/**
	 * 0 when the element is missing or not a number.
	 */
	public static int getSingleXMLElementInt(XMLElement xml, String sPath) {
		return getSingleXMLElementInt(xml, sPath, 0);
	}

	public static int getSingleXMLElementInt(XMLElement xml, String sPath, int iDefault) {
		String sValue = getSingleXMLElement(xml, sPath);
		try {
			return Integer.parseInt(sValue.trim());
		} catch (Exception ex) {
			return iDefault;
		}
	}
}
