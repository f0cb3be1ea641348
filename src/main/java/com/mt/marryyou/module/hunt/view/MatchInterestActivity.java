/*
 * Hosts MatchInterestFragment. It takes the background bitmap and the other user from the
 * launching intent and passes both to the fragment's getInstance factory, which stores them as
 * fragment arguments.
 */
package com.mt.marryyou.module.hunt.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.module.main.bean.UserInfo;

public class MatchInterestActivity extends BaseActivity{

    public static final String EXTRA_KEY_OPPOSITE_USER = "extra_key_opposite_user";
    public static final String EXTRA_KEY_BG = "extra_key_bg";
    UserInfo opposite;
    @Override
    public void setTitle() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_like_each_other);
        Bitmap bg=getIntent().getParcelableExtra(EXTRA_KEY_BG);
        opposite= (UserInfo) getIntent().getSerializableExtra(EXTRA_KEY_OPPOSITE_USER);
        // The fragment reads both values back from its arguments in onViewCreated.
        changeFragment(MatchInterestFragment.getInstance(bg,opposite));
    }
}
