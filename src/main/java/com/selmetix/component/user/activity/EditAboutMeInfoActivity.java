/*
 * Hosts the "about me" editor. It sets the container layout and adjusts the status bar icons, then
 * reads two string extras from the intent. If "from" is usable, it builds EditAboutMeInfoFragment
 * with both values. Back presses are routed through ActivityUtil.finish.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.peltaza.base.custom.utils.IntentParser;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.SystemUiUtil;
import com.selmetix.component.user.R;
import com.selmetix.component.user.fragment.EditAboutMeInfoFragment;

public class EditAboutMeInfoActivity extends LifecycleActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        SystemUiUtil.adjustStatusBarIcon(this, false);

        String from = IntentParser.getStringExtra(getIntent(), "from");
        String completeAndAuth = IntentParser.getStringExtra(getIntent(), "complete_and_auth", "");
        // An empty or absent "from" closes the screen before any fragment is added.
        // "complete_and_auth" is optional and defaults to an empty string.
        if (TextUtils.isEmpty(from)) {
            finish();
            return;
        }
        replaceFragment(EditAboutMeInfoFragment.Companion.newFragment(from, completeAndAuth));
    }

    /**
     * This overrides the default back handling so the screen always closes through
     * ActivityUtil.finish.
     */
    @Override
    public void onBackPressed() {
        ActivityUtil.finish(getActivity());
    }
}
