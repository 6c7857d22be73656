package com.fendenor.tocf.common.xml;

import java.io.Serializable;
import java.util.Vector;

/**
 * One XML element, found by plain string search (no DOM). A parsed element keeps its start tag and
 * its raw inner text, which is its value and what toString gives. An element built from markup
 * keeps the markup as it is: its root tag stands for the element (attributes, setSingleElement),
 * toString gives the markup back, and searches start at the root (paths like "RECENTS/RECENT").
 * Element names match exactly, attribute names in any case.
 */
public class XMLElement implements Serializable {

	private static final long serialVersionUID = 1L;

	// null for an element built from markup
	private String m_sName = null;
	private String m_sTag = null;
	private String m_sText = "";
	private boolean m_bIndent = false;
	private int m_iIndentSpacing = 0;

	public XMLElement(String sXML) {
		if (sXML != null) m_sText = sXML;
	}

	private XMLElement(String sName, String sTag, String sValue) {
		m_sName = sName;
		m_sTag = sTag;
		m_sText = sValue;
	}

	public String toString() {
		return m_sText;
	}

	public void setIndent(boolean bIndent) {
		m_bIndent = bIndent;
	}

	public void setIndentSpacing(int iSpacing) {
		m_iIndentSpacing = iSpacing;
	}

	/**
	 * Value of the attribute, or "" when absent.
	 */
	public String getAttributes(String sAttr) {
		String sTag = startTag();
		int[] aiAttr = (sTag == null) ? null : findAttribute(sTag, sAttr);
		return (aiAttr == null) ? "" : sTag.substring(aiAttr[2], aiAttr[3]);
	}

	/**
	 * Replaces the attribute's value, keeping its name as written, or adds the attribute.
	 */
	public void setAttributes(String sAttr, String sValue) {
		String sTag = startTag();
		if (sTag == null) return;
		int[] aiAttr = findAttribute(sTag, sAttr);
		String sNew;
		if (aiAttr != null) {
			sNew = sTag.substring(0, aiAttr[1]) + "=\"" + sValue + "\"" + sTag.substring(aiAttr[4]);
		} else {
			int iEnd = sTag.endsWith("/>") ? sTag.length() - 2 : sTag.length() - 1;
			sNew = sTag.substring(0, iEnd) + " " + sAttr + "=\"" + sValue + "\"" + sTag.substring(iEnd);
		}
		if (m_sName != null) {
			m_sTag = sNew;
		} else {
			int[] aiRoot = nextElement(m_sText, 0, m_sText.length());
			m_sText = m_sText.substring(0, aiRoot[0]) + sNew + m_sText.substring(aiRoot[2]);
		}
	}

	/**
	 * Sets the raw value of the child at sPath ("A/B" for nested ones): the first child of that
	 * name gets the value, a missing one is added at the end, indented when setIndent is on.
	 */
	public void setSingleElement(String sPath, String sValue) {
		String s = m_sText;
		int iFrom = 0;
		int iTo = s.length();
		int iLevel = 1;
		if (m_sName == null) {
			int[] aiRoot = nextElement(s, 0, s.length());
			if (aiRoot != null) {
				s = open(s, aiRoot);
				iFrom = aiRoot[2];
				iTo = aiRoot[3];
			}
		}
		String[] asPath = sPath.split("/");
		for (int i = 0; i < asPath.length; i++) {
			int[] aiChild = null;
			int[] aiCur;
			for (int p = iFrom; aiChild == null && (aiCur = nextElement(s, p, iTo)) != null; p = aiCur[4]) {
				if (s.substring(aiCur[0] + 1, aiCur[1]).equals(asPath[i])) aiChild = aiCur;
			}
			if (aiChild == null) {
				m_sText = insert(s, iFrom, iTo, asPath, i, sValue, iLevel);
				return;
			}
			s = open(s, aiChild);
			iFrom = aiChild[2];
			iTo = aiChild[3];
			iLevel++;
		}
		m_sText = s.substring(0, iFrom) + sValue + s.substring(iTo);
	}

