package com.mt.marryyou.utils;

import android.text.TextUtils;

/**
 * Text checks of the old module, on top of the shared ones.
 */
public class TextUtil extends com.selmetix.view.util.TextUtil {

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlank(String text) {
        return TextUtils.isEmpty(text) || text.trim().length() == 0;
    }
}
