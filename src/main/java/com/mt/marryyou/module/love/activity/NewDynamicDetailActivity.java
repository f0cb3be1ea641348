/*
 * Carries a post id from start() to the fragment. The id travels as a string extra under
 * EXTRA_KEY_DID, is read back in onCreate and is handed to NewDynamicDetailFragment.getInstance.
 */
package com.mt.marryyou.module.love.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.module.love.view.impl.NewDynamicDetailFragment;
import com.peltaza.R;

/**
 * Shows one post, given its id, with its comments.
 */
public class NewDynamicDetailActivity extends BaseActivity {

    /**
     * Key shared by start() and onCreate; changing it in one place without the other loses the id.
     */
    private static final String EXTRA_KEY_DID = "extra_key_did";

    public static void start(Context context, String did) {
        Intent intent = new Intent(context, NewDynamicDetailActivity.class);
        intent.putExtra(EXTRA_KEY_DID, did);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        // If the screen was started without the extra, getStringExtra returns null and the
        // fragment receives null as its id.
        changeFragment(NewDynamicDetailFragment.getInstance(getIntent().getStringExtra(EXTRA_KEY_DID)), false);
    }

    @Override
    public void setTitle() {
        // Skips the title text when the inherited tvTitle is null.
        if (tvTitle != null) {
            tvTitle.setText("动态详情");
        }
    }
}
