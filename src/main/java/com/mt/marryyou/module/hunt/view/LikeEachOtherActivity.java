/*
 * Hosts LikeEachOtherFragment in the shared fragment container layout, passing it the background
 * bitmap and the other user read from the starting intent's extras.
 */
package com.mt.marryyou.module.hunt.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.peltaza.R;

/**
 * Celebrates a mutual like, over the blurred screen the user came from.
 */
public class LikeEachOtherActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        // The caller must use these exact key strings; a missing extra arrives as null.
        Bitmap bg = getIntent().getParcelableExtra("extra_key_bg");
        UserInfo opposite = (UserInfo) getIntent().getSerializableExtra("extra_key_opposite_user");
        changeFragment(LikeEachOtherFragment.getInstance(bg, opposite), false);
    }
}
