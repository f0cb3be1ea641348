/*
 * Header view that inflates its own layout into this FrameLayout and shows a day count beside a
 * location; setData can only run after construction, since init fills both TextViews.
 */
package com.selmetix.base.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selmetix.base.R;

public class TopDayInfoHeaderLayout extends FrameLayout {

    TextView tv_left_top_day, tv_location;

    public TopDayInfoHeaderLayout(Context context) {
        this(context, null);
    }

    public TopDayInfoHeaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopDayInfoHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.base_layout_top_day_info_header, this);
        tv_left_top_day = (TextView) findViewById(R.id.tv_left_top_day);
        tv_location = (TextView) findViewById(R.id.tv_location);
    }

    public void setData(int leftTopDay, String location) {
        // Appending "" turns the int into text, so setText(CharSequence) is used and not
        // setText(int), which would read the number as a resource id.
        tv_left_top_day.setText(leftTopDay + "");
        tv_location.setText(location);
    }
}
