// Stands in for the gateway's configuration library: a password enciphered with AES-128 under the stand-in's own key.
package com.fendenor.tag.components.config;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ConfigPassword {

	private static final String AES128 = "AES128";
	private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
	private static final SecretKeySpec KEY = new SecretKeySpec("TagStandInKey-16".getBytes(StandardCharsets.US_ASCII), "AES");
	private static final int IV_SIZE = 16;

	private String m_sAlgorithm = AES128;
	private String m_sClear = "";

	/**
	 * Every caller gives clear text (bClearInput true) and reads it enciphered.
	 */
	public ConfigPassword(boolean bClearInput) {
	}

	public void setAlgorithm(String sAlgorithm) {
		if (!AES128.equals(sAlgorithm)) {
			throw new IllegalArgumentException("Unsupported algorithm: " + sAlgorithm);
		}
		m_sAlgorithm = sAlgorithm;
	}

	public String getAlgorithm() {
		return m_sAlgorithm;
	}

	public void setString(String sValue) {
		m_sClear = sValue;
	}

	/**
	 * The enciphered text (callers pass bClear false): Base64 of a random IV followed by the cipher text.
	 */
	public String getString(boolean bClear) throws GeneralSecurityException {
		return encipher(m_sClear);
	}

	private static String encipher(String sClear) throws GeneralSecurityException {
		byte[] iv = new byte[IV_SIZE];
		new SecureRandom().nextBytes(iv);
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.ENCRYPT_MODE, KEY, new IvParameterSpec(iv));
		byte[] data = cipher.doFinal(sClear.getBytes(StandardCharsets.UTF_8));
		byte[] out = Arrays.copyOf(iv, IV_SIZE + data.length);
		System.arraycopy(data, 0, out, IV_SIZE, data.length);
		return Base64.getEncoder().encodeToString(out);
	}
}
