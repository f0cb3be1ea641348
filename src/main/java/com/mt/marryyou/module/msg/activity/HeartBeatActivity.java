/*
 * Shows two tabs, people recently drawn to the user and the user's own record, switched by a
 * RadioGroup. The tabs show or hide two lazily created fragments in one container. The stored
 * visitor_gender preference picks the wording of the title and tabs. start opens the screen on a
 * chosen tab, defaulting to TYPE_HEARTED. Half a second after onCreate a tip dialog may appear,
 * rate-limited by timestamps kept in the "config" preferences.
 */
package com.mt.marryyou.module.msg.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.module.msg.MyHeartBeatRecordFragment;
import com.mt.marryyou.module.msg.RecentHeartBeatFragment;
import com.mt.marryyou.utils.ActivityUtil;
import com.mt.marryyou.utils.AppDialogHelper;
import com.selmetix.base.utils.PrefsUtil;
import com.mt.marryyou.utils.TextUtil;
import com.selmetix.baselib.utils.DateUtil;

import java.util.Date;

/**
 * 我的心动名单.
 */
public class HeartBeatActivity
        extends BaseActivity
        implements RadioGroup.OnCheckedChangeListener {

    /**
     * Int extra that picks the first tab: TYPE_HEARTED selects the recent tab, and any other
     * value, TYPE_HEART included, selects the record tab.
     */
    public static final String EXTRA_KEY_TYPE = "extra_key_type";
    public static final int TYPE_HEARTED = 1;

    @BindView(R.id.rg_heart_beat)
    RadioGroup rgHeartBeat;
    @BindView(R.id.rb_recent_heart_beat)
    RadioButton rbRecentHeartBeat;
    @BindView(R.id.rb_my_heart_beat_record)
    RadioButton rbMyHeartBeatRecord;
    @BindView(R.id.iv_indicator_left)
    ImageView iv_indicator_left;
    @BindView(R.id.iv_indicator_right)
    ImageView iv_indicator_right;
    private RecentHeartBeatFragment recentHeartBeatFragment;
    private MyHeartBeatRecordFragment myHeartBeatRecordFragment;
    public static final int TYPE_HEART = 2;
    /**
     * True when visitor_gender is "0" or unset; setTitle uses it to choose between its two sets of
     * title and tab texts.
     */
    private boolean isMan;

    @Override
    public void setTitle() {
        if (isMan) {
            tvTitle.setText("心动");
            rbRecentHeartBeat.setText("最近对我心动的人");
            rbMyHeartBeatRecord.setText("我的心动记录");
        } else {
            tvTitle.setText("关注");
            rbRecentHeartBeat.setText("最近关注我的人");
            rbMyHeartBeatRecord.setText("我的关注记录");
        }
    }

    public static void start(Context context) {
        start(context, TYPE_HEARTED);
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, HeartBeatActivity.class);
        intent.putExtra(EXTRA_KEY_TYPE, type);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the layout is set, so the value is ready for setTitle's text choice.
        isMan = PrefsUtil.getString(this, "default_preference", "visitor_gender", "0").equals("0");
        setContentView(R.layout.msg_activity_heart_beat);
        init();
        // The dialog waits 500 ms and is skipped if the activity is finishing by then, so it never
        // appears over a closing screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!ActivityUtil.isFinish(HeartBeatActivity.this)) {
                    showHeartTipDialog();
                }
            }
        }, 500);

    }

    private void init() {
        int type = getIntent().getIntExtra(EXTRA_KEY_TYPE, TYPE_HEARTED);

        // The listener is attached before setChecked, so the initial check calls onCheckedChanged
        // and the first fragment is created and shown.
        rgHeartBeat.setOnCheckedChangeListener(this);
        if (type == TYPE_HEARTED) {
            rbRecentHeartBeat.setChecked(true);
        } else {
            rbMyHeartBeatRecord.setChecked(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void showHeartTipDialog() {
        // With no stored interval timestamp, the tip shows at most once per day, tracked by
        // pref_key_heart_shown. With one, it shows whenever more than a week has passed since that
        // timestamp. Both values must be numeric strings, or Long.parseLong throws
        // NumberFormatException.
        String milliTime = PrefsUtil.getString(HeartBeatActivity.this, "config", "pref_key_heart_interval_week", "");
        if (TextUtil.isBlank(milliTime)) {
            String shown = PrefsUtil.getString(HeartBeatActivity.this, "config", "pref_key_heart_shown", "");
            if (!TextUtil.isBlank(shown)) {
                boolean sameDay = DateUtil.isSameDay(Long.parseLong(shown));
                if (!sameDay) {
                    // The new timestamp is saved before the dialog shows, so a later open on the
                    // same day skips it.
                    PrefsUtil.setString(HeartBeatActivity.this, "config", "pref_key_heart_shown", "" + new Date().getTime());
                    AppDialogHelper.showHeartBeatDialog(HeartBeatActivity.this);
                }
            } else {
                PrefsUtil.setString(HeartBeatActivity.this, "config", "pref_key_heart_shown", "" + new Date().getTime());
                AppDialogHelper.showHeartBeatDialog(HeartBeatActivity.this);
            }
        } else {
            long time = Long.parseLong(milliTime);
            // 7 * 24 * 60 * 60 * 1000 is 604,800,000 ms, which fits in an int. For example, a
            // timestamp 700,000,000 ms old passes the check and the dialog shows.
            if (new Date().getTime() - time > 7 * 24 * 60 * 60 * 1000) {
                AppDialogHelper.showHeartBeatDialog(HeartBeatActivity.this);
            }
        }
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

    private void selectTab(int position) {
        // Each switch hides every existing fragment and shows one. Fragments are kept rather than
        // replaced, so each tab keeps its state across switches.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        hideFragment(ft);
        switch (position) {
            case 0:
                iv_indicator_right.setVisibility(View.GONE);
                iv_indicator_left.setVisibility(View.VISIBLE);
                // Created and added on the first visit only; later visits just show the existing
                // instance.
                if (recentHeartBeatFragment == null) {
                    recentHeartBeatFragment = new RecentHeartBeatFragment();
                    ft.add(R.id.fl_container, recentHeartBeatFragment);
                }
                ft.show(recentHeartBeatFragment);
                break;
            case 1:
                iv_indicator_right.setVisibility(View.VISIBLE);
                iv_indicator_left.setVisibility(View.GONE);
                if (myHeartBeatRecordFragment == null) {
                    myHeartBeatRecordFragment = new MyHeartBeatRecordFragment();
                    ft.add(R.id.fl_container, myHeartBeatRecordFragment);
                }
                ft.show(myHeartBeatRecordFragment);
                break;
        }
        // Lets the switch commit even after instance state is saved, at the cost of this change
        // not being restored with that state.
        ft.commitAllowingStateLoss();
    }

    private void hideFragment(FragmentTransaction ft) {
        if (recentHeartBeatFragment != null) {
            ft.hide(recentHeartBeatFragment);
        }
        if (myHeartBeatRecordFragment != null) {
            ft.hide(myHeartBeatRecordFragment);
        }
    }

    @OnClick(R.id.tv_left)
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:// 点击左边
                finish();
                break;
        }
    }
}
