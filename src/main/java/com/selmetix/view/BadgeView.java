/*
 * Draws a count as white 10sp text centred on a red rounded background, at least 16dp wide and
 * 16dp high. The padding is 4dp on the left and right only, so longer text widens the badge
 * instead of wrapping.
 */
package com.selmetix.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A small red count badge.
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        int pad = DisplayUtil.dip2px(context, 4);
        setPadding(pad, 0, pad, 0);
        setMinWidth(DisplayUtil.dip2px(context, 16));
        setMinHeight(DisplayUtil.dip2px(context, 16));
        // A background set in XML or a style wins; the red shape is made only when none is set.
        if (getBackground() == null) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.parseColor("#FF4D4D"));
            // 8dp is half of the 16dp minimum height, so a one-digit badge is a circle and a wider
            // one gets fully rounded ends.
            bg.setCornerRadius(DisplayUtil.dip2px(context, 8));
            setBackground(bg);
        }
    }

    /**
     * Shows the count; more than 99 shows "99+".
     */
    public void setBadge(int badge) {
        // For example 5 shows "5" and 99 shows "99", while 100 or more shows "99+"; zero and
        // negative counts are shown as they are.
        setText(badge > 99 ? "99+" : String.valueOf(badge));
    }

    /**
     * Shows the text exactly as given, with no 99 cap.
     */
    public void setCustomText(String text) {
        setText(text);
    }
}
