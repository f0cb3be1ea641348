/*
 * Hosts a single full-screen PrefectureFragment built from the pid and title intent extras. Back
 * presses go to the fragment's description popup first. The activity finishes itself when a
 * CloseActivityEvent arrives on the EventBus. Registering in onCreate is paired with unregistering
 * in onDestroy.
 */
package com.mt.marryyou.module.explore.view;

import android.os.Bundle;
import android.view.WindowManager;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.module.main.event.CloseActivityEvent;

import de.greenrobot.event.EventBus;

public class PrefectureActivity extends BaseActivity {
    private static final String TAG = "PrefectureActivity";
    public static final String EXTRA_KEY_PID = "extra_key_pid";
    public static final String EXTRA_KEY_TITLE = "extra_key_title";
    PrefectureFragment fragment;
    private String mPid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mPid = getIntent().getStringExtra(EXTRA_KEY_PID);
        String title = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        setContentView(R.layout.activity_explore_prefecture);
        fragment = PrefectureFragment.getInstance(mPid, title);
        changeFragment(fragment, false);
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void onBackPressed() {
        // Back closes an open description popup first, and only a later press leaves the activity.
        if (fragment.isPopupShowing()) {
            fragment.popupDismiss();
        } else {
            super.onBackPressed();
        }
    }

    public void onEventMainThread(CloseActivityEvent event) {
        // Skips finish when already finishing, so repeated close events don't call it twice.
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
