/*
 * Hosts SelectJobFragment in the fragment container. The fragment receives two intent values: the
 * from type and the complete_and_auth string. Pressing back finishes the activity through
 * ActivityUtil.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;

import com.peltaza.base.custom.utils.IntentParser;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.SystemUiUtil;
import com.selmetix.component.user.R;
import com.selmetix.component.user.fragment.SelectJobFragment;

public class SelectJobActivity extends LifecycleActivity {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.fragment_container);
        //状态栏黑色
        SystemUiUtil.adjustStatusBarIcon(this, false);
        
        // The from type falls back to 0 and complete_and_auth falls back to an empty string when
        // absent. The basic-info screen opens this route with neither extra, so it supplies both
        // defaults.
        int fromType = IntentParser.getIntValue(getIntent(), "extra_key_from_type", 0);
        String complete_and_auth = IntentParser.getStringExtra(getIntent(), "complete_and_auth", "");
        
        replaceFragment(SelectJobFragment.Companion.newFragment(fromType,complete_and_auth));
    }
    
    @Override
    public void onBackPressed() {
        ActivityUtil.finish(getActivity());
    }
}
