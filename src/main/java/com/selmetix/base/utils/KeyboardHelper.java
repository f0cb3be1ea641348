/*
 * Hides or toggles the soft keyboard through InputMethodManager. The no-argument hideKeyBoard
 * asks, with the application context, whether an input method is active, then hides it from the
 * activity that Performance reports as the top one. Hiding needs a focused view in that activity,
 * since its window token tells the manager which window the keyboard belongs to.
 */
package com.selmetix.base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.peltaza.libs.performance.Performance;
import com.selmetix.base.BaseApplication;

/**
 * Soft keyboard helpers.
 */
public class KeyboardHelper {

    /**
     * Hides the keyboard from whatever window has it.
     */
    public static void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) BaseApplication.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            hideKeyBoard(Performance.Companion.get().getTopActivity());
        }
    }

    public static void hideKeyBoard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            // HIDE_NOT_ALWAYS leaves the keyboard up when it was shown with SHOW_FORCED.
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Shows the keyboard when hidden and hides it when shown.
     */
    public static void showOrHideKeyBoard(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // toggleSoftInput flips the current state and, unlike hiding, needs no focused view.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
