/*
 * Shows one paged, pull-to-refresh list of live broadcasts and turns taps on its rows into
 * profile, playback or live-room navigation. Each trigger sets page, sortType, refreshing and
 * loadingMore, buildRequest copies them into a LiveListRequest, and the presenter answers through
 * showLiveList, appendLiveList or onLoadFailed. Entering a room first makes sure the AV context
 * exists, logging in through LoginHelper if it does not, and then asks the presenter whether
 * payment is needed. payType 1 leads to playback and 3 to joining the room. selectedUser carries
 * the tapped user across these asynchronous steps.
 */
package com.mt.marryyou.module.live.view;

import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import io.github.fensatix.toastcompat.util.ToastUtil;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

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
import com.mt.marryyou.module.live.event.UserClickEvent;
import com.mt.marryyou.module.live.bean.AnchorInfo;
import com.mt.marryyou.module.live.presenter.LiveListPresenter;
import com.mt.marryyou.module.live.request.LiveListRequest;
import com.mt.marryyou.module.live.response.CheckNeedPayUcoinResponse;
import com.mt.marryyou.module.live.response.LiveListResponse;
import com.mt.marryyou.module.live.response.LookPlaybackReponse;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.register.api.LoginRequest;
import com.mt.marryyou.module.register.dialog.MyTipDialog;
import com.mt.marryyou.module.register.dialog.TipDialogBuilder;
import com.mt.marryyou.module.register.response.LoginResponse;
import com.mt.marryyou.utils.DisplayUtils2;
import com.mt.marryyou.utils.Navigator;
import com.mt.marryyou.utils.UserInfoConverter;
import com.tencent.qcloud.suixinbo.avcontrollers.QavsdkControl;
import com.tencent.qcloud.suixinbo.event.RefreshLiveListEvent;
import com.tencent.qcloud.suixinbo.model.MarryUser;
import com.tencent.qcloud.suixinbo.model.MySelfInfo;
import com.tencent.qcloud.suixinbo.presenters.LoginHelper;
import com.tencent.qcloud.suixinbo.presenters.viewinface.LoginView;
import com.tencent.qcloud.suixinbo.response.JoinLiveResponse;
import com.tencent.qcloud.suixinbo.views.PlaybackActivity;

import java.util.HashMap;
import java.util.Map;

public class LiveListFragment extends BaseFragment2<LiveListView, LiveListPresenter> implements LiveListView, LoginView {

    /**
     * Bundle key read in onViewCreated; a missing value falls back to list type 0.
     */
    public static final String ARG_KEY_TYPE = "agrs_key_type";
    /**
     * Sort orders sent with each request; only list type 0 cycles through them on pull-down, other
     * types stay on whatever value was last set.
     */
    private static final int SORT_TYPE_HOT = 1;
    private static final int SORT_TYPE_NEW = 2;
    private static final int SORT_TYPE_PAY_NUM = 3;
    @Bind(R.id.rv_live)
    PullToRefreshRecyclerView rv_live;
    @Bind(R.id.errorView)
    View errorView;
    @Bind(R.id.empty_view)
    View empty_view;
    /**
     * Comes from the arguments or from setListType; type 0 is the one whose pull-down rotates
     * sortType.
     */
    private int listType;


    //请求部分
    private boolean loadingMore;
    /**
     * Copied into the next request. Pull-down sends refreshing true and loadingMore false, pull-up
     * sends both true, and the first load, retry and setListType send both false.
     */
    private boolean refreshing;
    /**
     * 1-based page number. Pull-up raises it before requesting and onLoadFailed lowers it again,
     * never below 1.
     */
    private int page;
    private int pageSize = 20;
    private int sortType;


    /**
     * Set in onAttach only when the parent fragment implements AnchorInfoListener; it receives the
     * anchor info of every page that carries a live list.
     */
    private AnchorInfoListener anchorInfoListener;
    /**
     * Wraps liveListAdapter to add a footer. Data goes into liveListAdapter, but change
     * notifications go through mAdapter because it is the adapter the RecyclerView holds.
     */
    private HeaderAndFooterWrapper mAdapter;
    private LiveListAdapter liveListAdapter;

