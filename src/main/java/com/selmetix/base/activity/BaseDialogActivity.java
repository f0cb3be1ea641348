package com.selmetix.base.activity;

import android.os.Bundle;
import android.view.Gravity;

import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.utils.ActivityDialogUtil;

/**
 * An activity shown as a dialog: its window takes the size and place that getDialogParams gives,
 * comes in with the dialog animation of its gravity and leaves with the matching one. It has the
 * lifecycle helpers (createApiTask, subscriptions) of LifecycleActivity.
 */
public abstract class BaseDialogActivity extends LifecycleActivity {

    /**
     * Window size as fractions of the screen (a value outside (0, 1] wraps the content) and its
     * gravity.
     */
    public static class DialogParams {
        public float widthPercent;
        public float heightPercent;
        public int gravity;

        public DialogParams(float widthPercent, float heightPercent) {
            this(widthPercent, heightPercent, Gravity.CENTER);
        }

        public DialogParams(float widthPercent, float heightPercent, int gravity) {
            this.widthPercent = widthPercent;
            this.heightPercent = heightPercent;
            this.gravity = gravity;
        }
    }

    /**
     * The window's size and place, or null to keep the theme's.
     */
    protected DialogParams getDialogParams() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogParams params = getDialogParams();
        if (params != null) {
            ActivityDialogUtil.INSTANCE.setParams(this, params.widthPercent, params.heightPercent, params.gravity);
        }
    }

    @Override
    public void finish() {
        super.finish();
        finishAnim();
    }

    /**
     * The exit animation, run when the activity finishes: the one matching the window's gravity.
     */
    protected void finishAnim() {
        DialogParams params = getDialogParams();
        ActivityDialogUtil.INSTANCE.finishAnim(this, params == null ? Gravity.CENTER : params.gravity);
    }

    @Override
    protected boolean hasStatusBar() {
        return false;
    }
}