	/**
	 * Direct children named sName; for an element built from markup, the root itself.
	 */
	XMLElement[] getElements(String sName) {
		Vector vRes = new Vector();
		int[] aiCur;
		for (int p = 0; (aiCur = nextElement(m_sText, p, m_sText.length())) != null; p = aiCur[4]) {
			if (m_sText.substring(aiCur[0] + 1, aiCur[1]).equals(sName)) {
				vRes.addElement(new XMLElement(sName, m_sText.substring(aiCur[0], aiCur[2]),
					m_sText.substring(aiCur[2], aiCur[3])));
			}
		}
		return (XMLElement[]) vRes.toArray(new XMLElement[vRes.size()]);
	}

	private String startTag() {
		if (m_sName != null) return m_sTag;
		int[] aiRoot = nextElement(m_sText, 0, m_sText.length());
		return (aiRoot == null) ? null : m_sText.substring(aiRoot[0], aiRoot[2]);
	}

	private String insert(String s, int iFrom, int iTo, String[] asPath, int iPart, String sValue, int iLevel) {
		String sEol = (s.indexOf("\r\n") >= 0) ? "\r\n" : "\n";
		int iLast = asPath.length - 1;
		String sMarkup = "<" + asPath[iLast] + ">" + sValue + "</" + asPath[iLast] + ">";
		for (int i = iLast - 1; i >= iPart; i--) {
			int iLvl = iLevel + i - iPart;
			if (m_bIndent)
				sMarkup = sEol + indent(iLvl + 1) + sMarkup + sEol + indent(iLvl);
			sMarkup = "<" + asPath[i] + ">" + sMarkup + "</" + asPath[i] + ">";
		}
		if (!m_bIndent) return s.substring(0, iTo) + sMarkup + s.substring(iTo);
		// goes on its own line, before the closing tag's indentation
		int p = iTo;
		while (p > iFrom && (s.charAt(p - 1) == ' ' || s.charAt(p - 1) == '\t')) p--;
		if (p > iFrom && s.charAt(p - 1) == '\n')
			return s.substring(0, p) + indent(iLevel) + sMarkup + sEol + s.substring(p);
		return s.substring(0, iTo) + sEol + indent(iLevel) + sMarkup + sEol + indent(iLevel - 1) + s.substring(iTo);
	}

