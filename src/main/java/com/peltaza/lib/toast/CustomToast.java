/*
 * Shows toast-style text by adding a view directly to the WindowManager and removing it after a
 * timer. The constructor borrows the content view of a Toast built by UIUtils. It sets up
 * translucent wrap-content layout params with a window type that depends on API level and overlay
 * permission. It also creates a Handler whose message calls cancel. show adds the view and
 * schedules that message after the duration; cancel removes the view and clears the view, toast
 * and handler references.
 */
package com.peltaza.lib.toast;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

class CustomToast {
    public static final int LENGTH_SHORT = 0;
    public static final int LENGTH_LONG = 1;

    private CustomToast(Context context, CharSequence charSequence, int duration) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Maps duration to milliseconds: LENGTH_SHORT (0) gives 2000, LENGTH_LONG (1) gives 3500,
        // and any other value falls back to 2000.
        time = LENGTH_SHORT == duration ? 2000L : LENGTH_LONG == duration ? 3500L : 2000L;
        // This Toast only supplies the inflated view; this class never shows it, so its own
        // duration is always short.
        toast = UIUtils.getToast(context, charSequence, LENGTH_SHORT);
        contentView = toast.getView();
        params = new WindowManager.LayoutParams();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.windowAnimations = -1;
        params.setTitle(CustomToast.class.getName());
        // The window takes neither focus nor touches, so input goes to what lies beneath, and it
        // keeps the screen on while shown.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        // This default bottom-centre gravity is replaced by AppCompatToast, which sets top-centre
        // through setGravity.
        params.gravity = Gravity.BOTTOM | Gravity.CENTER;
        params.windowAnimations = 0;
        // Above M the type is set only when PermissionUtils.check passes: the overlay type on O
        // and later, the phone type before that. Otherwise the LayoutParams default type stays.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (PermissionUtils.check(context)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    params.type = WindowManager.LayoutParams.TYPE_PHONE;
                }
            }
        } else {
            params.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        // Any message reaching this handler dismisses the toast; show posts what=1 and cancel
        // removes it.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                cancel();
            }
        };
    }

    public View getView() {
        return contentView;
    }

    public void setGravity(int gravity, int xOffset, int yOffset) {
        if (null == params) {
            return;
        }
        this.params.gravity = gravity;
        this.params.x = xOffset;
        this.params.y = yOffset;
    }

    private WindowManager windowManager;
    private View contentView;
    private Toast toast;
    private WindowManager.LayoutParams params;
    private Handler handler;
    private Long time = 2000L;


    public static CustomToast makeText(Context context, CharSequence charSequence, int duration) {
        return new CustomToast(context, charSequence, duration);
    }

    public static CustomToast makeText(Context context, int resId, int duration) {
        return makeText(context, context.getText(resId).toString(), duration);
    }

    public void show() {
        try {
            // If the window manager rejects the window token, show returns quietly and no
            // dismissal is scheduled.
            this.windowManager.addView(this.contentView, this.params);
        } catch (WindowManager.BadTokenException e) {
            return;
        }
        // Schedules the dismissal; for example, LENGTH_LONG removes the view 3500 ms after it was
        // added.
        this.handler.sendEmptyMessageDelayed(1, this.time);
    }

    public void cancel() {
        try {
            // removeView throws IllegalArgumentException for a view not attached to the window
            // manager; the catch absorbs it, and the fields below are then left unchanged.
            this.windowManager.removeView(this.contentView);
            if (null != toast) toast.cancel();
            // Dropping the pending message stops the timer from running cancel again after a
            // manual cancel.
            this.handler.removeMessages(1);

            toast = null;
            contentView = null;
            handler = null;
        } catch (IllegalArgumentException e) {

        }
    }

}
