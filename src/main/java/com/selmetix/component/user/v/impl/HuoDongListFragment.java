/*
 * Shows a paged list of activities and remembers, per user, which of them have been opened. Read
 * ids are kept as a semicolon-joined string in tag, loaded from OneTagRepo in buildRequest,
 * extended when a HuodongItemEvent reports a click, stored back to OneTagRepo, and used by
 * showPage to flag returned items as read. A click opens either an H5 detail page or a user detail
 * route, then posts a HuodongReadEvent on RxBus. Each onResume reloads the first page and
 * registers with EventBus, and onStop unregisters, so clicks are handled only between those two
 * calls.
 */
package com.selmetix.component.user.v.impl;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.peltaza.base.custom.activity.h5.H5Param;
import com.peltaza.share.bean.ShareInfo;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.bean.HuoDongInfo;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.event.HuodongReadEvent;
import com.selmetix.base.mvp.view.BasePageFragment;
import com.selmetix.base.repo.OneTagRepo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.user.R;
import com.selmetix.component.user.adapter.HuoDongAdapter;
import com.selmetix.component.user.di.HuoDongListComponent;
import com.selmetix.component.user.event.HuodongItemEvent;
import com.selmetix.component.user.layout.ActivityClickLayout;
import com.selmetix.component.user.request.HuoDongListRequest;
import com.selmetix.component.user.response.HuoDongListResponse;
import com.selmetix.component.user.v.HuoDongListView;
import com.selmetix.component.user.v.impl.presenter.HuoDongListPresenter;
import com.selmetix.view.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 活动列表
 */
public class HuoDongListFragment extends BasePageFragment<HuoDongListView, HuoDongListPresenter, HuoDongListComponent, HuoDongListResponse> implements HuoDongListView {

    /**
     * Filled by HuoDongListFragment_MembersInjector when inject runs, so it must stay non-private.
     */
    @Inject
    HuoDongListPresenter presenter;
    private TitleBar title_bar;
    private HuoDongAdapter adapter;

    /**
     * A single request object is reused for every page; buildRequest only updates its fields.
     */
    HuoDongListRequest request = new HuoDongListRequest();


    @Override
    protected BaseDelegateRecyclerAdapter getAdapter() {
        // The adapter is also kept in a field so the click handler can replace the clicked row.
        adapter = new HuoDongAdapter(getActivity());
        return adapter;
    }

    private OneTagRepo.TagInfo tagInfo;
    private UserInfo locUserInfo;
    /**
     * Read activity ids joined by ";", such as "12;15"; empty until loaded from storage or until
     * the first click.
     */
    String tag = "";

