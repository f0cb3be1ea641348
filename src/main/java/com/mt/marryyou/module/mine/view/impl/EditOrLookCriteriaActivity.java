/*
 * Hosts a SpouseCriteriaInMineFragment in fl_container for the user passed in the intent. The
 * fragment is added once and reused after recreation. It is refreshed with the user's mate data on
 * every resume. Destroying the activity posts an UpdateUserInfoEvent.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.mine.SpouseCriteriaInMineFragment;
import com.mt.marryyou.module.mine.event.UpdateUserInfoEvent;

import de.greenrobot.event.EventBus;

public class EditOrLookCriteriaActivity extends BaseActivity {

    public static final String EXTRA_KEY_USER = "extra_key_user";

    private UserInfo mUserInfo;

    SpouseCriteriaInMineFragment spouseCriteriaInMineFragment;

    @Override
    public void setTitle() {
        tvTitle.setText("择偶标准");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_edit_criteria);
        // The user arrives as a Serializable extra under EXTRA_KEY_USER.
        mUserInfo = (UserInfo) getIntent().getSerializableExtra(EXTRA_KEY_USER);
        // After recreation the FragmentManager has already restored the fragment into
        // fl_container, so it is looked up instead of added again.
        if (savedInstanceState != null) {
            spouseCriteriaInMineFragment = (SpouseCriteriaInMineFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        }
        if (spouseCriteriaInMineFragment == null) {
            spouseCriteriaInMineFragment = new SpouseCriteriaInMineFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_container, spouseCriteriaInMineFragment);
            // Commits even if state has already been saved, at the risk of losing this addition.
            transaction.commitAllowingStateLoss();
        }
    }

    @OnClick({R.id.tv_left})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate added the fragment.
        spouseCriteriaInMineFragment.refreshUI(mUserInfo.getMate());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Subscribers are notified every time this activity is destroyed, including recreation on
        // a configuration change.
        EventBus.getDefault().post(new UpdateUserInfoEvent());
    }
}
