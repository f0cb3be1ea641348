/*
 * Hosts LoveBellFragment in a top-anchored dialog-style window and passes the raw "extra_key_json"
 * string on unparsed, so the fragment reads it.
 */
package com.selmetix.component.home.activity;

import android.os.Bundle;
import android.view.Gravity;

import com.selmetix.base.BaseActivity;
import com.selmetix.base.R;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.component.home.fragment.LoveBellFragment;

public class LoveBellActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_love_bell);
        // Applied before the fragment is added.
        ActivityUtil.setDialogParams(getActivity(),0.9f, 1.0f, Gravity.TOP);
        replaceFragment(LoveBellFragment.newInstance(getIntent().getStringExtra("extra_key_json")));
    }
}
