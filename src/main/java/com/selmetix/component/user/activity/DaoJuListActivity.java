/*
 * Host screen that fills its fragment container with a new DaoJuListTwoFragment on creation; the
 * activity itself adds no other behaviour.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;

import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.component.user.R;
import com.selmetix.component.user.v.impl.DaoJuListTwoFragment;

/**
 * 道具背包
 */
public class DaoJuListActivity extends LifecycleActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        DaoJuListTwoFragment daoJuListTwoFragment = new DaoJuListTwoFragment();
        replaceFragment(daoJuListTwoFragment);
    }
}
