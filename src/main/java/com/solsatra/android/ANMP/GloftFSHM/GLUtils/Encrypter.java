/*
 * Encrypts and decrypts short strings with AES under a fixed key, framing the IV and the cipher
 * text as one Base64 string.
 */
package com.solsatra.android.ANMP.GloftFSHM.GLUtils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC with a fresh IV in front of the cipher text, written as URL-safe Base64 without padding,
 * so the result can stand in a query string or in the prefs. decrypt reverses crypt.
 */
public final class Encrypter {
	/**
	 * 16 UTF-8 bytes, so AES-128.
	 */
	private static final byte[] KEY = "GLUtils.Crypt.16".getBytes(StandardCharsets.UTF_8);
	private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

	public static String crypt(String text) {
		byte[] iv = new byte[16];
		new SecureRandom().nextBytes(iv);
		// PKCS5 pads to a multiple of 16. For example, "hello" (5 bytes) gives 16 bytes of cipher
		// text, 32 bytes with the IV, written as 43 characters.
		byte[] body = cipher(Cipher.ENCRYPT_MODE, iv, text.getBytes(StandardCharsets.UTF_8), 0);
		byte[] out = new byte[iv.length + body.length];
		System.arraycopy(iv, 0, out, 0, iv.length);
		System.arraycopy(body, 0, out, iv.length, body.length);
		return Base64.encodeToString(out, FLAGS);
	}

	/**
	 * Throws a RuntimeException for text that crypt did not make.
	 */
	public static String decrypt(String text) {
		byte[] in = Base64.decode(text, FLAGS);
		byte[] iv = new byte[16];
		// Input that decodes to fewer than 16 bytes makes this copy throw.
		System.arraycopy(in, 0, iv, 0, iv.length);
		// The IV is skipped by offset rather than copied out of the input.
		return new String(cipher(Cipher.DECRYPT_MODE, iv, in, iv.length), StandardCharsets.UTF_8);
	}

	private static byte[] cipher(int mode, byte[] iv, byte[] data, int offset) {
		try {
			Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
			c.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(iv));
			// Works on data from offset to the end in one call; bad padding or a length that is
			// not a multiple of 16 comes out as an IllegalArgumentException.
			return c.doFinal(data, offset, data.length - offset);
		} catch (GeneralSecurityException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
