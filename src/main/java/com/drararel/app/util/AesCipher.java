/*
 * Encrypts text into an uppercase hex string and decrypts such strings back, using the fixed key
 * and transformation with UTF-8 for both text and key.
 */
package com.drararel.app.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 在线参数的AES加解密（AES/ECB/PKCS5Padding，十六进制串）
 */
public class AesCipher {
    private static final String KEY = "YOUR_AES_KEY_16B";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String encrypt(String content) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes("UTF-8"), "AES"));
        byte[] bytes = cipher.doFinal(content.getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xff turns a negative byte into 0–255 first, e.g. -1 becomes 255 and
            // prints as FF. Two digits per byte make the output exactly twice the byte count.
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }

    public static String decrypt(String content) throws Exception {
        // Each output byte consumes two hex characters, so an odd-length input drops its last
        // character.
        byte[] bytes = new byte[content.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // A pair above 7F wraps when cast, e.g. "80" parses to 128 and becomes -128. A non-hex
            // pair throws NumberFormatException.
            bytes[i] = (byte) Integer.parseInt(content.substring(i * 2, i * 2 + 2), 16);
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes("UTF-8"), "AES"));
        return new String(cipher.doFinal(bytes), "UTF-8");
    }
}
