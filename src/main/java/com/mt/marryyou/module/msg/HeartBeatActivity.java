/*
 * Hosts two heart-beat tabs in one container and switches between RecentHeartBeatFragment and
 * MyHeartBeatRecordFragment as the radio group changes. Each fragment is created and added the
 * first time its tab is picked, and after that it is only hidden and shown, so its loaded list
 * stays in memory across switches. The indicator image under the chosen tab is shown and the other
 * one is hidden.
 */
package com.mt.marryyou.module.msg;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;

public class HeartBeatActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.rg_heart_beat)
    RadioGroup rgHeartBeat;

    @Bind(R.id.rb_recent_heart_beat)
    RadioButton rbRecentHeartBeat;
    @Bind(R.id.rb_my_heart_beat_record)
    RadioButton rbMyHeartBeatRecord;

    @Bind(R.id.iv_indicator_left)
    ImageView iv_indicator_left;
    @Bind(R.id.iv_indicator_right)
    ImageView iv_indicator_right;
    /**
     * Null until its tab is first selected; selectTab then creates and adds it.
     */
    private RecentHeartBeatFragment recentHeartBeatFragment;

    private MyHeartBeatRecordFragment myHeartBeatRecordFragment;

    @Override
    public void setTitle() {
        tvTitle.setText("心动");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_activity_heart_beat);
        init();
    }

    private void init() {
        // The listener is set before the first tab is checked, so setChecked fires
        // onCheckedChanged and opens tab 0; in the reverse order the container would start empty.
        rgHeartBeat.setOnCheckedChangeListener(this);
        rbRecentHeartBeat.setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_recent_heart_beat:
                selectTab(0);
                break;
            case R.id.rb_my_heart_beat_record:
                selectTab(1);
                break;
        }
    }

    /**
     * Index 0 is the RecentHeartBeatFragment tab and 1 is the MyHeartBeatRecordFragment tab; any
     * other index only hides both.
     */
    private void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding every created fragment first leaves only the chosen one visible once it is shown.
        hideFragment(transaction);
        switch (index) {
            case 0:

                iv_indicator_right.setVisibility(View.GONE);
                iv_indicator_left.setVisibility(View.VISIBLE);

                if (recentHeartBeatFragment == null) {
                    recentHeartBeatFragment = new RecentHeartBeatFragment();
                    transaction.add(R.id.fl_container, recentHeartBeatFragment);
                }
                transaction.show(recentHeartBeatFragment);
                break;
            case 1:
                iv_indicator_right.setVisibility(View.VISIBLE);
                iv_indicator_left.setVisibility(View.GONE);
                if (myHeartBeatRecordFragment == null) {
                    myHeartBeatRecordFragment = new MyHeartBeatRecordFragment();
                    transaction.add(R.id.fl_container, myHeartBeatRecordFragment);
                }
                transaction.show(myHeartBeatRecordFragment);
                break;
        }
        // Commits even if the activity state has already been saved, so the change may be lost in
        // that case instead of throwing.
        transaction.commitAllowingStateLoss();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (recentHeartBeatFragment != null) {
            transaction.hide(recentHeartBeatFragment);
        }
        if (myHeartBeatRecordFragment != null) {
            transaction.hide(myHeartBeatRecordFragment);
        }
    }

    /**
     * The left title button closes the screen.
     */
    @OnClick({R.id.tv_left})
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.tv_left:
                finish();
                break;
        }
    }

}
