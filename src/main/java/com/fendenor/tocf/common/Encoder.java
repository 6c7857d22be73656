package com.fendenor.tocf.common;

/**
 * Escapes text for XML content and attribute values, and back.
 */
public class Encoder {

	/**
	 * &, <, >, " and ' as entities; null stays null.
	 */
	public static String XMLEncode(String s) {
		if (s == null) return null;
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&apos;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * The five entities XMLEncode writes, back to their characters.
	 */
	public static String XMLDecode(String s) {
		if (s == null) return null;
		return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
			.replace("&apos;", "'").replace("&amp;", "&");
	}
}
