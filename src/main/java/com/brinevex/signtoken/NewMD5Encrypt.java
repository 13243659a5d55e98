/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as 32 lowercase hex characters.
 */
package com.brinevex.signtoken;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class NewMD5Encrypt {
	/**
	 * MD5加密，返回32位小写十六进制串
	 *
	 * @param origin 原始串（按UTF-8取字节）
	 * @return
	 */
	public static String MD5Encode(String origin) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(origin.getBytes(StandardCharsets.UTF_8));
			StringBuilder result = new StringBuilder();
			for (byte b : digest) {
				// Masking with 0xff stops negative bytes printing as ffffffxx; byte -1 gives "ff"
				// and 5 gives "05", so 16 bytes make 32 characters.
				result.append(String.format("%02x", b & 0xff));
			}
			return result.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
