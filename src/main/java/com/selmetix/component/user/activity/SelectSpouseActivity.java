/*
 * Hosts SelectSpouseFragment in the shared container layout. It passes on a single string, the
 * "extra_key_wheel_type" extra, as the title, and it reads no from type.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;

import com.peltaza.base.custom.utils.IntentParser;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.SystemUiUtil;
import com.selmetix.component.user.R;
import com.selmetix.component.user.fragment.SelectSpouseFragment;

public class SelectSpouseActivity extends LifecycleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        SystemUiUtil.adjustStatusBarIcon(this, false);
        String title = IntentParser.getStringExtra(getIntent(), "extra_key_wheel_type");
        replaceFragment(SelectSpouseFragment.Companion.newFragment(title));
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity through ActivityUtil.finish, not the default superclass
        // handling.
        ActivityUtil.finish(getActivity());
    }
}
