/*
 * Hosts MyCouponListFragment in a plain container layout. It passes package_id (default 0) and
 * package_type (default "") from the launching Intent, so a bare Intent still opens the list.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;

import com.peltaza.base.custom.utils.IntentParser;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.component.user.R;
import com.selmetix.component.user.v.impl.MyCouponListFragment;

/**
 * 礼包优惠券列表
 */

public class MyCouponListActivity extends LifecycleActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        replaceFragment(MyCouponListFragment.getInstance(IntentParser.getIntValue(getIntent(), "package_id", 0),
                IntentParser.getStringExtra(getIntent(), "package_type", "")));
    }

}
