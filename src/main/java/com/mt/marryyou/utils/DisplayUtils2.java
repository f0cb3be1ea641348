package com.mt.marryyou.utils;

import android.content.Context;

/**
 * Screen size and text length as the live screens measure them.
 */
public class DisplayUtils2 {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Counted words: a Chinese character counts 1 and two other characters count 1, rounding up.
     */
    public static int getWordCount(String text) {
        return SystemUtil.statisticsWordCount(text);
    }
}
