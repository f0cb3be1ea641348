/*
 * Shows a feed item's posting date as separate day, month and year labels, with an anonymity tag
 * toggled by setAnonymous. setUserInfo formats the creation time and splits it on "-", so it
 * relies on DateUtil returning the parts in year-month-day order.
 */
package com.selmetix.base.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetix.base.R;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.utils.DateUtil;

public class DynamicPubTimeLayout extends LinearLayout {
    TextView tv_dynamic_day;//11号
    TextView tv_dynamic_month;
    TextView tv_dynamic_year;
    TextView tv_anonymous;//是否匿名

    public DynamicPubTimeLayout(Context context) {
        this(context, null);
    }

    public DynamicPubTimeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicPubTimeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.merge_dynamic_time, this);
        tv_dynamic_day = findViewById(R.id.tv_dynamic_day);
        tv_dynamic_month = findViewById(R.id.tv_dynamic_month);
        tv_dynamic_year = findViewById(R.id.tv_dynamic_year);
        tv_anonymous = findViewById(R.id.tv_anonymous);
    }


    public void setUserInfo(DynamicsInfo model) {
        // Seconds times 1000 gives the milliseconds DateUtil takes.
        String time = DateUtil.convertMilliTimeToDateTwo(model.getDynamics().getCreateTime() * 1000L);
        // A missing part becomes "", which Integer.valueOf below rejects with a
        // NumberFormatException.
        String year = time.split("-").length > 0 ? time.split("-")[0] : "";
        String month = time.split("-").length > 1 ? time.split("-")[1] : "";
        String day = time.split("-").length > 2 ? time.split("-")[2] : "";
        tv_dynamic_month.setVisibility(VISIBLE);
        // Integer.valueOf drops leading zeros, so "07" shows as "7号" and "03" as "3月".
        tv_dynamic_day.setText(Integer.valueOf(day) + "号");
        tv_dynamic_month.setText(Integer.valueOf(month) + "月");
        tv_dynamic_year.setVisibility(VISIBLE);
        tv_dynamic_year.setText(year);
    }

    public void setAnonymous(boolean isAnonymous) {
        // Only shown for anonymous posts; GONE otherwise, so it takes up no space.
        if (isAnonymous) {
            tv_anonymous.setVisibility(VISIBLE);
        } else {
            tv_anonymous.setVisibility(GONE);
        }
    }


}
