/*
 * Hosts three list fragments (MyBlackListFragment, MyAnlikeListFragment and
 * MyBlackDynamicFragment) in one container and switches between them with a radio group, showing
 * one and hiding the others. init registers with EventBus and reuses fragments the fragment
 * manager restored, adding any that are missing. It then checks the first radio button so that
 * onCheckedChanged selects tab 0. selecttag records the tab on show. The right title button posts
 * the remove event for that tab and sets its label from that tab adapter's check mode. FreshEvent
 * turns check mode off and hides the right button when the affected list is empty.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.module.mine.MyAnlikeListFragment;
import com.mt.marryyou.module.mine.MyBlackDynamicFragment;
import com.mt.marryyou.module.mine.MyBlackListFragment;
import com.mt.marryyou.module.mine.bean.FreshEvent;
import com.mt.marryyou.module.mine.bean.RemoveAnlikeEvent;
import com.mt.marryyou.module.mine.bean.RemoveBlackEvent;
import com.mt.marryyou.module.mine.event.RemoveBlackDynamicEvent;
import com.selmetix.baselib.utils.LogUtils;

import de.greenrobot.event.EventBus;

public class BlackListActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.rb_recent_heart_beat)
    RadioButton rbRecentHeartBeat;
    @BindView(R.id.rb_my_heart_beat_record)
    RadioButton rbMyHeartBeatRecord;
    @BindView(R.id.rg_heart_beat)
    RadioGroup rgHeartBeat;
    @BindView(R.id.rb_black_dynamic)
    RadioButton rb_black_dynamic;
    @BindView(R.id.iv_indicator_left)
    ImageView iv_indicator_left;
    @BindView(R.id.iv_indicator_right)
    ImageView iv_indicator_right;
    @BindView(R.id.iv_indicator_middle)
    ImageView iv_indicator_middle;

    /**
     * The three tab fragments; after init each field is non-null, either a restored instance or a
     * new one.
     */
    private MyBlackListFragment myBlackListFragment;
    private MyAnlikeListFragment myAnlikeListFragment;
    private MyBlackDynamicFragment myBlackDynamicFragment;
    /**
     * Index of the tab on show: 0 black list, 1 MyAnlikeListFragment, 2 black dynamic. Only
     * selectTab writes it, and onViewClick reads it.
     */
    private int selecttag = 0;


    @Override
    public void setTitle() {
        // The right title button starts as the "解除" action. onViewClick and onCheckedChanged later
        // switch it between "解除" and "完成".
        tvTitle.setText("我的黑名单");
        tvRight.setText("解除");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_blacklist);
        init();
    }

    private void init() {
        // Pairs with the unregister in onDestroy. FreshEvent reaches this activity through
        // onEventMainThread, so it is handled on the main thread.
        EventBus.getDefault().register(this);
        // After the activity is recreated, the fragment manager brings its fragments back. They
        // are matched by type here so that fl_container does not get duplicates.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof MyBlackListFragment) {
                myBlackListFragment = (MyBlackListFragment) f;
            } else if (f instanceof MyAnlikeListFragment) {
                myAnlikeListFragment = (MyAnlikeListFragment) f;
            } else if (f instanceof MyBlackDynamicFragment) {
                myBlackDynamicFragment = (MyBlackDynamicFragment) f;
            }
        }
        // Restored fragments are reused; any missing ones are added in one transaction before
        // any tab is chosen. The null checks in selectTab only create a fragment whose field is null.
        FragmentTransaction transition = getSupportFragmentManager().beginTransaction();
        if (myBlackListFragment == null) {
            myBlackListFragment = new MyBlackListFragment();
            transition.add(R.id.fl_container, myBlackListFragment);
        }
        if (myAnlikeListFragment == null) {
            myAnlikeListFragment = new MyAnlikeListFragment();
            transition.add(R.id.fl_container, myAnlikeListFragment);
        }
        if (myBlackDynamicFragment == null) {
            myBlackDynamicFragment = new MyBlackDynamicFragment();
            transition.add(R.id.fl_container, myBlackDynamicFragment);
        }
        // commit schedules the adds, and the transaction built by selectTab is queued after it, so
        // the hide and show calls there act on fragments already added.
        transition.commit();
        // The listener is set before the first button is checked so that this check reaches
        // onCheckedChanged and selects tab 0.
        rgHeartBeat.setOnCheckedChangeListener(this);
        rbRecentHeartBeat.setChecked(true);

    }


    @OnClick({R.id.tv_right, R.id.tv_left})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // Each tab's fragment has its own event type. A selecttag outside 0 to 2 posts
                // nothing, but the label is still updated below.
                switch (selecttag) {
                    case 0:
                        EventBus.getDefault().post(new RemoveBlackEvent());
                        break;
                    case 1:
                        EventBus.getDefault().post(new RemoveAnlikeEvent());
                        break;
                    case 2:
                        EventBus.getDefault().post(new RemoveBlackDynamicEvent());
                        break;
                }
                // The label looks at the current tab only. It reads "完成" when that list is in
                // check mode, otherwise "解除".
                if ((selecttag == 0 && myBlackListFragment != null && myBlackListFragment.getAdapter().isShowCheck()) || (selecttag == 1 && myAnlikeListFragment != null && myAnlikeListFragment.getAdapter().isShowCheck()) || (selecttag == 2 && myBlackDynamicFragment != null && myBlackDynamicFragment.getAdapter().isShowCheck())) {
                    tvRight.setText("完成");
                } else {
                    tvRight.setText("解除");
                }
                break;
            case R.id.tv_left:
                finish();
                break;

        }
    }

    /**
     * The event's flag picks the list: true means the black list and false means
     * MyAnlikeListFragment. The dynamic tab is never touched here, and the button label is left as
     * it is.
     */
    public void onEventMainThread(FreshEvent event) {
        if (event.getSelectTag()) {
            // Only the adapter is null-checked. The fragment fields are relied on having been set
            // by init.
            if (myBlackListFragment.getAdapter() != null) {
                myBlackListFragment.getAdapter().offShowCheck();
                if (myBlackListFragment.getAdapter().getCount() == 0) {
                    tvRight.setVisibility(View.GONE);
                } else {
                    tvRight.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (myAnlikeListFragment.getAdapter() != null) {
                myAnlikeListFragment.getAdapter().offShowCheck();
                if (myAnlikeListFragment.getAdapter().getCount() == 0) {
                    tvRight.setVisibility(View.GONE);
                } else {
                    tvRight.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.rb_recent_heart_beat:
                LogUtils.e("dev_user", "进来");
                selectTab(0);
                // Switching tabs always leaves check mode: the label goes back to "解除" and the new
                // tab's adapter has its check mode switched off.
                tvRight.setText("解除");
                if (myBlackListFragment.getAdapter() != null) {
                    myBlackListFragment.getAdapter().offShowCheck();
                    // The right button shows only when there is something to remove. For example,
                    // a count of 0 gives GONE and a count of 3 gives VISIBLE.
                    if (myBlackListFragment.getAdapter().getCount() == 0) {
                        tvRight.setVisibility(View.GONE);
                    } else {
                        tvRight.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.rb_my_heart_beat_record:
                selectTab(1);
                tvRight.setText("解除");
                if (myAnlikeListFragment.getAdapter() != null) {
                    myAnlikeListFragment.getAdapter().offShowCheck();
                    if (myAnlikeListFragment.getAdapter().getCount() == 0) {
                        tvRight.setVisibility(View.GONE);
                    } else {
                        tvRight.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.rb_black_dynamic:
                selectTab(2);
                tvRight.setText("解除");
                if (myBlackDynamicFragment.getAdapter() != null) {
                    myBlackDynamicFragment.getAdapter().offShowCheck();
                    if (myBlackDynamicFragment.getAdapter().getCount() == 0) {
                        tvRight.setVisibility(View.GONE);
                    } else {
                        tvRight.setVisibility(View.VISIBLE);
                    }

                }
                break;
        }
    }

    /**
     * Hides every existing fragment and shows the chosen one in a single transaction, and moves
     * the indicator: left for 0, middle for 1, right for 2. The creation branches run only for a
     * null field, which init already rules out.
     */
    private void selectTab(int postion) {
        selecttag = postion;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        hideFragment(ft);
        switch (postion) {
            case 0:
                iv_indicator_right.setVisibility(View.GONE);
                iv_indicator_middle.setVisibility(View.GONE);
                iv_indicator_left.setVisibility(View.VISIBLE);
                if (myBlackListFragment == null) {
                    myBlackListFragment = new MyBlackListFragment();
                    ft.add(R.id.fl_container, myBlackListFragment);
                }
                ft.show(myBlackListFragment);
                break;
            case 1:
                iv_indicator_right.setVisibility(View.GONE);
                iv_indicator_left.setVisibility(View.GONE);
                iv_indicator_middle.setVisibility(View.VISIBLE);
                if (myAnlikeListFragment == null) {
                    myAnlikeListFragment = new MyAnlikeListFragment();
                    ft.add(R.id.fl_container, myAnlikeListFragment);
                }
                ft.show(myAnlikeListFragment);
                break;

            case 2:
                iv_indicator_right.setVisibility(View.VISIBLE);
                iv_indicator_left.setVisibility(View.GONE);
                iv_indicator_middle.setVisibility(View.GONE);
                if (myBlackDynamicFragment == null) {
                    myBlackDynamicFragment = new MyBlackDynamicFragment();
                    ft.add(R.id.fl_container, myBlackDynamicFragment);
                }
                ft.show(myBlackDynamicFragment);

        }
        // commitAllowingStateLoss lets a tab switch go through even after the state has been
        // saved, at the risk that the switch is not kept on restore.
        ft.commitAllowingStateLoss();
    }

    /**
     * Null checks let this run on any mix of created fragments. Only fragments that exist are
     * hidden.
     */
    private void hideFragment(FragmentTransaction ft) {
        if (null != myBlackListFragment) {
            ft.hide(myBlackListFragment);
        }
        if (null != myAnlikeListFragment) {
            ft.hide(myAnlikeListFragment);
        }

        if (null != myBlackDynamicFragment) {
            ft.hide(myBlackDynamicFragment);
        }
    }

}
