/*
 * Inflates a panel with an open-VIP button and shows or hides the panel based on the viewer's
 * member grade. The view registers itself as the button's click listener.
 */
package com.mt.marryyou.module.hunt.layout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.peltaza.R;
import com.mt.marryyou.module.main.bean.UserInfo;

public class TaTracelessLayout extends FrameLayout implements View.OnClickListener {
    public TaTracelessLayout(@NonNull Context context) {
        this(context,null);
    }

    public TaTracelessLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TaTracelessLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_ta_traceless,this);
        findViewById(R.id.tv_open_vip).setOnClickListener(this);
    }

    public void setUserInfo(UserInfo info) {
        // info and its status must be non-null. A grade of 1 or below shows the panel, and any
        // higher grade hides it.
        if (info.getStatus().getMe_member_grade() <= 1) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_open_vip:

                break;
        }
    }
}
