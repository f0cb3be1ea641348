/*
 * A thin host screen: start() launches it with no extras, onCreate fills the shared fragment
 * container layout with a new HappinessShowFragment, and setTitle writes a fixed title.
 */
package com.mt.marryyou.module.love.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.module.love.view.impl.HappinessShowFragment;
import com.peltaza.R;

/**
 * Shows the couples who found each other here.
 */
public class HappinessShowActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, HappinessShowActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        // Each onCreate builds a fresh fragment, so none is reused across recreations by this
        // code.
        changeFragment(new HappinessShowFragment(), false);
    }

    @Override
    public void setTitle() {
        // The inherited tvTitle is checked for null, so setTitle skips the text instead of failing
        // when the view is absent.
        if (tvTitle != null) {
            tvTitle.setText("幸福展示");
        }
    }
}