	private String indent(int iLevel) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < iLevel * m_iIndentSpacing; i++) sb.append(' ');
		return sb.toString();
	}

	/**
	 * Turns an empty element (<X/>) at aiElem into <X></X> and updates aiElem.
	 */
	private static String open(String s, int[] aiElem) {
		if (aiElem[2] != aiElem[4]) return s;
		String sName = s.substring(aiElem[0] + 1, aiElem[1]);
		int iTagEnd = aiElem[2];
		if (s.charAt(iTagEnd - 2) == '/') iTagEnd--;
		String sOut = s.substring(0, iTagEnd - 1) + "></" + sName + ">" + s.substring(aiElem[4]);
		aiElem[2] = iTagEnd;
		aiElem[3] = iTagEnd;
		aiElem[4] = iTagEnd + sName.length() + 3;
		return sOut;
	}

	/**
	 * Next element starting in s between iFrom and iTo, skipping comments, declarations and text:
	 * {start, end of name, start of value, end of value, end}, or null. An unclosed element is
	 * taken as empty.
	 */
	static int[] nextElement(String s, int iFrom, int iTo) {
		int i = s.indexOf('<', iFrom);
		while (i >= 0 && i + 1 < iTo) {
			char c = s.charAt(i + 1);
			if (isNameStart(c)) {
				int iName = i + 1;
				while (iName < iTo && isNameChar(s.charAt(iName))) iName++;
				int iGt = tagEnd(s, iName, iTo);
				if (iGt < 0) return null;
				if (s.charAt(iGt - 1) == '/') return new int[] {i, iName, iGt + 1, iGt + 1, iGt + 1};
				int iClose = closeTag(s, s.substring(i + 1, iName), iGt + 1, iTo);
				if (iClose < 0) return new int[] {i, iName, iGt + 1, iGt + 1, iGt + 1};
				return new int[] {i, iName, iGt + 1, iClose, s.indexOf('>', iClose) + 1};
			}
			if (s.startsWith("<!--", i)) {
				i = s.indexOf("-->", i);
				if (i < 0) return null;
			} else if (s.startsWith("<![CDATA[", i)) {
				i = s.indexOf("]]>", i);
				if (i < 0) return null;
			} else if (c == '/' || c == '?' || c == '!') {
				i = s.indexOf('>', i);
				if (i < 0) return null;
			}
			i = s.indexOf('<', i + 1);
		}
		return null;
	}

	// index of the '>' closing the tag, quotes respected, or -1
	private static int tagEnd(String s, int iFrom, int iTo) {
		char cQuote = 0;
		for (int i = iFrom; i < iTo; i++) {
			char c = s.charAt(i);
			if (cQuote != 0) {
				if (c == cQuote) cQuote = 0;
			} else if (c == '"' || c == '\'') {
				cQuote = c;
			} else if (c == '>') {
				return i;
			}
		}
		return -1;
	}

	// start of the closing tag matching an element sName opened before iFrom, or -1
	private static int closeTag(String s, String sName, int iFrom, int iTo) {
		int iDepth = 1;
		int p = iFrom;
		while (true) {
			int iEnd = indexOfTag(s, "</" + sName, p, iTo);
			if (iEnd < 0) return -1;
			int iOpen = indexOfTag(s, "<" + sName, p, iEnd);
			if (iOpen >= 0) {
				int iGt = tagEnd(s, iOpen + sName.length() + 1, iEnd);
				if (iGt < 0) return -1;
				if (s.charAt(iGt - 1) != '/') iDepth++;
				p = iGt + 1;
			} else {
				if (--iDepth == 0) return iEnd;
				p = iEnd + sName.length() + 2;
			}
		}
	}

	// sPrefix found at or after p and before iTo, followed by a space, '/' or '>'
	private static int indexOfTag(String s, String sPrefix, int p, int iTo) {
		int i = s.indexOf(sPrefix, p);
		while (i >= 0 && i + sPrefix.length() < iTo) {
			char c = s.charAt(i + sPrefix.length());
			if (c == '>' || c == '/' || Character.isWhitespace(c)) return i;
			i = s.indexOf(sPrefix, i + 1);
		}
		return -1;
	}

	/**
	 * {name start, name end, value start, value end, end} of the attribute in a start tag, or null.
	 */
	private static int[] findAttribute(String sTag, String sAttr) {
		int iLen = sTag.length();
		int i = 1;
		while (i < iLen && isNameChar(sTag.charAt(i))) i++;
		while (i < iLen) {
			if (!isNameStart(sTag.charAt(i))) {
				i++;
				continue;
			}
			int iName = i;
			while (i < iLen && isNameChar(sTag.charAt(i))) i++;
			int iNameEnd = i;
			while (i < iLen && Character.isWhitespace(sTag.charAt(i))) i++;
			int iVal = iNameEnd;
			int iValEnd = iNameEnd;
			if (i < iLen && sTag.charAt(i) == '=') {
				i++;
				while (i < iLen && Character.isWhitespace(sTag.charAt(i))) i++;
				if (i < iLen && (sTag.charAt(i) == '"' || sTag.charAt(i) == '\'')) {
					iVal = i + 1;
					iValEnd = sTag.indexOf(sTag.charAt(i), iVal);
					if (iValEnd < 0) iValEnd = iLen - 1;
					i = iValEnd + 1;
				} else {
					iVal = i;
					while (i < iLen && sTag.charAt(i) != '>' && !Character.isWhitespace(sTag.charAt(i))) i++;
					iValEnd = i;
				}
			} else {
				i = iNameEnd;
			}
			if (sTag.substring(iName, iNameEnd).equalsIgnoreCase(sAttr))
				return new int[] {iName, iNameEnd, iVal, iValEnd, Math.min(i, iLen - 1)};
		}
		return null;
	}

	private static boolean isNameStart(char c) {
		return Character.isLetter(c) || c == '_' || c == ':';
	}

	private static boolean isNameChar(char c) {
		return Character.isLetterOrDigit(c) || c == '_' || c == ':' || c == '-' || c == '.';
	}
}
