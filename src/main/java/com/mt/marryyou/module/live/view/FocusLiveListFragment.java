/*
 * Shows live streams from followed users in a pull-to-refresh RecyclerView, with a header layout
 * above the rows and blank footer space below them. Each load goes through requestLiveList, using
 * a request built from the shared page, refreshing and loadingMore fields; every trigger (first
 * view, pull down, pull up, retry click, reload event) sets those fields before the call. The
 * presenter answers through showLiveList, which appends rows, or showRefreshedList, which replaces
 * the rows or shows the empty view. Tapping a row for a live or a playback stores selectedUser and
 * asks the presenter whether coins are needed. A confirm dialog may appear before handlePayAction
 * calls the presenter, and the success callbacks then open the live or playback screen.
 */
package com.mt.marryyou.module.live.view;

import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.peltaza.R;
import com.mt.marryyou.app.BaseFragment2;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.app.UserSession;
import com.mt.marryyou.common.view.LiveViewState;
import com.mt.marryyou.module.live.adapter.LiveListAdapter;
import com.mt.marryyou.module.live.event.BuyLiveEvent;
import com.mt.marryyou.module.live.event.EnterLiveEvent;
import com.mt.marryyou.module.live.event.FocusEmptyEvent;
import com.mt.marryyou.module.live.event.ReloadEvent;
import com.mt.marryyou.module.live.event.UserClickEvent;
import com.mt.marryyou.module.live.presenter.LiveListPresenter;
import com.mt.marryyou.module.live.request.LiveListRequest;
import com.mt.marryyou.module.live.response.CheckNeedPayUcoinResponse;
import com.mt.marryyou.module.live.response.LiveListResponse;
import com.mt.marryyou.module.live.response.LookPlaybackReponse;
import com.mt.marryyou.module.live.view.impl.FocusListLayout;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.register.dialog.MyTipDialog;
import com.mt.marryyou.module.register.dialog.TipDialogBuilder;
import com.mt.marryyou.utils.DisplayUtils2;
import com.mt.marryyou.utils.Navigator;
import com.mt.marryyou.utils.UserInfoConverter;
import com.tencent.qcloud.suixinbo.event.RefreshLiveListEvent;
import com.tencent.qcloud.suixinbo.model.MarryUser;
import com.tencent.qcloud.suixinbo.response.JoinLiveResponse;
import com.tencent.qcloud.suixinbo.views.PlaybackActivity;

import java.util.HashMap;
import java.util.Map;

public class FocusLiveListFragment extends BaseFragment2 implements LiveListView {
    @Bind(R.id.rv_live)
    PullToRefreshRecyclerView rv_live;
    @Bind(R.id.errorView)
    View errorView;
    @Bind(R.id.view_no_focus)
    View view_no_focus;
    private LiveListAdapter liveListAdapter;
    /**
     * The RecyclerView holds this wrapper around liveListAdapter, so wrapper position 0 is the
     * header and data rows start at position 1.
     */
    private HeaderAndFooterWrapper wrapperAdapter;
    private FocusListLayout focusListLayout;
    private int pageSize = 20;
    /**
     * Page numbers start at 1. Pull-up increments page before its request, and rollbackPage can
     * undo that step.
     */
    private int page;
    /**
     * Both flags are sent with each request as loadMore and refresh. Both pull gestures set
     * refreshing, and only pull-up sets loadingMore.
     */
    private boolean loadingMore;
    private boolean refreshing;
    /**
     * Time of the last accepted join or playback tap. Because it starts at 0, the first tap always
     * passes.
     */
    private long lastClickTime;
    MyTipDialog rechargeDialog;
    MyTipDialog payConfirmDialog;
    /**
     * The latest response from either show callback, kept so getPlaybackCount can read it later.
     */
    private LiveListResponse liveListResponse;
    /**
     * The anchor picked by the last accepted tap. The pay check, handlePayAction and both success
     * callbacks read it, so it is set before checkNeedPayUcoin is called.
     */
    private UserInfo selectedUser;


