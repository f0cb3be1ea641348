/*
 * Dialog-styled screen that shows the daily notice layout, sized through
 * ActivityUtil.setDialogParams with 0.90f and -2.0f, and closes itself when the close icon is
 * tapped.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;
import android.view.View;

import com.selmetix.base.BaseActivity;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.component.user.R;

/**
 * 每日留言通知
 **/
public class DaiyNoticeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_daily_notice);
        ActivityUtil.setDialogParams(getActivity(),0.90f,-2.0f);
        $(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
