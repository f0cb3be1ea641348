/*
 * Shows a screen whose only behaviour is inflating the activity_vip_banding layout after the base
 * activity's own setup.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;

import com.selmetix.base.BaseActivity;
import com.selmetix.component.user.R;

public class VipHandlingActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_banding);
    }
}
