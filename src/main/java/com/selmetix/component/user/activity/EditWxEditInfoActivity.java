/*
 * Hosts the WeChat info editor. It sets the container layout and adjusts the status bar icons. It
 * then builds EditWxEditInfoFragment with an int read from the launch intent, and back presses
 * close the activity through ActivityUtil.finish.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;

import com.peltaza.base.custom.utils.IntentParser;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.SystemUiUtil;
import com.selmetix.component.user.R;
import com.selmetix.component.user.fragment.EditWxEditInfoFragment;

public class EditWxEditInfoActivity extends LifecycleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        SystemUiUtil.adjustStatusBarIcon(this, false);
        // "extra_key_from_type" defaults to 0 when the caller omits it; the value is passed
        // unchanged to the fragment factory.
        int fromType = IntentParser.getIntValue(getIntent(), "extra_key_from_type", 0);
        replaceFragment(EditWxEditInfoFragment.Companion.newFragment(fromType));
    }

    @Override
    public void onBackPressed() {
        ActivityUtil.finish(getActivity());
    }
}
