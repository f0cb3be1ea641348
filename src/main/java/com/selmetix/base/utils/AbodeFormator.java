package com.selmetix.base.utils;

import android.text.TextUtils;

/**
 * Shortens a "province-city-district" abode to the city, or to the municipality itself for
 * 北京, 重庆, 天津 and 上海.
 */
public class AbodeFormator {

    public static String format(String abode) {
        if (TextUtils.isEmpty(abode) || !abode.contains("-")) {
            return abode == null ? "" : abode;
        }
        String[] parts = abode.split("-");
        if (parts.length > 1) {
            String first = parts[0];
            if (first.equals("北京") || first.equals("重庆") || first.equals("天津") || first.equals("上海")) {
                return first;
            }
            return parts[1];
        }
        return parts.length > 0 ? parts[0] : "";
    }
}
