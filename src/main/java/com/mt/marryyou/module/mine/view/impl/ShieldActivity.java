/*
 * Hosts four lists of shielded users or posts as fragments in one container and shows one at a
 * time. selectTab creates a fragment the first time its tab is chosen, hides the others in the
 * same transaction and sets the title. selecttag holds the visible tab index from 0 to 3 and
 * starts from the EXTRA_KEY_TYPE extra. The right title button posts a remove event chosen by
 * selecttag and switches its label by the visible list's check mode. Tab changes and FreshEvent
 * take the list out of check mode and hide the button when that list is empty.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.module.mine.MyAnlikeListFragment;
import com.mt.marryyou.module.mine.MyBlackDynamicFragment;
import com.mt.marryyou.module.mine.MyBlackListFragment;
import com.mt.marryyou.module.mine.MyPushListFragment;
import com.mt.marryyou.module.mine.bean.FreshEvent;
import com.mt.marryyou.module.mine.bean.RemoveAnlikeEvent;
import com.mt.marryyou.module.mine.bean.RemoveBlackEvent;
import com.mt.marryyou.module.mine.bean.RemovePushEvent;
import com.mt.marryyou.module.mine.event.RemoveBlackDynamicEvent;
import com.selmetix.baselib.utils.LogUtils;

import de.greenrobot.event.EventBus;

public class ShieldActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private MyBlackListFragment myBlackListFragment;
    private MyAnlikeListFragment myAnlikeListFragment;
    private MyBlackDynamicFragment myBlackDynamicFragment;
    private MyPushListFragment myPushListFragment;
    /**
     * Index of the visible tab: 0 blacklist, 1 anlike list, 2 black-dynamic list, 3 push list;
     * selectTab keeps it in step with what is shown.
     */
    private int selecttag = 0;
    /**
     * Intent extra holding the starting tab index; when it is absent, tab 0 opens.
     */
    public final static String EXTRA_KEY_TYPE = "extra_key_type";

    @Override
    public void setTitle() {
        tvTitle.setText("我的黑名单");
        // The title set here is replaced by selectTab, which runs from init.
        tvRight.setText("解除");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_shield);
        selecttag = getIntent().getIntExtra(EXTRA_KEY_TYPE, 0);
        init();
    }

    private void init() {
        // Paired with the unregister in onDestroy; it is needed for the FreshEvent handler.
        EventBus.getDefault().register(this);
        // Fragments restored with the activity are reused, so selectTab adds no second copy.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof MyBlackListFragment) {
                myBlackListFragment = (MyBlackListFragment) f;
            } else if (f instanceof MyAnlikeListFragment) {
                myAnlikeListFragment = (MyAnlikeListFragment) f;
            } else if (f instanceof MyBlackDynamicFragment) {
                myBlackDynamicFragment = (MyBlackDynamicFragment) f;
            } else if (f instanceof MyPushListFragment) {
                myPushListFragment = (MyPushListFragment) f;
            }
        }
        selectTab(selecttag);
    }

    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                // An index outside 0 to 3 posts no event, and the label then falls to 解除.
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
                    case 3:
                        EventBus.getDefault().post(new RemovePushEvent());
                        break;
                }
                // The label is decided from the check mode of the visible tab only. If that list is
                // in check mode, it shows "完成".
                if (selecttag == 0 && myBlackListFragment != null && myBlackListFragment.getAdapter().isShowCheck() ||
                        selecttag == 1 && myAnlikeListFragment != null && myAnlikeListFragment.getAdapter().isShowCheck() ||
                        selecttag == 2 && myBlackDynamicFragment != null && myBlackDynamicFragment.getAdapter().isShowCheck() ||
                        selecttag == 3 && myPushListFragment != null && myPushListFragment.getAdapter().isShowCheck()
                        ) {
                    tvRight.setText("完成");
                } else {
                    tvRight.setText("解除");
                }

                break;
        }
    }

    public void onEventMainThread(FreshEvent event) {
        // true targets the blacklist and false the anlike list; the other two tabs are not
        // refreshed here. The targeted fragment must already exist, because its field is read
        // without a null check.
        if (event.getSelectTag()) {
            if (myBlackListFragment.getAdapter() != null) {
                // Leaves check mode, then hides the button when the list is empty, since nothing
                // is left to remove.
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
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Three radio ids are handled; within this class tab 3 is reached only through the
        // starting extra.
        switch (checkedId) {
            case R.id.rb_black_dynamic:
                // selectTab runs first, so the fragment field is non-null below. Its adapter can
                // still be null, and in that case the button keeps its current visibility.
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
            case R.id.rb_recent_heart_beat:
                LogUtils.e("tester", "进来");
                selectTab(0);
                tvRight.setText("解除");
                if (myBlackListFragment.getAdapter() != null) {
                    myBlackListFragment.getAdapter().offShowCheck();
                    if (myBlackListFragment.getAdapter().getCount() == 0) {
                        tvRight.setVisibility(View.GONE);
                    } else {
                        tvRight.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }


    private void selectTab(int index) {
        selecttag = index;
        // Hiding every fragment, adding the new one and showing the chosen one happen in one
        // transaction, so only one list is ever visible.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragment(transaction);
        switch (index) {
            case 0:
                tvTitle.setText("我的黑名单");
                if (myBlackListFragment == null) {
                    myBlackListFragment = new MyBlackListFragment();
                    transaction.add(R.id.fl_container, myBlackListFragment);
                }
                transaction.show(myBlackListFragment);
                break;
            case 1:
                tvTitle.setText("不感兴趣的人");
                if(myAnlikeListFragment == null){
                    myAnlikeListFragment = new MyAnlikeListFragment();
                    transaction.add(R.id.fl_container,myAnlikeListFragment);
                }
                transaction.show(myAnlikeListFragment);
                break;
            case 2:
                tvTitle.setText("不让Ta看到我的动态");
                if (myBlackDynamicFragment == null) {
                    myBlackDynamicFragment = new MyBlackDynamicFragment();
                    transaction.add(R.id.fl_container, myBlackDynamicFragment);
                }
                transaction.show(myBlackDynamicFragment);
                break;
            case 3:
                tvTitle.setText("上线通知");
                if (myPushListFragment == null) {
                    myPushListFragment = new MyPushListFragment();
                    transaction.add(R.id.fl_container, myPushListFragment);
                }
                transaction.show(myPushListFragment);
                break;
        }

        // Allows the commit even after instance state has been saved; a switch made then can be
        // lost when the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Hides each fragment created so far; null fields belong to tabs never opened and are skipped.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (myBlackListFragment != null) {
            transaction.hide(myBlackListFragment);
        }

        if(myAnlikeListFragment != null){
            transaction.hide(myAnlikeListFragment);
        }

        if (myBlackDynamicFragment != null) {
            transaction.hide(myBlackDynamicFragment);
        }

        if (myPushListFragment != null) {
            transaction.hide(myPushListFragment);
        }
    }
}
