/*
 * Hosts TaProfileFragment, which shows another user's profile, passing it the UserInfo and flags
 * from the intent. Content transitions are enabled and the enter transition is postponed. Back
 * closes the fragment's popup first, activity results go to UMShareAPI, and FinishActivityEvent
 * closes the screen.
 */
package com.mt.marryyou.module.hunt.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.Window;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.common.event.FinishActivityEvent;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.umeng.socialize.UMShareAPI;

public class TaProfileActivity extends BaseActivity {
    public static final String EXTRA_TA = "extra_ta";
    public static final String EXTRA_KEY_INTENT_FROM = "intent_from";
    public static final String INTENT_FROM = "TaProfileActivity";
    public static final String EXTRA_NO_INTERACT = "extra_key_no_interact";
    private UserInfo mTa;
    /**
     * Boxed flag read from the match extra, false when absent.
     */
    private Boolean comeFromMatch = false;

    TaProfileFragment fragment;
    /**
     * Stays empty when the intent-from extra is missing.
     */
    private String intentFrom = "";
    private boolean mNoInteract;

    @Override
    public void setTitle() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 21) {
            // requestFeature must come before setContentView; content transitions exist only from
            // API 21.
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        }
        // The enter transition waits until startPostponedEnterTransition is called.
        ActivityCompat.postponeEnterTransition(this);
        mTa = (UserInfo) getIntent().getSerializableExtra(EXTRA_TA);
        if (getIntent().hasExtra(EXTRA_KEY_INTENT_FROM)) {
            intentFrom = getIntent().getStringExtra(EXTRA_KEY_INTENT_FROM);
        }
        if (getIntent().hasExtra(EXTRA_NO_INTERACT)) {
            mNoInteract = getIntent().getBooleanExtra(EXTRA_NO_INTERACT,false);
        }
        // Read under the literal key match rather than a constant.
        comeFromMatch = getIntent().getBooleanExtra("match", false);
        setContentView(R.layout.hunt_activity_ta_profile);

        fragment = TaProfileFragment.getInstance(mTa, intentFrom, mNoInteract,comeFromMatch);
        changeFragment(fragment, false);
    }

    @Override
    public void onBackPressed() {
        // The fragment always exists by now because onCreate creates it.
        if (fragment.isPopupShowing()) {
            fragment.dissmissPopup();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * super is not called, so nothing, including fragment state, is written to outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    public void onEventMainThread(FinishActivityEvent event) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so share or login flows started here through UMShareAPI receive them.
        UMShareAPI.get(this).onActivityResult( requestCode, resultCode, data);

    }

}
