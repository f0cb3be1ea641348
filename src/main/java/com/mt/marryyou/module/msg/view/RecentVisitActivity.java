/*
 * Hosts a RecentVisitFragment under a fixed title once the layout is set, and hides the right-hand
 * title view. Tapping tv_left closes the screen.
 */
package com.mt.marryyou.module.msg.view;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;

public class RecentVisitActivity extends BaseActivity{
    @Override
    public void setTitle() {
        tvTitle.setText("最近来访");
        tvRight.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_activity_recent_visit);
        addFragment(new RecentVisitFragment(),false);
    }

    @OnClick({R.id.tv_left})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
        }
    }
}
