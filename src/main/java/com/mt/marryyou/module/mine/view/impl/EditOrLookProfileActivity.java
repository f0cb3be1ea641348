/*
 * Shows the basic profile of a given user by placing an EditOrLookProfileFragment built from that
 * user. start is the entry point that packs the user into the intent. onCreate reads it back and
 * shows the fragment only on a fresh start. The back view closes the screen.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.module.main.bean.UserInfo;

public class EditOrLookProfileActivity extends BaseActivity {

    public static final String EXTRA_KEY_USER = "extra_key_user";
    public static final String INTENT_FROM = "EditOrLookProfileActivity";

    private UserInfo mUserInfo;

    @Override
    public void setTitle() {
        tvTitle.setText("基本资料");
    }

    /**
     * Puts userInfo under EXTRA_KEY_USER, the key onCreate reads, so callers don't build the
     * intent by hand.
     */
    public static void start(Context context, UserInfo userInfo) {
        Intent intent = new Intent(context, EditOrLookProfileActivity.class);
        intent.putExtra(EXTRA_KEY_USER, userInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_edit_profile);
        mUserInfo = (UserInfo) getIntent().getSerializableExtra(EXTRA_KEY_USER);
        // changeFragment runs only on a fresh start. After recreation the FragmentManager restores
        // the fragment it already held.
        if (savedInstanceState == null) {
            changeFragment(EditOrLookProfileFragment.getInstance(mUserInfo));
        }
    }

    /**
     * Bound only to tv_left, so the view id is not checked before finishing.
     */
    @OnClick({R.id.tv_left})
    public void onViewClick(View view) {
        finish();
    }
}
