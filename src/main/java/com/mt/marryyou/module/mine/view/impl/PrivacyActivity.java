/*
 * Shows the privacy screen, whose blacklist row opens the blacklist through Navigetor; the title
 * is set only when a title view exists.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.os.Bundle;
import android.view.View;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.utils.Navigetor;
import com.peltaza.R;

/**
 * The privacy settings: the users the user has blacklisted.
 */
public class PrivacyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_privacy);
        // PrivacyActivity.this is needed because plain this inside the anonymous listener refers
        // to the listener, not the activity.
        findViewById(R.id.rl_black_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigetor.navigateToBlackList(PrivacyActivity.this);
            }
        });
    }

    @Override
    public void setTitle() {
        if (tvTitle != null) {
            tvTitle.setText("隐私");
        }
    }
}
