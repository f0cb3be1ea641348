/*
 * Scales ViewPager pages down as they move away from the centre and shifts them sideways toward
 * it. For a position in [-1, 1] the scale is 1 - |position|, but never less than 0.85. Pages
 * farther away stay at 0.85.
 */
package com.mt.marryyou.utils;

import android.support.v4.view.ViewPager;
import android.view.View;

//缩放画廊效果
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static float MIN_SCALE = 0.85f;
    private static float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        if (position < -1) { // [-Infinity,-1)
            float scaleFactor = MIN_SCALE;
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            view.setTranslationX(horzMargin - vertMargin / 2);
        } else if (position <= 1) { // [-1,1]
            // Example: position 0.1 gives a scale of 0.9. On a 1000×800 page, horzMargin = 50 and
            // vertMargin = 40, so translationX = -50 + 20 = -30.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));

            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            // Pages on the left get +(horzMargin - vertMargin/2) and pages on the right get the
            // negation, so the shifts mirror each other.
            if (position < 0) {
                view.setTranslationX(horzMargin - vertMargin / 2);

            } else {
                view.setTranslationX(-horzMargin + vertMargin / 2);
            }
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        } else { // (1,+Infinity]
            float scaleFactor = MIN_SCALE;
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            view.setTranslationX(-horzMargin + vertMargin / 2);
        }
    }

}