    @Override
    public MvpPresenter createPresenter() {
        return createLivePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_fragment_focus_live_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The RecyclerView setup must come before the first request, because requestLiveList uses
        // focusListLayout, which is created during setup.
        setupRecyclerView();
        loadingMore = false;
        refreshing = false;
        // The first load starts at page 1 with both flags off, the same state reload() uses.
        page = 1;
        requestLiveList(buildLiveListRequest());
    }

    private void setupRecyclerView() {
        //Set pull label
        rv_live.getLoadingLayoutProxy().setPullLabel(getString(R.string.marry_right_person));
        // All three pull states show the same label text.
        rv_live.getLoadingLayoutProxy().setRefreshingLabel(getString(R.string.marry_right_person));
        rv_live.getLoadingLayoutProxy().setReleaseLabel(getString(R.string.marry_right_person));

        final LinearLayoutManager linearLayout = new LinearLayoutManager(getActivity());
        linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        rv_live.getRefreshableView().setLayoutManager(linearLayout);
        liveListAdapter = new LiveListAdapter(this, "from_focus_list");
        wrapperAdapter = new HeaderAndFooterWrapper(liveListAdapter);
        // This call assigns focusListLayout, so it must run before addHeaderView receives that
        // field.
        createHeaderLayout();
        wrapperAdapter.addHeaderView(focusListLayout);
        // The footer is an empty view that adds bottom-bar-height space after the last row.
        wrapperAdapter.addFootView(createFooterView());
        rv_live.getRefreshableView().setAdapter(wrapperAdapter);
        rv_live.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-down starts again at page 1 with refresh on and load-more off.
                page = 1;
                refreshing = true;
                loadingMore = false;
                requestLiveList(buildLiveListRequest());
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-up moves to the next page before building the request. For example, page 2
                // becomes 3, and rollbackPage would return it to 2.
                page++;
                refreshing = true;
                loadingMore = true;
                requestLiveList(buildLiveListRequest());
            }
        });
    }

    private View createFooterView() {
        TextView textView = new TextView(getActivity());
        // The footer is screen-wide and as tall as the bottom_bar_height dimension.
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(DisplayUtils2.getScreenWidth(getActivity()), getResources().getDimensionPixelSize(R.dimen.bottom_bar_height));
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    private void createHeaderLayout() {
        focusListLayout = new FocusListLayout(getActivity());
        // The header fills the width and wraps its own content height.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        focusListLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void requestLiveList(LiveListRequest liveListRequest) {
        // The header layout is told to load on every list request, page loads included.
        focusListLayout.loadData(true);
        ((LiveListPresenter) presenter).loadLiveList(liveListRequest);
    }

    @Override
    public void showLiveList(LiveListResponse liveListResponse) {
        this.liveListResponse = liveListResponse;
        // If the response is null at any level, no rows are appended, but the refresh animation
        // and loading indicator are still stopped below.
        if (liveListResponse != null && liveListResponse.getLiveList() != null && liveListResponse.getLiveList().getLiveList() != null)
        {
            // addList appends, so earlier pages stay in the adapter. The notify goes to the
            // wrapper because the wrapper is the adapter the RecyclerView holds.
            liveListAdapter.addList(liveListResponse.getLiveList().getLiveList());
            wrapperAdapter.notifyDataSetChanged();
        }

        // Ends the pull-to-refresh animation whether or not any rows were added.
        rv_live.onRefreshComplete();
        dismissLoading();
    }

    @Override
    public void showError() {
        // The error view takes the list's place. Tapping it retries through onViewClick.
        errorView.setVisibility(View.VISIBLE);
        rv_live.setVisibility(View.GONE);
    }

    @Override
    public void updateFollowState(RefreshLiveListEvent event) {
        final UserInfo userInfo = liveListAdapter.getUserByUid(event.getUid());
        // The stored follow code is set to the opposite of the event's code: focus 0 gives 1, and
        // any other value gives 0. A uid that is not in the adapter is ignored.
        int focus = event.getCodeFocus();
        if (userInfo != null)
        {
            if(focus == 0)
            {
                userInfo.getStatus().setCodeFollow(1);
            }
            else
            {
                userInfo.getStatus().setCodeFollow(0);
            }
        }
    }

    @Override
    public void reloadList(ReloadEvent reloadEvent) {
        // Like pull-down, this restarts at page 1 but sends refresh as true, unlike reload().
        page = 1;
        refreshing = true;
        loadingMore = false;
        requestLiveList(buildLiveListRequest());
    }

    public int getPlaybackCount() {
        // Returns 0 until a response carrying a live list has been stored.
        if(liveListResponse == null || liveListResponse.getLiveList() == null)
        {
            return 0;
        }
        return liveListResponse.getLiveList().getPlaybackCount();
    }

    @Override
    public void showNoFocusView(FocusEmptyEvent focusEmptyEvent) {
        rv_live.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        view_no_focus.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRefreshedList(LiveListResponse liveListResponse) {
        this.liveListResponse = liveListResponse;
        errorView.setVisibility(View.GONE);
        // An empty list is treated like a null one and shows the no-follow view instead of the
        // list.
        if (liveListResponse != null && liveListResponse.getLiveList() != null && liveListResponse.getLiveList().getLiveList() != null && !liveListResponse.getLiveList().getLiveList().isEmpty()) {
            rv_live.setVisibility(View.VISIBLE);
            // setList replaces the rows, dropping any pages appended earlier.
            liveListAdapter.setList(liveListResponse.getLiveList().getLiveList());
            wrapperAdapter.notifyDataSetChanged();
            view_no_focus.setVisibility(View.GONE);
        } else {
            rv_live.setVisibility(View.GONE);
            view_no_focus.setVisibility(View.VISIBLE);
        }
        rv_live.onRefreshComplete();
        dismissLoading();
    }

    @OnClick({R.id.errorView, R.id.view_no_focus})
    public void onViewClick(View view) {
        // Both views retry the same way. Clicks on any other id do nothing.
        switch (view.getId()) {
            case R.id.errorView:
            case R.id.view_no_focus:
                reload();
                break;
        }
    }

    /**
     * Starts again at page 1 with both flags false, matching the first load in onViewCreated.
     */
    public void reload() {
        loadingMore = false;
        refreshing = false;
        page = 1;
        requestLiveList(buildLiveListRequest());
    }

    @Override
    public void rollbackPage() {
        // Undoes one page step; page never drops below 1.
        if(page > 1)
        {
            page--;
        }
    }

    private LiveListRequest buildLiveListRequest() {
        // The page and both flags are read when this runs, so callers set them first. The token
        // comes from the logged-in user.
        final LiveListRequest request = new LiveListRequest();
        request.setVersion(UserSession.getAppVersion());
        request.setToken(MYApplication.getInstance().getLoginUser().getToken());
        request.setLoadMore(loadingMore);
        request.setRefresh(refreshing);
        request.setPage(page);
        request.setPageSize(pageSize);
        return request;
    }

    public LiveListPresenter createLivePresenter() {
        return new LiveListPresenter();
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public LiveViewState createInfoView(String userInfo) {
        return null;
    }

    @Override
    public void openUserInfo(UserClickEvent event) {
        // Position 0 is the header, so a tap there is ignored. Other positions map to adapter
        // index position minus one, so wrapper position 3 is adapter row 2.
        if (event.getPosition() != 0) {
            final UserInfo userInfo = liveListAdapter.getUserAt(event.getPosition() - 1);
            Navigator.toUserInfo(getActivity(), userInfo);
        }
    }

    /**
     * 判断点击事件,需要间隔1500毫秒
     */
    private boolean isClickAllowed() {
        long now = System.currentTimeMillis();
        // Only accepted taps update lastClickTime, so rejected taps do not extend the wait. With
        // an accepted tap at 1000 ms, a tap at 2000 is rejected (gap 1000) and a tap at 2600 is
        // accepted (gap 1600).
        if (now - lastClickTime < 1500) {
            return false;
        } else {
            lastClickTime = now;
            return true;
        }
    }

    @Override
    public void onLiveJoinRequested(EnterLiveEvent enterLiveEvent) {
        // Action type 3 marks a join-live request, and handlePayAction later maps 3 to joinLive.
        if (enterLiveEvent.getPosition() != 0 && isClickAllowed()) {
            selectedUser = liveListAdapter.getUserAt(enterLiveEvent.getPosition() - 1);
            ((LiveListPresenter) presenter).checkNeedPayUcoin(buildAnchorParams(selectedUser), 3);
        }
    }

    @Override
    public void showRechargeDialog(String msg) {
        // A dialog that is still showing is dismissed before a new one replaces it.
        if (rechargeDialog != null) {
            rechargeDialog.dismissAllowingStateLoss();
            rechargeDialog = null;
        }
        rechargeDialog = new MyTipDialog();
        TipDialogBuilder tipDialogBuilder = new TipDialogBuilder();
        tipDialogBuilder.setMessage(msg);
        tipDialogBuilder.setCancelText("取消");
        tipDialogBuilder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads the field at click time, so it dismisses whichever dialog is
                // stored then.
                rechargeDialog.dismiss();
            }
        });
        tipDialogBuilder.setConfirmText("去充值");
        tipDialogBuilder.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.toRecharge(getActivity());
                rechargeDialog.dismiss();
            }
        });
        rechargeDialog.setBuilder(tipDialogBuilder);
        rechargeDialog.show(getChildFragmentManager(), "MyTipDialog");
    }

    @Override
    public void onCheckPayUcoin(CheckNeedPayUcoinResponse needPayUcoinResponse, int actionType) {
        // A money value above 0 needs the user's confirmation first. A value of 0 or less goes
        // straight to the action.
        if(needPayUcoinResponse.getNeedPayUcoin().getMoney() > 0)
        {
            showPayConfirmDialog(needPayUcoinResponse.getNeedPayUcoin().getMsg(), actionType);
        }
        else
        {
            handlePayAction(actionType);
        }
    }

    private void handlePayAction(int actionType) {
        // Type 1 requests the playback and type 3 joins the live. Any other action type does
        // nothing.
        switch (actionType)
        {
            case 1:
                ((LiveListPresenter) presenter).lookPlayback(buildAnchorLiveParams(selectedUser));
                break;
            case 3:
                ((LiveListPresenter) presenter).joinLive(buildLiveIdParams(selectedUser.getBaseUserInfo().getAnchorInfo().getLive_id()));
                break;
        }
    }

    private void showPayConfirmDialog(String msg, final int actionType) {
        // Any earlier confirm dialog is dismissed first, so each call builds a new instance.
        if (payConfirmDialog != null) {
            payConfirmDialog.dismissAllowingStateLoss();
            payConfirmDialog = null;
        }
        if(payConfirmDialog == null)
        {
            payConfirmDialog = new MyTipDialog();
            TipDialogBuilder tipDialogBuilder = new TipDialogBuilder();
            tipDialogBuilder.setMessage(msg);
            tipDialogBuilder.setCancelText("取消");
            tipDialogBuilder.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payConfirmDialog.dismissAllowingStateLoss();
                }
            });
            tipDialogBuilder.setConfirmText("确定");
            tipDialogBuilder.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed first, then the captured actionType picks which
                    // request is sent.
                    payConfirmDialog.dismissAllowingStateLoss();
                    handlePayAction(actionType);
                }
            });
            payConfirmDialog.setBuilder(tipDialogBuilder);
        }
        payConfirmDialog.show(getChildFragmentManager(), "MyTipDialog");
    }

    /**
     * Puts the session token, the app version and the anchor's live id as a string into the map.
     * buildAnchorLiveParams builds the same three entries.
     */
    private Map<String, String> buildAnchorParams(UserInfo anchorInfo) {
        Map<String, String> baseParams = new HashMap<>();
        baseParams.put("token", MYApplication.getInstance().getLoginUser().getToken());
        baseParams.put("version", UserSession.getAppVersion());
        baseParams.put("live_id", anchorInfo.getBaseUserInfo().getAnchorInfo().getLive_id() + "");
        return baseParams;
    }


    @Override
    public void onLiveEnterRequested(BuyLiveEvent enterLiveEvent) {
        // Action type 1 routes a confirmed or free tap to lookPlayback.
        if (enterLiveEvent.getPosition() != 0 && isClickAllowed()) {
            selectedUser = liveListAdapter.getUserAt(enterLiveEvent.getPosition() - 1);
            ((LiveListPresenter) presenter).checkNeedPayUcoin(buildAnchorParams(selectedUser), 1);
        }
    }

    @Override
    public void openPlayback(LookPlaybackReponse reponse) {
        // Does nothing if no anchor has been selected. Otherwise the anchor's identity and
        // playback list come from selectedUser, and the share info, view count and start time come
        // from the response.
        if (selectedUser != null) {
            final MarryUser marryUser = new MarryUser();
            marryUser.setAvatar(selectedUser.getBaseUserInfo().getAvatar().getImg().getUrl());
            marryUser.setName(selectedUser.getBaseUserInfo().getName());
            marryUser.setUid(selectedUser.getBaseUserInfo().getUid());
            Intent intent = new Intent(getActivity(), PlaybackActivity.class);
            intent.putExtra("extra_key_user", marryUser);
            intent.putExtra("extra_key_playback", selectedUser.getBaseUserInfo().getAnchorInfo().getPlaybackList());
            intent.putExtra("extra_key_token", MYApplication.getInstance().getLoginUser().getToken());
            intent.putExtra("extra_key_share", reponse.getAnchorInfo().getShareInfo());
            intent.putExtra("extra_key_view_count", reponse.getAnchorInfo().getLiveViewCount());
            intent.putExtra("extra_key_live_time", reponse.getAnchorInfo().getLiveStartTime());
            startActivity(intent);
        }
    }

    private Map<String, String> buildAnchorLiveParams(UserInfo anchorInfo) {
        Map<String, String> baseParams = new HashMap<>();
        baseParams.put("token", MYApplication.getInstance().getLoginUser().getToken());
        baseParams.put("version", UserSession.getAppVersion());
        baseParams.put("live_id", anchorInfo.getBaseUserInfo().getAnchorInfo().getLive_id() + "");
        return baseParams;
    }

    @Override
    public void onJoinLiveSuccess(JoinLiveResponse reponse) {
        final MarryUser user = new MarryUser();
        // The viewer is built from the logged-in user. The anchor is selectedUser, passed both as
        // it is and converted to the live module's user type.
        user.setUid(MYApplication.getInstance().getLoginUser().getUid());
        user.setToken(MYApplication.getInstance().getLoginUser().getToken());
        user.setAvatar(MYApplication.getInstance().getLoginUser().getAvatar());
        user.setName(MYApplication.getInstance().getLoginUser().getName());
        final com.tencent.qcloud.suixinbo.bean.UserInfo userInfo = UserInfoConverter.convert(selectedUser);
        Navigator.toLive(getActivity(), selectedUser, user, userInfo, reponse.getLiveUcoin());
    }

    private Map<String, String> buildLiveIdParams(int live_id) {
        Map<String, String> baseParams = new HashMap<>();
        baseParams.put("token", MYApplication.getInstance().getLoginUser().getToken());
        // The version here is a fixed literal, while the other builders read
        // UserSession.getAppVersion().
        baseParams.put("version", "1.7");
        baseParams.put("live_id", live_id + "");
        return baseParams;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // dismissAllowingStateLoss lets the dismissal go through even after the fragment's state
        // has been saved.
        if (rechargeDialog != null) {
            rechargeDialog.dismissAllowingStateLoss();
        }
    }
}
