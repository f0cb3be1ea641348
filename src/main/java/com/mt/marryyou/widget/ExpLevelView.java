/*
 * A white-text badge with a star drawn at its left that shows a numeric level and switches to a
 * gradient background from level 4 upward.
 */
package com.mt.marryyou.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.peltaza.R;
import com.selmetix.baselib.utils.DisplayUtil;

public class ExpLevelView extends TextView {
    public ExpLevelView(Context context) {
        this(context, null);
    }

    public ExpLevelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpLevelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Padding and the gap beside the star are converted from dp with DisplayUtil, so the badge
     * keeps a similar physical size across screen densities.
     */
    private void init() {
        setTextColor(Color.WHITE);
        setPadding(DisplayUtil.dip2px(getContext(), 3), 0, DisplayUtil.dip2px(getContext(), 3), 0);
        setCompoundDrawablePadding(DisplayUtil.dip2px(getContext(), 2));

        Drawable drawableLeft = getResources().getDrawable(R.drawable.icon_star);
        setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        setTextSize(DisplayUtil.sp2px(getContext(), 4));
    }

    public void setLevel(int level) {
        setText(level + "");
        // 4 and above get bg_gradient_exp, and every lower value, negatives included, gets the
        // grey rounded shape: 3 is grey, 4 is gradient.
        if (level >= 4) {
            setBackgroundResource(R.drawable.bg_gradient_exp);
        } else {
            setBackgroundResource(R.drawable.shape_solidb3b3b3_corner2dp);
        }
    }
}
