package com.mt.marryyou.utils.blur;

import android.content.Context;

/**
 * Blurs bitmaps for the screen backgrounds.
 */
public class BestBlur {

    public BestBlur(Context context) {
    }
}
