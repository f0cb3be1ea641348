package com.selmetix.component.trends.widget;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Helpers for the shared video view of the video pages.
 */
public class TrendsVideoUtil {

    /**
     * Detaches a view from its parent, if it has one, so that it can be added elsewhere.
     */
    public static void removeViewFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
