/*
 * Same host pattern as the other love-module screens: start() launches it with no extras, onCreate
 * places a fresh PkListFragment in the container layout, and setTitle sets a fixed title.
 */
package com.mt.marryyou.module.love.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.module.love.view.impl.PkListFragment;
import com.peltaza.R;

/**
 * Past PK topics: hosts a PkListFragment.
 */
public class PkListActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, PkListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        // A new fragment is created on every onCreate.
        changeFragment(new PkListFragment(), false);
    }

    @Override
    public void setTitle() {
        // Skips the text when the inherited tvTitle is null.
        if (tvTitle != null) {
            tvTitle.setText("往期回顾");
        }
    }
}
