/*
 * Turns strings into uppercase hex text with AES/CBC/PKCS5Padding and back again. The key and the
 * IV both pass through Rc4Cipher.transform before use. encrypt and decrypt catch every exception
 * and return null instead of throwing.
 */
package com.ta.utdid2.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesHexCipher {

	public static String encrypt(String str) {
		byte[] encryptByte = null;
		try {
			byte[] key = getKey();
			// getBytes() uses the platform default charset, and decrypt's new String uses the same
			// charset.
			encryptByte = aesEncrypt(key, str.getBytes());
		} catch (Exception e) {
			// 加密失败
		}

		if (encryptByte != null) {
			// encryptByte stays null when any step above throws, which leads to the null return.
			return toHex(encryptByte);
		}

		return null;
	}

	public static String decrypt(String str) {
		try {
			byte[] key = getKey();
			// Expects an even-length hex string as produced by toHex.
			byte[] strByte = fromHex(str);
			byte[] decryptByte = aesDecrypt(key, strByte);
			return new String(decryptByte);
		} catch (Exception e) {
			// 解密失败
		}
		return null;
	}

	/**
	 * 返回经RC4处理后的AES密钥
	 * 
	 * @return
	 * @throws Exception
	 */
	public static byte[] getKey() throws Exception {
		// 占位密钥字节，需替换为实际密钥
		return Rc4Cipher.transform(new byte[16]);
	}

	public static byte[] aesDecrypt(byte[] key, byte[] data) throws Exception {
		SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		IvParameterSpec ips = new IvParameterSpec(getIv());
		cipher.init(Cipher.DECRYPT_MODE, keySpec, ips);

		return cipher.doFinal(data);
	}

	public static byte[] aesEncrypt(byte[] key, byte[] data) throws Exception {
		SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		IvParameterSpec ips = new IvParameterSpec(getIv());
		cipher.init(Cipher.ENCRYPT_MODE, keySpec, ips);

		return cipher.doFinal(data);
	}

	public static byte[] getIv() {
		try {
			String b64 = "IUQSvE6r1TfFPdPEjfklLw==";
			// Base64 here is the class from this package, not a platform import.
			byte[] iv = Base64.decode(b64.getBytes("UTF-8"), 2);

			if (iv != null) {
				return Rc4Cipher.transform(iv);
			}
		} catch (Exception e) {
		}
		// Fallback when decoding or the RC4 step fails.
		return new byte[16];
	}

	public static byte[] fromHex(String str) {
		// An odd trailing character is ignored. For example, "0AF" gives the single byte 0x0A.
		int len = str.length() / 2;
		byte[] result = new byte[len];
		for (int i = 0; i < len; i++) {
			// Parsing "FF" gives 255, and byteValue() turns it into -1.
			result[i] = Integer.valueOf(str.substring(2 * i, 2 * i + 2), 16).byteValue();
		}
		return result;
	}

	public static String toHex(byte[] buf) {
		if (buf == null) {
			return "";
		}
		StringBuffer result = new StringBuffer(2 * buf.length);
		for (int i = 0; i < buf.length; i++) {
			appendHex(result, buf[i]);
		}
		return result.toString();
	}

	public static void appendHex(StringBuffer sb, byte b) {
		String HEX = "0123456789ABCDEF";
		// Masking after the shift handles negative bytes. For b = -1, b >> 4 is -1 and & 0x0f
		// gives 15, so "FF" is appended.
		sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
	}

}
