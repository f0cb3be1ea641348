/*
 * Hosts the real-name certification screen. It follows the same setup as the other certification
 * hosts: it hides the keyboard, injects through ARouter and sets the container layout. Unlike
 * them, it builds its fragment from a value read out of the launch intent.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.base.custom.utils.IntentParser;
import com.selmetix.base.BaseActivity;
import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.component.user.R;
import com.selmetix.component.user.v.impl.DoRealCertificationFragment;

/**
 *@description: 实名认证
 */
public class DoRealCertificationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KeyboardHelper.hideKeyBoard(getActivity());
        ARouter.getInstance().inject(this);
        setContentView(R.layout.fragment_container);

        // The int extra "fromType" is read from the intent and falls back to 0 when absent. It
        // goes to DoRealCertificationFragment.getInstance instead of a no-arg constructor.
        replaceFragment(DoRealCertificationFragment.getInstance(IntentParser.getIntValue(getIntent(), "fromType", 0)));
    }
}
