package com.mt.marryyou.utils;

import android.net.Uri;

/**
 * Reads the query parameters of an address.
 */
public class UrlParser {
    /**
     * The value of a query parameter, or null when the address has none.
     */
    public static String getParam(String url, String name) {
        return Uri.parse(url).getQueryParameter(name);
    }
}
