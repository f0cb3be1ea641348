/*
 * Shows a centred text that, once startCountdown runs, counts down 60 seconds and then offers a
 * resend. startCountdown and stop share mTimer and mCounting. Starting always stops the previous
 * timer first, and stop or detaching from the window cancels the timer and restores the initial
 * text.
 */
package com.selmetix.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selmetix.base.R;

/**
 * The "get code" button with a 60 s wait after each send. While the wait runs the text shows the
 * seconds left and canCountdown() is false.
 */
public class CountdownLayout extends FrameLayout {
    private static final long COUNTDOWN_MILLIS = 60 * 1000L;

    private final TextView mTextView;
    private CharSequence mInitText = "获取验证码";
    private CountDownTimer mTimer;
    private boolean mCounting;

    public CountdownLayout(Context context) {
        this(context, null);
    }

    public CountdownLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextView = new TextView(context);
        mTextView.setId(R.id.tv);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTextView.setText(mInitText);
        addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Stores the text for later restores. While a countdown runs, the shown text is left alone,
     * and the new text appears only when stop() ends the countdown. A null colour keeps the
     * current one.
     */
    public void setInitText(CharSequence text, ColorStateList color) {
        mInitText = text;
        if (color != null) {
            mTextView.setTextColor(color);
        }
        if (!mCounting) {
            mTextView.setText(text);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mTextView.setEnabled(enabled);
    }

    public boolean canCountdown() {
        return !mCounting;
    }

    public void startCountdown() {
        // Cancels any running timer first, so two timers never write the text at once.
        stop();
        mCounting = true;
        mTextView.setEnabled(false);
        mTimer = new CountDownTimer(COUNTDOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds: 59,400 ms gives (59400 + 999) /
                // 1000 = 60, and 300 ms still gives 1.
                mTextView.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                mCounting = false;
                mTextView.setEnabled(isEnabled());
                mTextView.setText("重新获取");
            }
        }.start();
    }

    public void stop() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        // Only a running countdown resets the text, so stop() on an idle view keeps whatever is
        // showing, including the resend text left by onFinish.
        if (mCounting) {
            mCounting = false;
            mTextView.setEnabled(isEnabled());
            mTextView.setText(mInitText);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the timer before the view leaves the window, so it stops ticking into a detached
        // view.
        stop();
        super.onDetachedFromWindow();
    }
}
