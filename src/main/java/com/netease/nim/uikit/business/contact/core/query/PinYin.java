package com.netease.nim.uikit.business.contact.core.query;

import android.content.Context;

import java.text.Collator;
import java.util.Locale;

/**
 * Pinyin ordering of names, from the platform's Chinese collator.
 */
public class PinYin {

    private static Collator collator;

    public static void init(Context context) {
        collator = Collator.getInstance(Locale.CHINA);
    }

    /**
     * True once init made the collator.
     */
    public static boolean validate() {
        return collator != null;
    }
}
