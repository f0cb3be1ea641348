/*
 * Hosts SelectSingleWheelFragment in the shared container layout. It forwards the from type (0
 * when missing), the "extra_key_wheel_type" string as the fragment's title argument and the
 * "complete_and_auth" string (empty when missing).
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;

import com.peltaza.base.custom.utils.IntentParser;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.SystemUiUtil;
import com.selmetix.component.user.R;
import com.selmetix.component.user.fragment.SelectSingleWheelFragment;

public class SelectSingleWheelEditInfoActivity extends LifecycleActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        SystemUiUtil.adjustStatusBarIcon(this, false);
        int from = IntentParser.getIntValue(getIntent(), "extra_key_from_type", 0);
        // The wheel type extra is passed in the title position of newFragment and has no default.
        String title = IntentParser.getStringExtra(getIntent(), "extra_key_wheel_type");
        String type = IntentParser.getStringExtra(getIntent(), "complete_and_auth", "");
        replaceFragment(SelectSingleWheelFragment.Companion.newFragment(from, title, type));
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity directly instead of using the superclass behaviour.
        ActivityUtil.finish(getActivity());
    }
}
