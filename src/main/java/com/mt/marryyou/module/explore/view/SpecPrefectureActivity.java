/*
 * Activity whose whole content is one SpecialPrefectureFragment, built from two string extras of
 * the launching intent. It sets a container layout and then hands the fragment to changeFragment.
 */
package com.mt.marryyou.module.explore.view;

import android.os.Bundle;
import com.mt.marryyou.app.BaseActivity;
import com.peltaza.R;

/**
 * One special area of users, given its id and title.
 */
public class SpecPrefectureActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout is set before changeFragment, so the fragment is placed into this activity's view
        // hierarchy.
        setContentView(R.layout.activity_fragment_container);
        // getStringExtra returns null when an extra is missing, and that null is passed to
        // getInstance unchanged.
        changeFragment(SpecialPrefectureFragment.getInstance(getIntent().getStringExtra("extra_key_pid"),
                getIntent().getStringExtra("extra_key_title")), false);
    }
}
