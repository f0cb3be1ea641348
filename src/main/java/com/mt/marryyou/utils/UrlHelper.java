/*
 * Replaces every "https" substring in a URL with "http", not only the one in the scheme.
 */
package com.mt.marryyou.utils;

public class UrlHelper {
    public UrlHelper() {
    }

    public static String toHttp(String url) {
        return url.replace("https", "http");
    }
}
