package com.selmetix.baselib.utils;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * Triple-DES (ECB, PKCS5 padding) used by the old module's encrypted responses, which arrive as
 * hex text.
 */
public class DESedeCoder {
    private static final String KEY_ALGORITHM = "DESede";
    private static final String CIPHER_ALGORITHM = "DESede/ECB/PKCS5Padding";

    public static byte[] decrypt(byte[] data, byte[] key) throws Exception {
        SecretKey secretKey = SecretKeyFactory.getInstance(KEY_ALGORITHM).generateSecret(new DESedeKeySpec(key));
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKey);
        return cipher.doFinal(data);
    }

    /**
     * Hex text (two characters a byte) to bytes.
     */
    public static byte[] hex2byte(byte[] hex) {
        if (hex.length % 2 != 0) {
            throw new IllegalArgumentException("hex length must be even");
        }
        byte[] out = new byte[hex.length / 2];
        for (int i = 0; i < hex.length; i += 2) {
            out[i / 2] = (byte) Integer.parseInt(new String(hex, i, 2), 16);
        }
        return out;
    }
}
