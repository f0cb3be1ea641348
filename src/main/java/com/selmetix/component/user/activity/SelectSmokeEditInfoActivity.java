/*
 * Hosts SelectSmokeEditInfoFragment in the shared container layout. The only input is the integer
 * "extra_key_from_type" extra, which defaults to 0 and is handed to the fragment factory.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;

import com.peltaza.base.custom.utils.IntentParser;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.SystemUiUtil;
import com.selmetix.component.user.R;
import com.selmetix.component.user.fragment.SelectSmokeEditInfoFragment;

public class SelectSmokeEditInfoActivity extends LifecycleActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        SystemUiUtil.adjustStatusBarIcon(this, false);
        int from = IntentParser.getIntValue(getIntent(), "extra_key_from_type", 0);
        replaceFragment(SelectSmokeEditInfoFragment.Companion.newFragment(from));
    }

    @Override
    public void onBackPressed() {
        // Back skips the superclass handler and closes the activity through ActivityUtil.finish.
        ActivityUtil.finish(getActivity());
    }
}
