/*
 * Hosts the education certification screen. On creation it hides the keyboard, performs ARouter
 * injection and sets the shared fragment_container layout. It then hands a fresh
 * DoEduCertificationFragment to replaceFragment, so all behaviour lives in that fragment.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetix.base.BaseActivity;
import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.component.user.R;
import com.selmetix.component.user.v.impl.DoEduCertificationFragment;

/**
 * @description: 教育认证
 */
public class DoEduCertificationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KeyboardHelper.hideKeyBoard(getActivity());
        ARouter.getInstance().inject(this);
        setContentView(R.layout.fragment_container);
        replaceFragment(new DoEduCertificationFragment());
    }

}
