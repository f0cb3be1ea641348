/*
 * Shows pop-up activities in a dialog-style activity. onCreate subscribes to HuoDongDIalogEvent,
 * registers with EventBus and asks HuoDongDialogLayout for the pops; the list to show arrives as a
 * HuoDongDIalogEvent and fills the ViewPager. A HuodongItemEvent carries the tapped item, whose
 * click is logged through ActivityClickLayout before its page opens. onDestroy unregisters from
 * EventBus, releases both layouts and posts HuoDongDIalogDismissEvent on RxBus.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;
import android.view.Gravity;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.base.custom.activity.h5.H5Param;
import com.selmetix.base.bean.HuoDongInfo;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.user.R;
import com.selmetix.component.user.adapter.HuoDongDialogAdapter;
import com.selmetix.component.user.event.HuoDongDIalogDismissEvent;
import com.selmetix.component.user.event.HuoDongDIalogEvent;
import com.selmetix.component.user.event.HuodongItemEvent;
import com.selmetix.component.user.layout.ActivityClickLayout;
import com.selmetix.component.user.layout.HuoDongDialogLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 活动弹框 (/user/huo_dong_dialog_activity, opened by AppDialogManager for dialog type 3): the
 * activities to pop up, one image per page. A tap records the click and opens the activity (type 0:
 * its H5 page; else the user page), closing the dialog; with nothing to show it closes at once.
 */
public class HuoDongDialogActivity extends LifecycleActivity {

    private HuoDongDialogLayout huoDongDialogLayout;
    private ActivityClickLayout activityClickLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huo_dong_dialog);
        ActivityUtil.setDialogParams(getActivity(), 1f, 1f, Gravity.CENTER);
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());

        ViewPager pager = findViewById(R.id.vp_huodong);
        // Subscribed before getHuodongPops is called, so a list posted in reply is already heard.
        createDestroySubscription(HuoDongDIalogEvent.class, event -> {
            // A null or empty list closes the activity instead of showing a pager with no pages.
            if (event.getHuoDongInfoList() == null || event.getHuoDongInfoList().isEmpty()) {
                finish();
                return;
            }
            pager.setAdapter(new HuoDongDialogAdapter(getActivity(), event.getHuoDongInfoList()));
        });
        // onEvent receives HuodongItemEvent only while registered; onDestroy unregisters.
        EventBus.getDefault().register(this);
        activityClickLayout = new ActivityClickLayout(getActivity());
        huoDongDialogLayout = new HuoDongDialogLayout(getActivity());
        // Runs last, once the subscription and both layouts are in place.
        huoDongDialogLayout.getHuodongPops();
    }

    @Subscribe
    public void onEvent(HuodongItemEvent event) {
        HuoDongInfo huoDongInfo = event.getHuoDongInfo();
        // The click is recorded with the item's id for every type, before any navigation.
        activityClickLayout.getActivityClick(huoDongInfo.getId());
        UserInfo userInfo = UserRepo.getInstance().get(getActivity());
        if (huoDongInfo.getType() == 0) {
            String url = huoDongInfo.getEvent_url();
            // The uid joins with & when the url already has a query, else with ?. For example,
            // page?x=1 becomes page?x=1&uid=7, and page becomes page?uid=7.
            H5Param.by(url + (url.contains("?") ? "&" : "?") + "uid=" + userInfo.getUser().getUid()).title("活动详情").jump();
        } else {
            // Any other type passes the item's id as the uid in the json extra of the user page.
            ARouter.getInstance().build("/home/user_detail_activity")
                    .withString("extra_key_json", AppJsonHelper.getUidJson(huoDongInfo.getId() + "")).navigation();
        }
        // Either branch ends by finishing, so onDestroy follows and posts the dismiss event.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        huoDongDialogLayout.onDestory();
        activityClickLayout.onDestory();
        // Posted after both layouts are released, to tell listeners the dialog has closed.
        RxBus.getInstance().post(new HuoDongDIalogDismissEvent());
    }
}
