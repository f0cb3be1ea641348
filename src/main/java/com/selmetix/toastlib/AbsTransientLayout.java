/*
 * A FrameLayout that reports its own bounds to one optional listener after every layout pass.
 * ContentViewCallback is left unimplemented, so each subclass must supply the content animations.
 */
package com.selmetix.toastlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.ContentViewCallback;

public abstract class AbsTransientLayout extends FrameLayout implements ContentViewCallback {

    private OnLayoutChangeListener mOnLayoutChangeListener;

    public AbsTransientLayout(Context context) {
        super(context);
    }

    public AbsTransientLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsTransientLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // This runs after super.onLayout, so children are already placed when the listener sees
        // the new bounds.
        if (mOnLayoutChangeListener != null) {
            mOnLayoutChangeListener.onLayoutChange(this, l, t, r, b);
        }
    }

    /**
     * Only one listener is kept; a later call replaces it and null turns reporting off.
     */
    public void setOnLayoutChangeListener(OnLayoutChangeListener listener) {
        mOnLayoutChangeListener = listener;
    }

    public interface OnLayoutChangeListener {

        void onLayoutChange(View view, int left, int top, int right, int bottom);
    }
}
