/*
 * Shows a single-fragment screen: onCreate sets the layout and places the USelectFragment
 * instance. The system back key and the tv_left button both go through onBackPressed, which resets
 * a stored count and picks the next screen by login state.
 */
package com.mt.marryyou.module.hunt.view;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.utils.Navigetor;

public class USelectActivity extends BaseActivity {


    @Override
    public void setTitle() {
        tvTitle.setText("推荐");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hunt_activity_uselect);
        changeFragment(USelectFragment.getInstance(), false);
    }

    @OnClick({R.id.tv_left})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                onBackPressed();
                break;
        }
    }

    /**
     * Never calls super, so the default back behaviour does not run. It writes "0" to the stored
     * count every time. A logged-in user goes to the main screen and this activity finishes;
     * otherwise the start screen opens and this activity stays in place.
     */
    @Override
    public void onBackPressed() {
        writePreference("pref_key_view_user_count", "0");
        if (MYApplication.getInstance().getLoginUser() != null) {
            Navigetor.navigateToMain(this);
            finish();
        } else {
            Navigetor.navigateToStart(this);
        }
    }
}
