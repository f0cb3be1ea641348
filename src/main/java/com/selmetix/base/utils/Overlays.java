/*
 * Checks whether overlay drawing is allowed for a Context, or for a Fragment's context; any other
 * target, or a fragment not attached, gives false.
 */
package com.selmetix.base.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * Whether the app may draw over other apps.
 */
public class Overlays {

    public static boolean canDrawOverlays(Object target) {
        Context context = target instanceof Context ? (Context) target : null;
        if (target instanceof androidx.fragment.app.Fragment) {
            context = ((androidx.fragment.app.Fragment) target).getContext();
        }
        return context != null && Settings.canDrawOverlays(context);
    }
}
