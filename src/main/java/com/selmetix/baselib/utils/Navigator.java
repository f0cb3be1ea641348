/*
 * Starts an activity for a target class and carries one optional argument under a single fixed
 * extra key. getSerializableExtra reads that argument back on the opened screen.
 */
package com.selmetix.baselib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/**
 * Opens a screen, optionally with one Serializable argument that the screen reads back with
 * getSerializableExtra.
 */
public class Navigator {
    private static final String EXTRA_KEY = "extra_key_navigator";

    public static void navigate(Context context, Class<?> target) {
        navigate(context, target, null);
    }

    public static void navigate(Context context, Class<?> target, Serializable extra) {
        Intent intent = new Intent(context, target);
        // With no argument, no extra is put, and the reader later gets null.
        if (extra != null) {
            intent.putExtra(EXTRA_KEY, extra);
        }
        // A context that is not an Activity, such as the application, has no task to join, so the
        // new screen needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static Serializable getSerializableExtra(Activity activity) {
        // Returns null when the screen was opened without an argument.
        return activity.getIntent().getSerializableExtra(EXTRA_KEY);
    }
}
