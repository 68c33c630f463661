package com.zenrodor.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stable ASCII keys for comment, like, cache and sort keys: the same text gives the same key on
 * every run and device. A null text is keyed as "null".
 */
public class HashUtil {
	/**
	 * Lower-case hex of the MD5 of the text's UTF-8 bytes, 32 characters.
	 */
	public static String hash(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes("UTF-8"));
			StringBuilder builder = new StringBuilder();
			for (int i = 0; i < digest.length; i++) {
				builder.append(String.format("%02x", digest[i] & 0xff));
			}
			return builder.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		} catch (java.io.UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The first 8 characters of hash, a short key for a group such as a class name.
	 */
	public static String prefixOf(String text) {
		return hash(text).substring(0, 8);
	}
}
