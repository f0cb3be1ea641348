/*
 * Hosts the nickname editor. It sets the container layout, adjusts the status bar icons and adds
 * the fragment from EditNicknameEditInfoFragment's companion factory, which takes no arguments.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;

import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.SystemUiUtil;
import com.selmetix.component.user.R;
import com.selmetix.component.user.fragment.EditNicknameEditInfoFragment;

public class EditNicknameInfoActivity extends LifecycleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        SystemUiUtil.adjustStatusBarIcon(this, false);
        replaceFragment(EditNicknameEditInfoFragment.Companion.newFragment());
    }

    /**
     * Back is handled by closing the activity through ActivityUtil.finish rather than the default
     * path.
     */
    @Override
    public void onBackPressed() {
        ActivityUtil.finish(getActivity());
    }
}
