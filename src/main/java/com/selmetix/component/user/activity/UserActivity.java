/*
 * Hosts UserThreeFragment inside the shared fragment_container layout, using BaseActivity's
 * replaceFragment to place it.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;

import com.selmetix.base.BaseActivity;
import com.selmetix.component.user.R;
import com.selmetix.component.user.v.impl.UserThreeFragment;

public class UserActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.selmetix.component.user.R.layout.fragment_container);
        replaceFragment(new UserThreeFragment());
    }
}
