/*
 * Shows short or long toasts from a context, from an object a context can be taken from, or from a
 * string resource, dropping null, blank and quickly repeated text. Each path checks the text and
 * runs it through checkSame, whose last text and time live in static fields shared by every
 * caller. It then resolves a context before showing the toast. Text longer than 60 chars gets the
 * long duration, and exceptions thrown while showing are swallowed, so a failed toast gives no
 * sign.
 */
package com.selmetix.base.utils;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Toast;

import com.peltaza.lib.toast.AppCompatToast;
import com.peltaza.libs.performance.Performance;
import com.selmetix.base.BaseApplication;

public class ToastUtil2 {

    private static CharSequence mLastText;
    private static long lastToastTime;
    private static final long MIN_DELAY_TIME = 1000;

    /**
     * Drops text equal to the previous text when it arrives within MIN_DELAY_TIME of the last
     * recorded time. The time is refreshed on every matching call, so once a time is recorded, a
     * text repeated every 500 ms stays suppressed.
     */
    private static boolean checkSame(CharSequence text) {
        if (text.equals(mLastText)) {
            long curTime = System.currentTimeMillis();
            boolean isSame = (curTime - lastToastTime) < MIN_DELAY_TIME;
            lastToastTime = curTime;
            if (isSame) {
                return true;
            }
        }
        mLastText = text;
        return false;
    }

    public static void showToast(CharSequence text) {
        // Uses the context from BaseApplication, so no activity or view is needed.
        showToast(BaseApplication.getContext(), text);
    }

    public static void showToast(Object target, CharSequence text) {
        if (text == null) {
            return;
        }
        if("".equals(text.toString().trim())){
            return;
        }
        // Deduplication runs before the context lookup, so text dropped for lack of a context
        // still becomes the remembered last text.
        if (checkSame(text)) {
            return;
        }
        // A null target matches none of the instanceof checks in getContext and so gets the
        // top-activity fallback.
        Context context = getContext(target);
        if (context == null) {
            return;
        }
        try {
            AppCompatToast.makeText(context, text, text.length() > 60 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }

    public static void showToast(Context context, CharSequence text) {
        if (text == null) {
            return;
        }
        if("".equals(text.toString().trim())){
            return;
        }
        if (checkSame(text)) {
            return;
        }
        if (context == null) {
            return;
        }
        try {
            AppCompatToast.makeText(context, text, text.length() > 60 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Unlike the text overloads, this one returns early on a null target or a zero resource ID. It
     * resolves the context before the text because reading the resource needs it.
     */
    public static void showToast(Object target, int resId) {
        if (target == null) {
            return;
        }
        if (resId == 0) {
            return;
        }
        Context context = getContext(target);
        if (context == null) {
            return;
        }
        CharSequence text = context.getText(resId);
        if (text == null) {
            return;
        }
        if("".equals(text.toString().trim())){
            return;
        }
        if (checkSame(text)) {
            return;
        }
        try {
            AppCompatToast.makeText(context, text, text.length() > 60 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }

    private static Context getContext(Object target) {
        Context context = null;
        if (target instanceof Context) {
            return (Context) target;
        } else if (target instanceof Fragment) {
            // getActivity can be null for a detached platform fragment, and showToast then returns
            // without a toast.
            return ((Fragment) target).getActivity();
        } else if (target instanceof androidx.fragment.app.Fragment) {
            return ((androidx.fragment.app.Fragment) target).getContext();
        } else if (target instanceof View) {
            return ((View) target).getContext();
        } else if (target instanceof Dialog) {
            context = ((Dialog) target).getContext();
            // A dialog's context may be a theme wrapper, and unwrapping it yields the context the
            // wrapper was built on.
            if (context instanceof ContextThemeWrapper) {
                context = ((ContextThemeWrapper) context).getBaseContext();
            }
            return context;
        }
        // 无法从目标取得时使用栈顶 Activity
        return Performance.Companion.get().getTopActivity();
    }

}
