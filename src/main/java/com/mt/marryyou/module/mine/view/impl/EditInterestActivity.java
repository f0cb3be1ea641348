/*
 * Hosts EditInterestFragment in a plain fragment container; start opens it from any Context, and
 * the left title view closes it.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import com.mt.marryyou.app.BaseActivity;
import com.peltaza.R;

/**
 * The interests of the user, to add and remove.
 */
public class EditInterestActivity extends BaseActivity {

    /**
     * Plain launch with no extras, so the screen takes no arguments.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, EditInterestActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        // The fragment comes from EditInterestFragment.getInstance, and false is passed through to
        // changeFragment.
        changeFragment(EditInterestFragment.getInstance(), false);
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_left) {
            finish();
        }
    }

    @Override
    public void setTitle() {
        // The title is set only when the base class has a tvTitle view.
        if (tvTitle != null) {
            tvTitle.setText("我的兴趣");
        }
    }
}
