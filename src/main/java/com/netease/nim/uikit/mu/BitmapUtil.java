/*
 * Stacks several bitmaps top to bottom into one new ARGB_8888 bitmap as wide as the widest input.
 * When input widths differ, each narrower bitmap is scaled up to that width through resizeBitmap,
 * keeping its aspect ratio, and the temporary copy is recycled once drawn. The input bitmaps are
 * only read, never recycled, so the caller still owns them.
 */
package com.netease.nim.uikit.mu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

public class BitmapUtil {
    /**
     * With no bitmaps, width and height stay 0, and Bitmap.createBitmap throws
     * IllegalArgumentException for a zero size.
     */
    public static Bitmap combineImage(Bitmap... bitmaps) {
        Boolean needScale = false;
        int width = 0;
        int height = 0;
        // Keeps the largest width and sets needScale as soon as a bitmap's width differs from the
        // width seen so far. Widths 100 then 200 give width 200 and needScale true; widths 300 and
        // 300 leave needScale false.
        for (Bitmap bitmap : bitmaps) {
            if (width != bitmap.getWidth()) {
                if (width != 0) {
                    needScale = true;
                }
                if (width < bitmap.getWidth()) {
                    width = bitmap.getWidth();
                }
            }
        }
        for (Bitmap bitmap : bitmaps) {
            if (needScale) {
                // Uses the same integer formula as the drawing loop, so the canvas height matches
                // the drawn rows exactly. A 100x50 bitmap in a 200-wide stack adds 50*200/100 =
                // 100.
                height += bitmap.getHeight() * width / bitmap.getWidth();
            } else {
                height += bitmap.getHeight();
            }
        }
        Bitmap mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(mBitmap);
        Bitmap scaledBitmap;
        int drawnHeight = 0;
        for (int i = 0; i < bitmaps.length; i++) {
            if (needScale) {
                // 都缩放到最大的宽度
                if (width != bitmaps[i].getWidth()) {
                    int scaledHeight = bitmaps[i].getHeight() * width / bitmaps[i].getWidth();

                    scaledBitmap = resizeBitmap(bitmaps[i], width, scaledHeight);
                    mCanvas.drawBitmap(scaledBitmap, 0, drawnHeight, null);
                    drawnHeight += scaledHeight;
                    // 回收bitmap
                    scaledBitmap.recycle();
                } else {
                    mCanvas.drawBitmap(bitmaps[i], 0, drawnHeight, null);
                    drawnHeight += bitmaps[i].getHeight();
                }
            } else {
                mCanvas.drawBitmap(bitmaps[i], 0, drawnHeight, null);
                drawnHeight += bitmaps[i].getHeight();
            }
        }

        return mBitmap;
    }

    public static Bitmap resizeBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        float scaleX = (float) newWidth / bitmap.getWidth();
        float scaleY = (float) newHeight / bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        // Each axis is scaled on its own, so the aspect ratio holds only if the caller passes a
        // proportional size. The filter flag smooths the scaled pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
