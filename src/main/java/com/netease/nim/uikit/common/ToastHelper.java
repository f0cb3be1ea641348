/*
 * Shows short toasts through the application context, and ignores a null context and null or empty
 * text.
 */
package com.netease.nim.uikit.common;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts; an empty text shows nothing.
 */
public class ToastHelper {

    public static void showToast(Context context, String text) {
        if (context == null || text == null || text.isEmpty()) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        if (context != null) {
            // Goes through the string overload, so an empty resource string also shows nothing.
            showToast(context, context.getString(resId));
        }
    }
}
