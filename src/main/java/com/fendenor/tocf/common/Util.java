package com.fendenor.tocf.common;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Vector;

/**
 * String, list and date helpers shared by the server and the admin tool.
 */
public class Util {

	// Console progress lines: the answer goes at this column.
	public static final int TTY_COLPOS = 60;
	public static final String TTY_OK = "[  OK  ]";
	public static final String TTY_FAILED = "[FAILED]";

	public static String emptyIfNull(String s) {
		return (s == null) ? "" : s;
	}

	public static String nullIfEmpty(String s) {
		return (s == null || s.equals("")) ? null : s;
	}

	/**
	 * Joins the items with sSep; null for a null array.
	 */
	public static String strArrayToString(String[] as, String sSep) {
		if (as == null) return null;
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < as.length; i++) {
			if (i > 0) sb.append(sSep);
			sb.append(emptyIfNull(as[i]));
		}
		return sb.toString();
	}

	/**
	 * Splits on sSep; null for null. With bTrim the items are trimmed and empty ones dropped, so
	 * " F1, ,F2" gives {"F1","F2"} and "" gives an empty array.
	 */
	public static String[] stringToStrArray(String s, String sSep, boolean bTrim) {
		if (s == null) return null;
		Vector v = splitV(s, sSep, 0, bTrim);
		while (bTrim && v.removeElement(""));
		return (String[]) v.toArray(new String[v.size()]);
	}

	/**
	 * Splits on the literal sSep, empty items kept; null or "" gives an empty Vector.
	 */
	public static Vector splitV(String s, String sSep) {
		return splitV(s, sSep, 0, false);
	}

	/**
	 * At most iMax items when iMax is positive, the last one holding the rest: "A=B=C" with "=" and
	 * 2 gives "A" and "B=C". bTrim trims each item.
	 */
	public static Vector splitV(String s, String sSep, int iMax, boolean bTrim) {
		Vector v = new Vector();
		if (s == null || s.equals("")) return v;
		int p = 0;
		int i;
		while ((iMax <= 0 || v.size() < iMax - 1) && !sSep.equals("") && (i = s.indexOf(sSep, p)) >= 0) {
			v.addElement(bTrim ? s.substring(p, i).trim() : s.substring(p, i));
			p = i + sSep.length();
		}
		v.addElement(bTrim ? s.substring(p).trim() : s.substring(p));
		return v;
	}

	public static String vectorToString(Vector v, String sSep) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; v != null && i < v.size(); i++) {
			if (i > 0) sb.append(sSep);
			sb.append(v.elementAt(i));
		}
		return sb.toString();
	}

	/**
	 * Replaces every occurrence of the literal sFrom.
	 */
	public static String replaceAll(String s, String sFrom, String sTo) {
		if (s == null || sFrom == null || sFrom.equals("")) return s;
		return s.replace(sFrom, emptyIfNull(sTo));
	}

	/**
	 * Indents every non-blank line of sText by iShift tabs; lines are split on sLineSep.
	 */
	public static String ShiftLines(String sText, int iShift, String sLineSep) {
		if (sText == null) return null;
		StringBuffer sbPad = new StringBuffer();
		for (int i = 0; i < iShift; i++) sbPad.append('\t');
		Vector vLines = splitV(sText, sLineSep);
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < vLines.size(); i++) {
			String sLine = (String) vLines.elementAt(i);
			if (i > 0) sb.append(sLineSep);
			if (sLine.trim().length() > 0) sb.append(sbPad);
			sb.append(sLine);
		}
		return sb.toString();
	}

	/**
	 * A copy sorted by text, ignoring case.
	 */
	public static Vector sortVectors(Vector v) {
		Vector vRes = new Vector(v);
		Collections.sort(vRes, new Comparator() {
			public int compare(Object o1, Object o2) {
				return String.CASE_INSENSITIVE_ORDER.compare(String.valueOf(o1), String.valueOf(o2));
			}
		});
		return vRes;
	}

	/**
	 * A copy of a list of rows (Vectors) where the rows from iStart on are sorted on column iCol,
	 * ignoring case; the rows before iStart keep their place.
	 */
	public static Vector sortVectors(Vector v, int iStart, int iCol) {
		return sortVectors(v, iStart, iCol, 0);
	}

	/**
	 * As sortVectors(v, iStart, iCol), where only rows of iSize columns are sorted (any size when
	 * iSize is 0); other rows follow them in their order.
	 */
	public static Vector sortVectors(Vector v, int iStart, int iCol, int iSize) {
		Vector vRes = new Vector();
		Vector vSort = new Vector();
		Vector vOther = new Vector();
		for (int i = 0; i < v.size(); i++) {
			Object o = v.elementAt(i);
			if (i < iStart) vRes.addElement(o);
			else if (o instanceof Vector && (iSize <= 0 || ((Vector) o).size() == iSize)) vSort.addElement(o);
			else vOther.addElement(o);
		}
		final int iKey = iCol;
		Collections.sort(vSort, new Comparator() {
			public int compare(Object o1, Object o2) {
				return String.CASE_INSENSITIVE_ORDER.compare(cell((Vector) o1, iKey), cell((Vector) o2, iKey));
			}
		});
		vRes.addAll(vSort);
		vRes.addAll(vOther);
		return vRes;
	}

	private static String cell(Vector vRow, int iCol) {
		return (iCol >= 0 && iCol < vRow.size()) ? String.valueOf(vRow.elementAt(iCol)) : "";
	}

	/**
	 * A copy of a list of rows where the rows whose column iCol is in vFirst come first, in the
	 * order of vFirst; the others follow in their order.
	 */
	public static Vector putElementsOnTopV(Vector v, Vector vFirst, int iCol) {
		Vector vRes = new Vector();
		Vector vRest = new Vector(v);
		for (int i = 0; i < vFirst.size(); i++) {
			for (int j = 0; j < vRest.size(); j++) {
				Object o = vRest.elementAt(j);
				if (o instanceof Vector && cell((Vector) o, iCol).equals(String.valueOf(vFirst.elementAt(i)))) {
					vRes.addElement(o);
					vRest.removeElementAt(j--);
				}
			}
		}
		vRes.addAll(vRest);
		return vRes;
	}

	/**
	 * The date in the SimpleDateFormat pattern sFormat, "yyyyMMddHHmmss" when it is empty (a stamp
	 * that reads as a growing number).
	 */
	public static String getStringFromDate(Date dt, String sFormat) {
		if (emptyIfNull(sFormat).equals("")) sFormat = "yyyyMMddHHmmss";
		return new SimpleDateFormat(sFormat).format(dt);
	}

	/**
	 * True for a dotted IPv4 address such as "10.0.0.1".
	 */
	public static boolean isIPAddress(String s) {
		Vector v = splitV(emptyIfNull(s).trim(), ".");
		if (v.size() != 4) return false;
		for (int i = 0; i < 4; i++) {
			String sPart = (String) v.elementAt(i);
			if (sPart.length() == 0 || sPart.length() > 3) return false;
			for (int j = 0; j < sPart.length(); j++) {
				if (!Character.isDigit(sPart.charAt(j))) return false;
			}
			if (Integer.parseInt(sPart) > 255) return false;
		}
		return true;
	}

	/**
	 * Turns the escapes \r, \n, \t, \0 and \\ of a configured value into their characters, and with
	 * bHexCodes also \xHH (two hex digits), so "\x02" gives STX. Other backslashes stay as written.
	 */
	public static String readSpecialChars(String s, boolean bHexCodes) {
		if (s == null) return null;
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			char cNext = (i + 1 < s.length()) ? s.charAt(i + 1) : 0;
			if (c != '\\' || cNext == 0) {
				sb.append(c);
			} else if ("rnt0\\".indexOf(cNext) >= 0) {
				sb.append("\r\n\t\0\\".charAt("rnt0\\".indexOf(cNext)));
				i++;
			} else if (bHexCodes && cNext == 'x' && i + 3 < s.length()
					&& Character.digit(s.charAt(i + 2), 16) >= 0 && Character.digit(s.charAt(i + 3), 16) >= 0) {
				sb.append((char) Integer.parseInt(s.substring(i + 2, i + 4), 16));
				i += 3;
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