    @Override
    protected BaseRequest buildRequest(boolean firstPage) {
        // Both are fetched again on every page request; the click handler later uses them for the
        // current uid and for the store it writes back.
        locUserInfo = UserRepo.getInstance().get(getActivity());
        tagInfo = OneTagRepo.getInstance().get(getActivity());

        // The stored string for the current uid is loaded only while tag is still empty, so ids
        // added in memory are not replaced by a later page load.
        if (TextUtils.isEmpty(tag) && tagInfo.getReadHuodong() != null) {
            for (int i = 0; i < tagInfo.getReadHuodong().size(); i++) {
                tag = tagInfo.getReadHuodong().get(locUserInfo.getUser().getUid());
            }
        }

        request.setBanner_region(0);
        request.setFirstPage(firstPage);
        return request;
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_huo_dong_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title_bar = view.findViewById(R.id.title_bar);
        title_bar.setTitle("活动");
        title_bar.setTextColor(getResources().getColor(R.color.white));

        // Pull-to-refresh is switched off; reloading happens in onResume instead.
        mPrv.setMode(PullToRefreshBase.Mode.DISABLED);
        activityClickLayout = new ActivityClickLayout(getActivity());
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every side converts 0 dp, so items are laid out with no gaps.
                outRect.top = DisplayUtil.dip2px(getActivity(), 0);
                outRect.left = DisplayUtil.dip2px(getActivity(), 0);
                outRect.right = DisplayUtil.dip2px(getActivity(), 0);
                outRect.bottom = DisplayUtil.dip2px(getActivity(), 0);
            }
        };
    }

    ActivityClickLayout activityClickLayout;

    @Subscribe
    public void onEventThread(HuodongItemEvent event) {
        HuoDongInfo huoDongInfo = event.getHuoDongInfo();
        // Reports the click by id through the click layout before the read state is changed.
        activityClickLayout.getActivityClick(huoDongInfo.getId());
        // 记录已读活动
        if (TextUtils.isEmpty(tag))
            tag = huoDongInfo.getId() + "";
        else
            tag += ";" + huoDongInfo.getId();

        // Creates the per-user map on first use; otherwise the existing map is updated in place,
        // so other users' entries are kept.
        if (tagInfo.getReadHuodong() == null) {
            Map<String, String> map = new HashMap<>();
            map.put(locUserInfo.getUser().getUid(), tag);
            tagInfo.setReadHuodong(map);
        } else {
            Map<String, String> readHuodong = tagInfo.getReadHuodong();
            readHuodong.put(locUserInfo.getUser().getUid(), tag);
            tagInfo.setReadHuodong(readHuodong);
        }
        OneTagRepo.getInstance().store(getContext(), tagInfo);

        huoDongInfo.setIsRead(1);

        // Removing and re-adding the same item at the same position makes the adapter redraw it
        // with isRead set to 1.
        adapter.remove(event.getPostion());
        adapter.add(event.getPostion(), huoDongInfo);

        // Type 0 opens the event URL as an H5 page; any other type treats the item id as a user id
        // and opens the user detail route with it.
        if (huoDongInfo.getType() == 0) {
            //进入活动详情界面
            String event_url = huoDongInfo.getEvent_url();
            // uid is appended with "&" when the URL already has a query and with "?" otherwise:
            // "a?x=1" becomes "a?x=1&uid=7", "a" becomes "a?uid=7".
            H5Param.Builder builder = H5Param.by(event_url + (event_url.contains("?") ? "&" : "?") + "uid=" + locUserInfo.getUser().getUid()).title("活动详情");

            // A share button is added only when is_share is 1; the share link gets the uid by the
            // same "?" or "&" rule.
            if (huoDongInfo.getIs_share() == 1) {
                ShareInfo info = new ShareInfo();
                info.setContent(huoDongInfo.getContent());
                info.setIconUrl(huoDongInfo.getShare_image());
                String share_url = huoDongInfo.getShare_url();
                info.setShareUrl(share_url + (share_url != null && share_url.contains("?") ? "&" : "?") + "uid=" + locUserInfo.getUser().getUid());
                info.setTitle(huoDongInfo.getTitle());
                builder.rightBtn("分享").share(info);
            }
            builder.jump();

        } else {
            String uidJson = AppJsonHelper.getUidJson(huoDongInfo.getId() + "");
            ARouter.getInstance().build("/home/user_detail_activity").withString("extra_key_json", uidJson).navigation();
        }
        // The read notice is posted after navigation has been started, for every click type.
        RxBus.getInstance().post(new HuodongReadEvent());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up read flags and list changes made while the fragment
        // was away.
        loadFirstPage();
        // The isRegistered check avoids a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The click layout's onDestroy runs on every stop, not only when the fragment is
        // destroyed.
        if (activityClickLayout != null) {
            activityClickLayout.onDestroy();
        }
    }

    @Override
    public void showPage(HuoDongListResponse response) {
        super.showPage(response);
        if (response.getItems() != null && response.getItems().size() > 0) {
            new ArrayList<>();
            if (!TextUtils.isEmpty(tag)) {
                for (int i = 0; i < response.getItems().size(); i++) {
                    // Wrapping both sides in ";" makes each match exact: with tag "12;15", id 5
                    // checks ";5;" against ";12;15;" and is not marked, while id 15 is.
                    if ((";" + tag + ";").contains(";" + response.getItems().get(i).getId() + ";")) {
                        response.getItems().get(i).setIsRead(1);
                    }
                }
            }
        }
    }
}
