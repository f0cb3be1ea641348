/*
 * Shows a single image full screen under the title "如何提升魅力等级". start passes the image path through
 * an extra under EXTRA_KEY_BG, and onCreate reads it back and has Glide load it into the layout's
 * ImageView.
 */
package com.mt.marryyou.module.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;

public class UserExpTipActivity extends BaseActivity {
    /**
     * Shared by start and onCreate; the two must use the same key or the image path is lost.
     */
    public static final String EXTRA_KEY_BG="extra_key_bg";

    public static void start(Context context, String bgPath) {
        Intent intent = new Intent(context, UserExpTipActivity.class);
        intent.putExtra(EXTRA_KEY_BG,bgPath);
        context.startActivity(intent);
    }

    @Override
    public void setTitle() {
        tvTitle.setText("如何提升魅力等级");
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exp_tip);

        // Null when the activity is launched without going through start, and that null is passed
        // straight on to Glide.
        String bgPath = getIntent().getStringExtra(EXTRA_KEY_BG);
        ImageView  iv = (ImageView) findViewById(R.id.iv);
        Glide.with(getActivity()).load(bgPath).into(iv);

    }
}
