package com.belsalin.lshm.utils.encryption;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * DES codec for the identity fields (Param, UserParam, userInfo...) the app sends and for the
 * login bodies the server answers with. The text is encoded as UTF-8, enciphered with
 * DES/CBC/PKCS5Padding under the key below and written as upper-case hex, so the result can go
 * into a query string or a form field unescaped.
 * <p>
 * Plain Java (javax.crypto only), so the backend stand-in uses this same class.
 */
public class DesUtils {

    private static final String TRANSFORMATION = "DES/CBC/PKCS5Padding";

    /**
     * 8 bytes: the DES key, also used as the CBC initialisation vector.
     */
    private static final byte[] KEY = "lshm2des".getBytes(StandardCharsets.US_ASCII);

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private DesUtils() {
    }

    /**
     * 加密: UTF-8 text to upper-case hex cipher text. Null gives null.
     */
    public static String encrypt(String data) {
        if (data == null) {
            return null;
        }
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(data.getBytes(StandardCharsets.UTF_8));
            return toHex(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("DES encrypt failed", e);
        }
    }

    /**
     * 解密: hex cipher text (either case, surrounding white space ignored) back to the text.
     * Returns null when the input is null or is not cipher text made with this key.
     */
    public static String decrypt(String data) {
        if (data == null) {
            return null;
        }
        byte[] in = fromHex(data.trim());
        if (in == null || in.length == 0 || in.length % 8 != 0) {
            return null;
        }
        try {
            byte[] out = cipher(Cipher.DECRYPT_MODE).doFinal(in);
            return new String(out, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    private static Cipher cipher(int mode) throws GeneralSecurityException {
        SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(KEY));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, key, new IvParameterSpec(KEY));
        return cipher;
    }

    private static String toHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            chars[i * 2] = HEX[(bytes[i] >> 4) & 0x0F];
            chars[i * 2 + 1] = HEX[bytes[i] & 0x0F];
        }
        return new String(chars);
    }

    private static byte[] fromHex(String hex) {
        if (hex.length() % 2 != 0) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int hi = Character.digit(hex.charAt(i * 2), 16);
            int lo = Character.digit(hex.charAt(i * 2 + 1), 16);
            if (hi < 0 || lo < 0) {
                return null;
            }
            bytes[i] = (byte) ((hi << 4) | lo);
        }
        return bytes;
    }
}
