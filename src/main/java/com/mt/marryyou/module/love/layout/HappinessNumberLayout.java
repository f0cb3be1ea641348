/*
 * Rebuilds its children on every setNumber call, placing one centred TextView for each character
 * of the string in a horizontal row.
 */
package com.mt.marryyou.module.love.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows the number of happy couples, one box per digit.
 */
public class HappinessNumberLayout extends LinearLayout {

    public HappinessNumberLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public HappinessNumberLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * The old boxes are removed first, and null leaves the layout empty. Every character gets a
     * box, not only digits, so "1,024" yields five boxes.
     */
    public void setNumber(String number) {
        removeAllViews();
        if (number == null) {
            return;
        }
        for (int i = 0; i < number.length(); i++) {
            TextView digit = new TextView(getContext());
            digit.setGravity(Gravity.CENTER);
            digit.setText(String.valueOf(number.charAt(i)));
            addView(digit);
        }
    }
}
