package com.tencent.qcloud.suixinbo.views.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows the city the live show comes from; WindLocationPresenter hands it the located city.
 */
public class WindLocationLayout extends TextView {

    public WindLocationLayout(Context context) {
        super(context);
    }

    public WindLocationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void returnLocation(String city) {
        setText(city);
    }
}