    /**
     * onViewCreated reads getArguments() directly, so the fragment should be created here, where
     * the list type is put into its arguments.
     */
    public static LiveListFragment newInstance(int type) {
        LiveListFragment fragment = new LiveListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listType = getArguments().getInt(ARG_KEY_TYPE, 0);
        // loginHelper must exist before any enter-live tap reaches loginWithLiveUser or loginSucc.
        // initRefreshView must run before the first request because the response handlers touch
        // rv_live and both adapters.
        loginHelper = new LoginHelper(getActivity(), this);
        initData();
        initRefreshView();

        // Initial request state: first page, hot sort, neither refresh nor load-more.
        loadingMore = false;
        refreshing = false;
        page = 1;
        sortType = SORT_TYPE_HOT;
        requestLiveList(buildRequest());
    }

    private void initRefreshView() {
        // All three pull states show the same label.
        rv_live.getLoadingLayoutProxy().setPullLabel(getString(R.string.marry_right_person));
        rv_live.getLoadingLayoutProxy().setRefreshingLabel(getString(R.string.marry_right_person));
        rv_live.getLoadingLayoutProxy().setReleaseLabel(getString(R.string.marry_right_person));
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rv_live.getRefreshableView().setLayoutManager(llm);
        liveListAdapter = new LiveListAdapter(this, "from_live_list");
        mAdapter = new HeaderAndFooterWrapper(liveListAdapter);
        // Adds empty space the height of the bottom bar below the last row, at full screen width.
        mAdapter.addFootView(createFooterView());
        rv_live.getRefreshableView().setAdapter(mAdapter);
        rv_live.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-down always restarts at page 1. For type 0 the sort order rotates HOT(1) →
                // NEW(2) → PAY_NUM(3) → HOT(1), so three pulls return to the starting order.
                page = 1;
                // the first list type rotates the sort order on every pull-down
                if (listType == 0) {
                    switch (sortType) {
                        case SORT_TYPE_HOT:
                            sortType = SORT_TYPE_NEW;
                            break;
                        case SORT_TYPE_NEW:
                            sortType = SORT_TYPE_PAY_NUM;
                            break;
                        case SORT_TYPE_PAY_NUM:
                            sortType = SORT_TYPE_HOT;
                            break;
                    }
                }
                refreshing = true;
                loadingMore = false;
                requestLiveList(buildRequest());
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Asks for the next page. After page 2 loads, the next pull-up requests 3, and if
                // that fails onLoadFailed sets page back to 2.
                page++;
                refreshing = true;
                loadingMore = true;
                requestLiveList(buildRequest());
            }
        });
    }

    /**
     * Reads the current request fields plus the session version and the current user's token, so
     * callers must set page, sortType and both flags before calling it.
     */
    private LiveListRequest buildRequest() {
        LiveListRequest request = new LiveListRequest();
        request.setVersion(UserSession.getVersion());
        request.setToken(MYApplication.getInstance().getCurrentUser().getToken());
        request.setType(listType);
        request.setLoadMore(loadingMore);
        request.setRefresh(refreshing);
        request.setPage(page);
        request.setPageSize(pageSize);
        request.setSortType(sortType);
        return request;
    }

    private void initData() {

    }

    private View createFooterView() {
        TextView textView = new TextView(getActivity());
        textView.setLayoutParams(new AbsListView.LayoutParams(
                DisplayUtils2.getScreenWidth(getActivity()),
                getResources().getDimensionPixelSize(R.dimen.bottom_bar_height)));
        return textView;
    }


    @OnClick(R.id.errorView)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.errorView:
                loadingMore = false;
                refreshing = false;
                page = 1;
                sortType = SORT_TYPE_HOT;
                requestLiveList(buildRequest());
                break;
        }
    }

    @Override
    public void requestLiveList(LiveListRequest request) {
        // The reply arrives through showLiveList, appendLiveList or onLoadFailed.
        presenter.loadLiveList(request);
    }

    @Override
    public void showError() {
        // Hides the list behind the error view; the next showLiveList reverses this.
        errorView.setVisibility(View.VISIBLE);
        rv_live.setVisibility(View.GONE);
    }


    /**
     * Latest page reply, replaced by both showLiveList and appendLiveList.
     */
    private LiveListResponse response;

    @Override
    public void showLiveList(LiveListResponse response) {
        // Replaces the list contents: it scrolls to the top and clears the old rows before
        // deciding what to show.
        rv_live.getRefreshableView().scrollToPosition(0);
        // Kept so that getPlaybackCount reads the count from the latest page.
        this.response = response;
        if (response != null && response.getLiveList() != null) {
            anchorInfoListener.onAnchorInfo(response.getLiveList().getAnchorInfo());
        }
        rv_live.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        liveListAdapter.getDataHolder().clear();
        // A null response, a null live list, null rows or an empty row list all count as empty. In
        // that case the empty view takes the list's place and the cleared adapter is not notified.
        if (response == null || response.getLiveList() == null || response.getLiveList().getLiveList() == null || response.getLiveList().getLiveList().isEmpty()) {
            empty_view.setVisibility(View.VISIBLE);
            rv_live.setVisibility(View.GONE);
        } else {
            empty_view.setVisibility(View.GONE);
            rv_live.setVisibility(View.VISIBLE);
            liveListAdapter.setData(response.getLiveList().getLiveList());
            mAdapter.notifyDataSetChanged();
        }

        // Runs in both branches so the pull indicator and the loading dialog always stop.
        rv_live.onRefreshComplete();
        dismissLoading();
    }


    /**
     * Returns 0 until a reply with a live list has arrived; otherwise it returns the count from
     * the most recent page, whether that page replaced or extended the list.
     */
    public int getPlaybackCount() {
        if (response == null || response.getLiveList() == null) {
            return 0;
        }
        return this.response.getLiveList().getPlaybackCount();
    }


    @Override
    public void appendLiveList(LiveListResponse response) {
        // Unlike showLiveList, this keeps the existing rows and does not scroll.
        this.response = response;
        if (response != null && response.getLiveList() != null) {
            anchorInfoListener.onAnchorInfo(response.getLiveList().getAnchorInfo());
        }
        if (response == null || response.getLiveList() == null || response.getLiveList().getLiveList() == null) {
            //此处不按空数据处理,显示上次的数据,用户仍然可以继续加载更多
        } else {
            liveListAdapter.addData(response.getLiveList().getLiveList());
            mAdapter.notifyDataSetChanged();
        }
        rv_live.onRefreshComplete();
        dismissLoading();
    }

    @Override
    public void onLoadFailed() {
        // Undoes the page++ of a failed pull-up; page 1 stays at 1. Rows already shown are left as
        // they are.
        if (page > 1) {
            page--;
        }
        rv_live.onRefreshComplete();
    }

    @Override
    public void onUserClicked(UserClickEvent event) {
        // Looks up the adapter's user for the uid carried by the event.
        UserInfo userInfo = liveListAdapter.getUserInfo(event.getUid());
        Navigator.toUserInfo(getActivity(), userInfo);
    }

    /**
     * Time of the last accepted enter or buy tap; canClick compares against it.
     */
    private long lastClickTime;


    /**
     * User of the last accepted enter or buy tap. handlePayType, loginSucc, openPlayback and
     * onJoinLive read it later, after asynchronous replies.
     */
    private UserInfo selectedUser;

    @Override
    public void onEnterLiveEvent(EnterLiveEvent event) {
        if (canClick()) {
            selectedUser = liveListAdapter.getUserInfo(event.getUid());
            // Without an AV context the user is logged in first. Either path ends in loginSucc,
            // which starts the pay check with payType 3.
            if (QavsdkControl.getInstance().getAVContext() == null) {
                loginWithLiveUser();
            } else {
                loginSucc();
            }
        }

    }

    private void loginWithLiveUser() {
        // On errCode 0 the uid and signature are stored in MySelfInfo and passed to
        // loginHelper.imLogin, whose result comes back as loginSucc or loginFail. A non-zero code
        // goes straight to loginFail, which may retry. A network error only shows a toast, and is
        // skipped when the activity is gone or finishing because getString needs it.
        showLoading();
        LoginRequest.getInstance().login(new LoginRequest.LoginCallback() {
            @Override
            public void onResponse(LoginResponse loginResponse) {
                if (loginResponse.getErrCode() == 0) {
                    String userSig = loginResponse.getLoginUser().getTlsSig();
                    String uid = loginResponse.getLoginUser().getBaseUserInfo().getUid();
                    MySelfInfo.getInstance().setId(uid);
                    MySelfInfo.getInstance().setUserSig(userSig);
                    loginHelper.imLogin(uid, userSig);
                } else {
                    loginFail();
                }
            }

            @Override
            public void onError(Exception exception) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                dismissLoading();
                ToastUtil.showToast(getActivity(), getString(R.string.no_net_connect));
            }
        });
    }

    /**
     * Retries since the last success; loginFail allows one, and loginSucc resets it to 0.
     */
    private int loginRetryCount;

    /**
     * Accepts a tap only when at least 1500 ms have passed since the last accepted one. With taps
     * at 0, 1000 and 1600 ms, the first and third are accepted. The second is rejected without
     * updating lastClickTime, so the third is measured from 0.
     */
    private boolean canClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 1500) {
            return false;
        }
        lastClickTime = currentTime;
        return true;
    }

    @Override
    public void onPayCheckResult(CheckNeedPayUcoinResponse response, int payType) {
        if (response.getNeedPayUcoin().getMoney() > 0) {
            showPayDialog(response.getNeedPayUcoin().getMsg(), payType);
        } else {
            handlePayType(payType);
        }
    }

    MyTipDialog payDialog;

    // 1: pay check started by BuyLiveEvent, 3: pay check started after entering a live room
    private void handlePayType(int payType) {
        // Any other payType does nothing.
        switch (payType) {
            case 1:
                presenter.lookPlayback(buildJoinParams(selectedUser));
                break;
            case 3:
                presenter.joinLive(buildLiveParamsById(selectedUser.getBaseUserInfo().getAnchorInfo().getLive_id()));
                break;
        }
    }

    private void showPayDialog(String msg, final int payType) {
        // An earlier pay dialog is dismissed and replaced, so the shown dialog always carries this
        // msg and payType.
        if (payDialog != null) {
            payDialog.dismissAllowingStateLoss();
            payDialog = null;
        }
        if (payDialog == null) {
            payDialog = new MyTipDialog();
            TipDialogBuilder tipDialogBuilder = new TipDialogBuilder();
            tipDialogBuilder.setContent(msg);
            tipDialogBuilder.setLeftText("\u53d6\u6d88");
            tipDialogBuilder.setLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payDialog.dismissAllowingStateLoss();
                }
            });
            tipDialogBuilder.setRightText("\u786e\u5b9a");
            tipDialogBuilder.setRightClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Confirming continues with the same step that free content takes.
                    payDialog.dismissAllowingStateLoss();
                    handlePayType(payType);
                }
            });
            payDialog.setBuilder(tipDialogBuilder);
        }
        payDialog.show(getChildFragmentManager(), "MyTipDialog");
    }

    MyTipDialog rechargeDialog;

    /**
     * Map sent with the pay check: token, session version and the user's live id as a string.
     */
    private Map<String, String> buildLiveParams(UserInfo userInfo) {
        Map<String, String> params = new HashMap<>();
        params.put("token", MYApplication.getInstance().getCurrentUser().getToken());
        params.put("version", UserSession.getVersion());
        params.put("live_id", "" + userInfo.getBaseUserInfo().getAnchorInfo().getLive_id());
        return params;
    }

    @Override
    public void showRechargeDialog(String msg) {
        // Replaces any earlier recharge dialog. The right button opens the recharge screen and
        // then closes the dialog, and onDestroyView also dismisses it.
        if (rechargeDialog != null) {
            rechargeDialog.dismissAllowingStateLoss();
            rechargeDialog = null;
        }
        rechargeDialog = new MyTipDialog();
        TipDialogBuilder tipDialogBuilder = new TipDialogBuilder();
        tipDialogBuilder.setContent(msg);
        tipDialogBuilder.setLeftText("\u53d6\u6d88");
        tipDialogBuilder.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rechargeDialog.dismiss();
            }
        });
        tipDialogBuilder.setRightText("\u53bb\u5145\u503c");
        tipDialogBuilder.setRightClickListener(new View.OnClickListener() {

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
    public void onFollowChanged(RefreshLiveListEvent event) {
        // codeFocus 0 sets codeFollow to 1 and any other value sets it to 0; an unknown uid is
        // ignored. Only the data object changes, with no adapter notification here.
        UserInfo userInfo = liveListAdapter.getUserInfo(event.getUid());
        int codeFocus = event.getCodeFocus();
        if (userInfo != null) {
            if (codeFocus == 0) {
                userInfo.getStatus().setCodeFollow(1);
            } else {
                userInfo.getStatus().setCodeFollow(0);
            }
        }
    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public LiveViewState provideViewState(String uuid) {
        return null;
    }

    @Override
    public LiveListPresenter createPresenter() {
        return newPresenter();
    }

    public LiveListPresenter newPresenter() {
        return new LiveListPresenter();
    }


    private LoginHelper loginHelper;

    @Override
    public void loginSucc() {
        dismissLoading();
        loginRetryCount = 0;
        loginHelper.setIMFace(MYApplication.getInstance().getCurrentUser().getAvatar());
        loginHelper.setIMNickName(MYApplication.getInstance().getCurrentUser().getName());
        presenter.checkNeedPayUcoin(buildLiveParams(selectedUser), 3);
    }

    @Override
    public void loginFail() {
        dismissLoading();
        if (loginRetryCount < 1) {
            loginWithLiveUser();
            loginRetryCount++;
        } else {
            ToastUtil.showToast(getActivity(), getString(R.string.no_net_connect));
        }

    }

    @Override
    public void onBuyLiveEvent(BuyLiveEvent event) {
        if (canClick()) {
            selectedUser = liveListAdapter.getUserInfo(event.getUid());
            presenter.checkNeedPayUcoin(buildLiveParams(selectedUser), 1);
        }
    }

    @Override
    public void openPlayback(LookPlaybackReponse reponse) {
        if (selectedUser != null) {
            MarryUser user = new MarryUser();
            user.setAvatar(selectedUser.getBaseUserInfo().getAvatar().getImg().getUrl());
            user.setName(selectedUser.getBaseUserInfo().getName());
            user.setUid(selectedUser.getBaseUserInfo().getUid());
            Intent intent = new Intent(getActivity(), PlaybackActivity.class);
            intent.putExtra("extra_key_user", user);
            intent.putExtra("extra_key_playback", selectedUser.getBaseUserInfo().getAnchorInfo().getPlaybackList());
            intent.putExtra("extra_key_token", MYApplication.getInstance().getCurrentUser().getToken());
            intent.putExtra("extra_key_share", reponse.getAnchorInfo().getShareInfo());
            intent.putExtra("extra_key_view_count", reponse.getAnchorInfo().getLiveViewCount());
            intent.putExtra("extra_key_live_time", reponse.getAnchorInfo().getLiveStartTime());
            startActivity(intent);
        }
    }

    /**
     * Same map as buildLiveParams, used for the playback request.
     */
    private Map<String, String> buildJoinParams(UserInfo userInfo) {
        Map<String, String> params = new HashMap<>();
        params.put("token", MYApplication.getInstance().getCurrentUser().getToken());
        params.put("version", UserSession.getVersion());
        params.put("live_id", "" + userInfo.getBaseUserInfo().getAnchorInfo().getLive_id());
        return params;
    }

    @Override
    public void onJoinLive(JoinLiveResponse response) {
        dismissLoading();
        if (QavsdkControl.getInstance().getAVContext() != null) {
            MarryUser user = new MarryUser();
            user.setUid(MYApplication.getInstance().getCurrentUser().getUid());
            user.setToken(MYApplication.getInstance().getCurrentUser().getToken());
            user.setAvatar(MYApplication.getInstance().getCurrentUser().getAvatar());
            user.setName(MYApplication.getInstance().getCurrentUser().getName());
            com.tencent.qcloud.suixinbo.bean.UserInfo anchorInfo = UserInfoConverter.convert(selectedUser);
            Navigator.toLiveRoom(getActivity(), selectedUser, user, anchorInfo, response.getLiveUcoin());
        }
    }

    /**
     * Like buildLiveParams but takes the live id directly and sends the fixed version string "1.7"
     * instead of UserSession.getVersion().
     */
    private Map<String, String> buildLiveParamsById(int liveId) {
        Map<String, String> params = new HashMap<>();
        params.put("token", MYApplication.getInstance().getCurrentUser().getToken());
        params.put("version", "1.7");
        params.put("live_id", "" + liveId);
        return params;
    }

    /**
     * Switches the list type from outside and reloads from page 1 with hot sort. The reply touches
     * the views, so this needs the view to exist.
     */
    public void setListType(int listType) {
        this.listType = listType;
        page = 1;
        sortType = SORT_TYPE_HOT;
        refreshing = false;
        loadingMore = false;
        requestLiveList(buildRequest());
    }

    @Override
    public void onDestroyView() {
        // Closes an open recharge dialog together with the view.
        super.onDestroyView();
        if (rechargeDialog != null) {
            rechargeDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Lets the parent fragment receive the anchor info of each loaded page.
     */
    public interface AnchorInfoListener {
        void onAnchorInfo(AnchorInfo anchorInfo);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof AnchorInfoListener) {
            anchorInfoListener = (AnchorInfoListener) getParentFragment();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.live_fragment_live_list;
    }
}
