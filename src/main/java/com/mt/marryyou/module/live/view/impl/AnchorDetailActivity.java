/*
 * Screen for an anchor's details: onCreate reads the UserInfo passed under EXTRA_KEY_USER, takes
 * its base uid and adds an AnchorDetailFragment built for that uid.
 */
package com.mt.marryyou.module.live.view.impl;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.module.main.bean.UserInfo;

public class AnchorDetailActivity extends BaseActivity {

    public static final String EXTRA_KEY_USER = "extra_key_user";

    @Override
    public void initData() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_anchor_detail);
        // Callers must put a serialized UserInfo under EXTRA_KEY_USER, because its uid is read on
        // the next line.
        UserInfo userInfo = (UserInfo) getIntent().getSerializableExtra(EXTRA_KEY_USER);
        String uid = userInfo.getBaseUserInfo().getUid();
        addFragment(AnchorDetailFragment.newInstance(uid), false);
    }
}
