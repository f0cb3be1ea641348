/*
 * blur copies the bitmap when it is immutable or not ARGB_8888, reads its pixels into an array and
 * runs three rounds of a horizontal then a vertical sliding-window average. Each pass keeps
 * running channel sums over a window of 2r+1 pixels and clamps reads past an edge to the edge
 * pixel, so the cost per pixel does not grow with the radius.
 */
package com.selmetix.base.utils.blur;

import android.graphics.Bitmap;

/**
 * A plain software blur: three passes of a horizontal and a vertical box blur, which come close
 * to a Gaussian blur of the same radius. Works on a mutable ARGB_8888 bitmap in place.
 */
final class BoxBlur {

    private BoxBlur() {
    }

    static Bitmap blur(Bitmap bitmap, float radius) {
        // Radii under 0.5 round to 0 and return the bitmap untouched.
        int r = Math.round(radius);
        if (bitmap == null || r < 1) {
            return bitmap;
        }
        Bitmap out = bitmap.isMutable() && bitmap.getConfig() == Bitmap.Config.ARGB_8888
                ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int w = out.getWidth();
        int h = out.getHeight();
        if (w == 0 || h == 0) {
            return out;
        }
        int[] pixels = new int[w * h];
        int[] tmp = new int[w * h];
        out.getPixels(pixels, 0, w, 0, 0, w, h);
        // The radius is spread over three rounds: radius 10 gives a per-pass radius of 3 (a window
        // of 7), and radii 1 to 5 all give 1.
        int pass = Math.max(1, r / 3);
        for (int i = 0; i < 3; i++) {
            // horizontal writes into tmp and vertical writes back into pixels, so the result sits
            // in pixels after each round.
            horizontal(pixels, tmp, w, h, pass);
            vertical(tmp, pixels, w, h, pass);
        }
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    private static void horizontal(int[] src, int[] dst, int w, int h, int r) {
        int div = 2 * r + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            int a = 0, red = 0, g = 0, b = 0;
            for (int i = -r; i <= r; i++) {
                int p = src[row + clamp(i, w)];
                a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int x = 0; x < w; x++) {
                // Writes the current window's average, then slides the window by dropping x-r and
                // adding x+r+1; each average stays within 0 to 255, so no channel spills into its
                // neighbour.
                dst[row + x] = ((a / div) << 24) | ((red / div) << 16) | ((g / div) << 8) | (b / div);
                int pOut = src[row + clamp(x - r, w)];
                int pIn = src[row + clamp(x + r + 1, w)];
                a += (pIn >>> 24) - (pOut >>> 24);
                red += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
                g += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
                b += (pIn & 0xff) - (pOut & 0xff);
            }
        }
    }

    private static void vertical(int[] src, int[] dst, int w, int h, int r) {
        int div = 2 * r + 1;
        for (int x = 0; x < w; x++) {
            int a = 0, red = 0, g = 0, b = 0;
            for (int i = -r; i <= r; i++) {
                int p = src[clamp(i, h) * w + x];
                a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int y = 0; y < h; y++) {
                dst[y * w + x] = ((a / div) << 24) | ((red / div) << 16) | ((g / div) << 8) | (b / div);
                int pOut = src[clamp(y - r, h) * w + x];
                int pIn = src[clamp(y + r + 1, h) * w + x];
                a += (pIn >>> 24) - (pOut >>> 24);
                red += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
                g += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
                b += (pIn & 0xff) - (pOut & 0xff);
            }
        }
    }

    private static int clamp(int i, int size) {
        // Out-of-range indexes repeat the edge pixel: -2 reads 0 and size+1 reads size-1.
        return i < 0 ? 0 : (i >= size ? size - 1 : i);
    }
}
