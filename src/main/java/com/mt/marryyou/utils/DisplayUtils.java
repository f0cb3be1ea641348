package com.mt.marryyou.utils;

import android.content.Context;

/**
 * Converts sizes in dp to pixels.
 */
public class DisplayUtils {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
