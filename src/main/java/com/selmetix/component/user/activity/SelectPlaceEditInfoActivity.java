/*
 * Hosts SelectPlaceEditInfoFragment in the shared container layout and forwards three intent
 * extras to its factory: the integer from type (0 when missing), the place type string and the
 * "complete_and_auth" string (empty when missing).
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;

import com.peltaza.base.custom.utils.IntentParser;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.SystemUiUtil;
import com.selmetix.component.user.R;
import com.selmetix.component.user.fragment.SelectPlaceEditInfoFragment;

public class SelectPlaceEditInfoActivity extends LifecycleActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        SystemUiUtil.adjustStatusBarIcon(this, false);
        int from = IntentParser.getIntValue(getIntent(), "extra_key_from_type", 0);
        // No default is given for the place type, so whatever IntentParser returns for a missing
        // extra goes to the fragment unchanged.
        String placeType = IntentParser.getStringExtra(getIntent(), "extra_key_place_type");
        String type = IntentParser.getStringExtra(getIntent(), "complete_and_auth", "");
        replaceFragment(SelectPlaceEditInfoFragment.Companion.newFragment(from, placeType, type));
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity through ActivityUtil.finish without calling the superclass
        // handler.
        ActivityUtil.finish(getActivity());
    }
}
