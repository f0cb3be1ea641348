/*
 * Shows a feed entry's publish date as a vertical pair of day and month labels. setUserInfo
 * formats the creation time with DateUtil and either shows a single today/yesterday label or
 * splits the date into a day and a month.
 */
package com.mt.marryyou.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.module.love.bean.LoveUserInfo;
import com.selmetix.baselib.utils.DateUtil;

public class DynamicPubTimeLayout extends LinearLayout {
    TextView tv_dynamic_day;
    TextView tv_dynamic_month;

    public DynamicPubTimeLayout(Context context) {
        this(context, null);
    }

    public DynamicPubTimeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicPubTimeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.merge_dynamic_time, this);
        tv_dynamic_day = (TextView) findViewById(R.id.tv_dynamic_day);
        tv_dynamic_month = (TextView) findViewById(R.id.tv_dynamic_month);
    }

    public void setUserInfo(LoveUserInfo model) {
        // create_time is in seconds. Multiplying by 1000L gives milliseconds in long arithmetic,
        // so large timestamps do not overflow int.
        String time = DateUtil.getDate(model.getBasic().getCreate_time() * 1000L);
        // For today or yesterday only the day label is used, and the month label is hidden.
        if ("今天".equals(time) || "昨天".equals(time)) {
            tv_dynamic_day.setText(time);
            tv_dynamic_month.setVisibility(GONE);
        } else {
            // Other dates are expected to contain '-'. The first part goes to the day label and
            // the second to the month label.
            String day = time.split("-")[0];
            String month = time.split("-")[1];
            tv_dynamic_month.setVisibility(VISIBLE);
            tv_dynamic_day.setText(day);
            tv_dynamic_month.setText(month);
        }
    }
}
