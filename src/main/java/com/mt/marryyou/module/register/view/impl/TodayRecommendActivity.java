/*
 * Shows TodayRecommendFragment in the shared container, passing on the caller's extra_intent_from
 * string, and sets the title when a title view exists.
 */
package com.mt.marryyou.module.register.view.impl;

import android.os.Bundle;
import com.mt.marryyou.app.BaseActivity;
import com.peltaza.R;

/**
 * The users recommended today, shown once a day after login.
 */
public class TodayRecommendActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        // getStringExtra returns null when the starter set no such extra, and the fragment gets
        // that null.
        changeFragment(TodayRecommendFragment.getInstance(getIntent().getStringExtra("extra_intent_from")), false);
    }

    @Override
    public void setTitle() {
        if (tvTitle != null) {
            tvTitle.setText("今日推荐");
        }
    }
}
