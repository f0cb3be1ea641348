/*
 * Hosts SelectMarryEditInfoFragment in the shared container layout. It reads the integer
 * "extra_key_from_type" extra from the launching intent, using 0 when it is absent, and passes it
 * to the fragment factory.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;

import com.peltaza.base.custom.utils.IntentParser;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.SystemUiUtil;
import com.selmetix.component.user.R;
import com.selmetix.component.user.fragment.SelectMarryEditInfoFragment;

public class SelectMarryedEditInfoActivity extends LifecycleActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        SystemUiUtil.adjustStatusBarIcon(this, false);
        int from = IntentParser.getIntValue(getIntent(), "extra_key_from_type", 0);
        replaceFragment(SelectMarryEditInfoFragment.Companion.newFragment(from));
    }

    @Override
    public void onBackPressed() {
        // Back skips the superclass handling and closes the activity directly through
        // ActivityUtil.finish.
        ActivityUtil.finish(getActivity());
    }
}
