/*
 * Hosts SelectDrinkEditInfoFragment in the fragment container, switching the status bar icons
 * first. Pressing back goes through ActivityUtil.finish.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;

import com.peltaza.base.custom.utils.IntentParser;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.SystemUiUtil;
import com.selmetix.component.user.R;
import com.selmetix.component.user.fragment.SelectDrinkEditInfoFragment;

public class SelectDrinkEditInfoActivity extends LifecycleActivity {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.fragment_container);
        //状态栏黑色
        SystemUiUtil.adjustStatusBarIcon(this, false);
        
        // Defaults to 0 when the extra is missing, which happens for the basic-info screen. The
        // partner-standard screen sends 1, and the fragment receives whichever value arrives.
        int fromType = IntentParser.getIntValue(getIntent(), "extra_key_from_type", 0);
        
        replaceFragment(SelectDrinkEditInfoFragment.Companion.newFragment(fromType));
    }
    
    @Override
    public void onBackPressed() {
        ActivityUtil.finish(getActivity());
    }
}
