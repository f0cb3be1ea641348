/*
 * Hosts ExposureRequiredInfoFragment under a toolbar titled 超级曝光. AndroidBug5497Workaround is
 * applied to this activity after the fragment is placed, so the window layout is adjusted while
 * the keyboard is open.
 */
package com.selmetix.component.msg.activity;

import android.os.Bundle;

import com.selmetix.base.BaseActivity;
import com.selmetix.base.utils.AndroidBug5497Workaround;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.fragment.ExposureRequiredInfoFragment;

public class ExposureRequiredInfoActivity extends BaseActivity {

    @Override
    protected void setTitle() {
        mTitleBar.setTitle("超级曝光");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container_with_toolbar);
        replaceFragment(new ExposureRequiredInfoFragment());
        AndroidBug5497Workaround.assistActivity(this);
    }
}
