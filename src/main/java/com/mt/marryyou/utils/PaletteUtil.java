/*
 * Picks the vibrant colour of a bitmap with the support Palette library and passes it to a
 * listener as a hex string.
 */
package com.mt.marryyou.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.graphics.Palette;

import com.selmetix.baselib.utils.LogUtils;

public class PaletteUtil {
    public static void getBitmapColor(Bitmap bitmap, final OnRetrieveColorListener listener) {
        // generate runs asynchronously, so the listener is called later from this callback.
        new Palette.Builder(bitmap).maximumColorCount(24).generate(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(Palette palette) {
                // Black is the fallback when there is no vibrant swatch. toHexString gives
                // lowercase hex with alpha and no leading #, so black becomes ff000000.
                int color = palette.getVibrantColor(Color.BLACK);
                LogUtils.e("PaletteUtil", "color:" + Integer.toHexString(color));
                listener.onRetieveColor(Integer.toHexString(color));
            }
        });
    }

    public interface OnRetrieveColorListener {
        void onRetieveColor(String color);
    }
}
