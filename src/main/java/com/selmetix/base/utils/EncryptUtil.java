/*
 * Builds a request signature: assemble sorts the parameters by key through a TreeMap and joins
 * them, encryptionHMAC computes the HMAC-SHA1 of that text with a UTF-8 key, and encodeBase64
 * turns the digest into one-line Base64. getEncryptValue chains the three and returns "" when the
 * key is null or empty or when signing throws.
 */
package com.selmetix.base.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Request signatures: parameters joined in key order as k=v&k=v, signed with HMAC-SHA1 and sent in
 * Base64.
 */
public class EncryptUtil {
    private static final String HMAC = "HmacSHA1";

    public static String assemble(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        // E.g. {b=2, a=1} gives "a=1&b=2"; a null value becomes "b=", while a null map or a null
        // key throws NullPointerException.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
        }
        return sb.toString();
    }

    public static byte[] encryptionHMAC(String key, String data) throws Exception {
        Mac mac = Mac.getInstance(HMAC);
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), HMAC));
        return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
    }

    public static String encodeBase64(byte[] data) {
        // NO_WRAP keeps the signature on one line without a trailing newline.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * The Base64 HMAC of the assembled values under key ("" when no key is set).
     */
    public static String getEncryptValue(String key, Map<String, String> values) {
        if (key == null || key.isEmpty()) {
            return "";
        }
        try {
            return encodeBase64(encryptionHMAC(key, assemble(values)));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
