/*
 * Runs the square screen: a two-column pull-to-refresh grid of user cards, loaded page by page
 * through SquarePresenter, and a floating button that opens or creates the user's own video room.
 * Loads start from the location listener's callback, from pull-down (page 1 with a flipped order
 * value), from pull-up (next page) and from the error view. buildRequest turns the shared page,
 * orderRand and coordinate fields into a request, and the presenter reports back through
 * loadDataSuccess, showError or showErrorView. The appointment flow stores its AppointmentEvent
 * first, because the permission request, the permission callback and the confirm dialog all read
 * it later.
 */
package com.mt.marryyou.module.main.view.impl;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.peltaza.R;
import com.melnykov.fab.FloatingActionButton;
import com.mt.marryyou.app.BasePermissionFragment;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.bean.LoginUser;
import com.mt.marryyou.common.request.PermissionRequest;
import com.mt.marryyou.executor.UIThread;
import com.mt.marryyou.module.hunt.event.SquareAppointmentEvent;
import com.selmetix.base.recyclerview.decoration.SpacesItemDecoration;
import com.mt.marryyou.module.main.adapter.SquareAdapter;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.main.bean.VideoHouseInfo;
import com.mt.marryyou.module.main.prsenter.SquarePresenter;
import com.mt.marryyou.module.main.request.SquareRequest;
import com.mt.marryyou.module.main.response.SquareResponse;
import com.mt.marryyou.module.main.view.SquareView;
import com.tencent.qcloud.suixinbo.dialog.DialogParams;
import com.mt.marryyou.module.register.dialog.MyTipDialog;
import com.mt.marryyou.module.square.bean.InviteBoxBean;
import com.mt.marryyou.module.square.event.AppointmentEvent;
import com.mt.marryyou.module.square.event.HasVideoBoxEvent;
import com.mt.marryyou.module.square.response.MsgResponse;
import com.mt.marryyou.module.square.view.SquareTipLayout;
import com.mt.marryyou.utils.AlipayUtil;
import com.mt.marryyou.utils.EventUtil;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.SystemUtil;
import com.mt.marryyou.widget.DoubleClickListener;
import com.selmetix.baselib.utils.LogUtils;
import com.selmetix.baselib.utils.NetUtil;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import io.github.fensatix.toastcompat.util.ToastUtil;

/**
 * 广场页面
 */
public class MainSquareFragment extends BasePermissionFragment<SquareView, SquarePresenter>
        implements SquareView {
    private static final String TAG = "MainSquareFragment";

    /**
     * Bundle key under which the last response with users is kept when the fragment's state is
     * saved.
     */
    private static final String SAVE_KEY_SQUARE_RESPONSE = "save_key_square_response";

    @BindView(R.id.title_bar)
    View title_bar;

    @BindView(R.id.rv_square)
    PullToRefreshRecyclerView rv_square;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.tv_left)
    ImageView tvLeft;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_unread)
    TextView tv_unread;

    @BindView(R.id.fab)
    FloatingActionButton fab;

    @BindView(R.id.square_tip_layout)
    SquareTipLayout square_tip_layout;

    @BindView(R.id.errorView)
    TextView errorView;

    @BindView(R.id.fl_fab)
    View fl_fab;

    private LocationClient mLocationClient = null;
    private BDLocationListener myListener;

    private SquareAdapter adapter;
    /**
     * Holds the last response that had users, or one restored from saved state; refresh() shows
     * the unread badge only once this is non-null.
     */
    private SquareResponse mSquareResponse;

    /**
     * -1 means no position yet; buildRequest sends coordinates only when neither value is -1, and
     * only a type-161 location report replaces them.
     */
    private double mLatitude = -1.0;
    private double mLongitude = -1.0;

    /**
     * Page number sent to the server, starting at 1; pull-down and the error view reset it to 1,
     * loadMore raises it, and a failed or empty load lowers it again but never below 1.
     */
    private int page = 1;
    /**
     * Order value sent with every request; each pull-down flips it between ORDER_RAND_FIRST and
     * ORDER_RAND_SECOND, and the error view resets it to ORDER_RAND_FIRST.
     */
    private int orderRand;
    /**
     * Sent to the presenter and passed back to loadDataSuccess, where false replaces the list and
     * true appends to it.
     */
    private boolean isLoadMore;
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    private static final int PAGE_SIZE = 20;
    /**
     * Counts pull-ups made while no user is logged in; loadMore uses it to decide when to show the
     * register dialog instead of loading.
     */
    private int showRegisterDialogCount;

    private static final int ORDER_RAND_FIRST = 1;
    private static final int ORDER_RAND_SECOND = 2;

    /**
     * Event currently being handled; buildPermissionRequest, checkPermisionSuccess and the confirm
     * dialog all dereference it, so handleAppointmentEvent must have run first.
     */
    private AppointmentEvent appointmentEvent;

    private boolean pullToRefresh;

    /**
     * True from a pull-up request until its result arrives; showError uses it to step page back
     * only when the failed load was a pull-up.
     */
    private boolean loadMorePending;


    @Override
    public SquarePresenter createPresenter() {
        return new SquarePresenter();
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.main_fragment_square;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Location tracking starts here, but no load is sent from this method; the first request
        // comes from MyLocationListener when the client reports, with or without a position.
        super.onViewCreated(view, savedInstanceState);
        initTitle();
        initLocation();
        initRecyclerView();
        orderRand = ORDER_RAND_FIRST;
        // Only the saved response object comes back; the grid itself is filled by the next load.
        if (savedInstanceState != null) {
            mSquareResponse = (SquareResponse) savedInstanceState.getSerializable(SAVE_KEY_SQUARE_RESPONSE);
        }
        // Double-tapping the title bar scrolls the grid back to its first item.
        title_bar.setOnTouchListener(new DoubleClickListener() {
            @Override
            public void onDoubleClick() {
                rv_square.getRefreshableView().smoothScrollToPosition(0);
            }
        });
    }

    private void initTitle() {
        tvLeft.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        tvTitle.setText("1对1包厢");
    }

    private void initRecyclerView() {
        // A color value of 0 is fully transparent, so the button keeps no colored background of
        // its own; its container stays hidden until the first successful load.
        fab.setColorNormal(0);
        fab.setColorPressed(0);
        fab.setColorRipple(0);
        fl_fab.setVisibility(View.GONE);
        // Two columns of varying height, scrolling vertically.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_square.getRefreshableView().setLayoutManager(layoutManager);

        SpacesItemDecoration decoration = new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.rv_square_space));

        rv_square.getRefreshableView().addItemDecoration(decoration);
        adapter = new SquareAdapter();
        // A blank footer as tall as the bottom bar closes the list; the RecyclerView is given the
        // wrapper, so list changes are announced on mHeaderAndFooterWrapper rather than on
        // adapter.
        TextView footView = new TextView(getActivity());
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(SystemUtil.getScreenWidth(getActivity()), getResources().getDimensionPixelSize(R.dimen.bottom_bar_height));
        footView.setLayoutParams(lp);
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        mHeaderAndFooterWrapper.addFootView(footView);
        // BOTH turns on pull-down (reload page 1) and pull-up (next page).
        rv_square.setMode(PullToRefreshBase.Mode.BOTH);
        rv_square.getRefreshableView().setAdapter(mHeaderAndFooterWrapper);

        adapter.setRecyclerItemClickListener(new SquareAdapter.RecyclerItemClickListener() {
            @Override
            public void recyclerItemClick(int position) {
                LogUtils.e("recyclerItemClick", "position:" + position);
                // Clicks for which getItem returns null open nothing.
                UserInfo userInfo = adapter.getItem(position);
                if (userInfo != null) {
                    Navigetor.navigateToTaProfile(getActivity(), userInfo);
                }
            }
        });

        rv_square.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                LogUtils.e("rv_square", "onPullDownToRefresh");
                // Pull-down always starts again at page 1 with the other order value, for example
                // 1 becomes 2 and the next pull-down gives 1 again, and the result replaces the
                // list.
                pullToRefresh = true;
                isLoadMore = false;
                switch (orderRand) {
                    case ORDER_RAND_FIRST:
                        orderRand = ORDER_RAND_SECOND;
                        break;
                    case ORDER_RAND_SECOND:
                        orderRand = ORDER_RAND_FIRST;
                        break;
                }
                page = 1;
                loadData(pullToRefresh);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                LogUtils.e("rv_square", "onPullUpToRefresh");
                loadMore();
            }
        });
    }

    private void loadMore() {
        if (MYApplication.getInstance().getLoginUser() == null) {
            showRegisterDialogCount++;
            // Only the 1st, 3rd and 5th count block: a visitor's first pull-up shows the dialog,
            // the second loads page 2, the third shows the dialog again, and from the sixth on
            // every pull-up loads.
            if (showRegisterDialogCount == 1 || showRegisterDialogCount == 3 || showRegisterDialogCount == 5) {
                showRegisterDialog();
                // The refresh indicator is stopped through a post instead of directly inside this
                // refresh callback, and page is left unchanged.
                UIThread.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        rv_square.onRefreshComplete();
                    }
                });
                return;
            }
        }
        // Incremented before the request. An empty reply or a failed request steps it back, so the
        // next pull-up asks for the same page again.
        page++;
        loadMorePending = true;
        pullToRefresh = true;
        isLoadMore = true;
        loadData(pullToRefresh);
    }

    private void initLocation() {
        // The listener is registered before start() so that the client's first report reaches it.
        myListener = new MyLocationListener();
        mLocationClient = new LocationClient(getActivity().getApplicationContext());
        mLocationClient.registerLocationListener(myListener);
        mLocationClient.start();
    }

    @Override
    public void noticeUcoinNotEnough(String msg) {
        // Shows a two-button dialog: cancel closes it, the other button opens the purchase screen
        // and then closes it.
        super.noticeUcoinNotEnough(msg);
        showDialog(msg);
    }

    MyTipDialog uTipDialog;

    private void showDialog(String msg) {
        uTipDialog = new MyTipDialog();
        DialogParams params = new DialogParams();
        params.setMsg(msg);
        params.setLeftBtnName("取消");
        params.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uTipDialog.dismiss();
            }
        });
        params.setRightBtnName("去充值");
        params.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigetor.navigateToBuyU(getActivity());
                uTipDialog.dismiss();
            }
        });
        uTipDialog.setDialogParams(params);
        uTipDialog.show(getChildFragmentManager(), "MyTipDialog");
    }

    @OnClick({R.id.fab, R.id.errorView})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.errorView:
                // Retry from the error view reloads page 1 with the first order value and replaces
                // whatever the list held.
                page = 1;
                pullToRefresh = true;
                isLoadMore = false;
                orderRand = ORDER_RAND_FIRST;
                loadData(pullToRefresh);
                break;
            case R.id.fab:
                // The network is checked first, then the open-room event is recorded for visitors
                // as well, and only then is the login checked.
                if (!NetUtil.isNetworkConnected(getActivity())) {
                    ToastUtil.showToast(getActivity(), getString(R.string.no_net_connect));
                    return;
                }
                EventUtil.Square.openRoom(getActivity());
                if (MYApplication.getInstance().getLoginUser() == null) {
                    showRegisterDialog();
                    return;
                }
                // Opening the room clears the new-join badge.
                tv_unread.setText("0");
                tv_unread.setVisibility(View.GONE);
                VideoHouseInfo videoHouseInfo = MYApplication.getInstance().getOwnBoxInfo();
                // A room counts as existing only when its house id is neither empty nor "0";
                // changeIcon uses the same test to choose the icon.
                if (videoHouseInfo != null && !"0".equals(videoHouseInfo.getHouseId()) && !TextUtils.isEmpty(videoHouseInfo.getHouseId())) {
                    Navigetor.navigateToBox(getActivity());
                } else {
                    Navigetor.navigateToCreateVideoHouse(getActivity());
                }
                break;
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // The page > 1 guard keeps a failed first page at 1; a failed pull-up for page 3 drops
        // page back to 2.
        if (loadMorePending && page > 1) {
            page--;
        }
        loadMorePending = false;
        rv_square.onRefreshComplete();
    }

    @Override
    public void showErrorView() {
        // The error view replaces the grid only when nothing is listed; with items already shown,
        // the old content stays on screen.
        rv_square.onRefreshComplete();
        if (adapter.getItemCount() == 0) {
            errorView.setVisibility(View.VISIBLE);
            rv_square.setVisibility(View.GONE);
            fl_fab.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleAppointmentEvent(AppointmentEvent event) {
        // Stored before anything else so that the later permission and confirm steps can read the
        // same event.
        appointmentEvent = event;
        if (MYApplication.getInstance().getLoginUser() == null) {
            showRegisterDialog();
        } else {
            // Status 1 cancels at once with no permission check; any other status goes through
            // checkPermision, which ends in checkPermisionSuccess.
            if (appointmentEvent.getUserInfo().getStatus().getAppointmentStatus() == 1) {
                //取消申请
                presenter.deleteAppointment(appointmentEvent.getUserInfo());
            } else {
                checkPermision("house_prepare", false);
            }
        }
    }

    @Override
    public void handleSquareAppointmentEvent(SquareAppointmentEvent event) {
        // Users not in the current list are ignored; for a listed user the status becomes 1 or 0
        // and the grid is redrawn.
        UserInfo userInfo = adapter.findById(event.getUid());
        if (userInfo != null) {
            int isAppointmented = event.isAppointmented() ? 1 : 0;
            userInfo.getStatus().setAppointmentStatus(isAppointmented);
            mHeaderAndFooterWrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void handleHasVideoBoxEvent(HasVideoBoxEvent event) {
        changeIcon();
    }

    @Override
    public void onAppointmentSuccess(UserInfo userInfo) {
        ToastUtil.showToast(getActivity(), "您已成功预约，请等待对方确认。");
        dismissWaitingDialog();
        // Only redraws the grid; this method changes no item's status.
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    @Override
    public void deleteAppointmentSuccess(UserInfo userInfo) {
        ToastUtil.showToast(getActivity(), "取消约会成功");
        dismissWaitingDialog();
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // The presenter gets the isLoadMore field, not a parameter, so callers set that field
        // before calling this.
        presenter.loadData(pullToRefresh, buildRequest(), isLoadMore);
    }

    private SquareRequest buildRequest() {
        SquareRequest request = new SquareRequest();
        // Logged-in users send their token and gender; visitors send a placeholder token and the
        // stored visitor gender, or "0" when none is stored.
        if (MYApplication.getInstance().getLoginUser() != null) {
            request.setToken(MYApplication.getInstance().getLoginUser().getToken());
            request.setGender(MYApplication.getInstance().getLoginUser().getGender() + "");

        } else {
            request.setToken("i-am-visitor");
            String gender = readPreference("visitor_gender");
            if (TextUtils.isEmpty(gender)) {
                gender = "0";
            }
            request.setGender(gender);
        }
        if (mLatitude != -1 && mLongitude != -1) {
            request.setLatitude(mLatitude + "");
            request.setLongitude(mLongitude + "");
        }
        // Every value is sent as a string; the page size is fixed at PAGE_SIZE.
        request.setPage(page + "");
        request.setOrderRand(orderRand + "");
        request.setCount(PAGE_SIZE + "");
        return request;
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    @Override
    public void loadDataSuccess(SquareResponse response, boolean isLoadMore) {
        // These resets run before the empty check, so even a reply with no users ends the refresh,
        // hides the error view and shows the grid and button.
        if (fl_fab.getVisibility() == View.GONE) {
            fl_fab.setVisibility(View.VISIBLE);
        }
        LogUtils.e(TAG, "page" + page);
        loadMorePending = false;
        errorView.setVisibility(View.GONE);
        if (rv_square.getVisibility() == View.GONE) {
            rv_square.setVisibility(View.VISIBLE);
        }
        rv_square.onRefreshComplete();
        dismissWaitingDialog();
        // A missing square or an empty user list is taken as no more data: the current list stays
        // as it is, and a visitor also gets the register dialog.
        if (response.getSquare() == null ||
                (response.getSquare().getUserInfos() == null || response.getSquare().getUserInfos().isEmpty())) {
            tv_unread.setVisibility(View.GONE);
            if (page > 1) {
                page--;
            }
            if (MYApplication.getInstance().getLoginUser() == null) {
                showRegisterDialog();
            }
            return;
        }
        // Only a first-page load clears the list; a pull-up appends to it.
        if (!isLoadMore) {
            adapter.clear();
        }

        // Saved here so onSaveInstanceState and refresh() see the latest response that had users.
        this.mSquareResponse = response;
        if (mSquareResponse.getSquare().getHouseInfo() != null) {
            // The badge shows the new-join count when it is above 0, for example 3 shows "3"; 0 or
            // a missing room hides it.
            int count = mSquareResponse.getSquare().getHouseInfo().getNewJoin();
            if (count > 0) {
                tv_unread.setVisibility(View.VISIBLE);
                tv_unread.setText(count + "");
            } else {
                tv_unread.setVisibility(View.GONE);
            }
        } else {
            tv_unread.setVisibility(View.GONE);
        }
        // The room info is stored for the whole app, even when null, so the button click and
        // changeIcon read the value from the latest response.
        MYApplication.getInstance().setOwnBoxInfo(mSquareResponse.getSquare().getHouseInfo());

        adapter.addAll(response.getSquare().getUserInfos());
        mHeaderAndFooterWrapper.notifyDataSetChanged();
        LoginUser loginUser = MYApplication.getInstance().getLoginUser();
        // The square tip is shown once per install to a logged-in user; the preference value keeps
        // it from showing again.
        if (loginUser != null && TextUtils.isEmpty(readPreference("square_tip_show"))) {
            square_tip_layout.setVisibility(View.VISIBLE);
            writePreference("square_tip_show", "shown");
        }
        changeIcon();
    }

    /**
     * 改变包厢图标
     */
    private void changeIcon() {
        // Visitors and users without a room (empty or "0" house id) get the create-or-enter icon;
        // users with a room get the enter icon.
        if (MYApplication.getInstance().getLoginUser() == null) {
            fab.setImageResource(R.drawable.mu_create_or_enter_video_house_icon);
        } else {
            VideoHouseInfo videoHouseInfo = MYApplication.getInstance().getOwnBoxInfo();
            if (videoHouseInfo != null && !"0".equals(videoHouseInfo.getHouseId()) && !TextUtils.isEmpty(videoHouseInfo.getHouseId())) {
                fab.setImageResource(R.drawable.mu_enter_video_house_icon);
            } else {
                fab.setImageResource(R.drawable.mu_create_or_enter_video_house_icon);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only a response that has been loaded or restored is saved; without one the key is left
        // out.
        if (mSquareResponse != null) {
            outState.putSerializable(SAVE_KEY_SQUARE_RESPONSE, mSquareResponse);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * 刷新包厢未读数
     */
    public void refresh(int prepareCount) {
        // Ignored until a response is present; once it is, the badge is shown even for a count of
        // 0.
        if (mSquareResponse != null) {
            tv_unread.setVisibility(View.VISIBLE);
            tv_unread.setText(prepareCount + "");
        }
    }


    @Override
    public void checkPermisionSuccess(String operationType) {
        // The status is read again from the stored event, so a cancel still goes straight to
        // deleteAppointment; otherwise the tip text is fetched and shown in the confirm dialog.
        if ("house_prepare".equals(operationType)) {
            if (appointmentEvent.getUserInfo().getStatus().getAppointmentStatus() == 1) {
                //取消申请
                presenter.deleteAppointment(appointmentEvent.getUserInfo());
            } else {
                presenter.getAppoinmentTipMsg();
            }
        }
    }

    @Override
    public void getAppointmentTipMsgSuccess(MsgResponse response) {
        showConfirmDialog(response.getTipMsg().getTitle());
        // The preference is written after the dialog is shown, whether or not the user confirms.
        writePreference("pref_key_video_appointment_shown", "shown");
    }

    MyTipDialog confirmDialog;

    private void showConfirmDialog(String msg) {
        confirmDialog = new MyTipDialog();
        DialogParams params = new DialogParams();
        params.setMsg(msg);
        params.setLeftBtnName("取消");
        params.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        params.setRightBtnName("确定申请");
        params.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the request for the event stored by handleAppointmentEvent, not for a
                // fresh one.
                videoAppointment(appointmentEvent);
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setDialogParams(params);
        confirmDialog.show(getChildFragmentManager(), "ConfirmDialog");
    }

    public void videoAppointment(AppointmentEvent appointmentEvent) {
        // The invite carries the target user's own house id and uid.
        InviteBoxBean bean = new InviteBoxBean();
        bean.setHouseId(appointmentEvent.getUserInfo().getHouseInfo().getHouseId());
        bean.setSendUid(appointmentEvent.getUserInfo().getBaseUserInfo().getUid());
        presenter.appointment(appointmentEvent.getUserInfo(), bean);
    }

    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        PermissionRequest request = new PermissionRequest();
        request.setPowerType(operationType);
        String token;
        if (MYApplication.getInstance().getLoginUser() != null) {
            token = MYApplication.getInstance().getLoginUser().getToken();
        } else {
            token = "i-am-visitor";
        }
        request.setToken(token);
        request.setToUid(appointmentEvent.getUserInfo().getBaseUserInfo().getUid());
        return request;
    }

    /**
     * 改变广场页面item 申请约会的状态
     */
    public void refreshSquareItemState(String uid) {
        // Flips the listed user's status: 0 becomes 1, and any other value becomes 0.
        UserInfo userInfo = adapter.findById(uid);
        if (userInfo != null) {
            int code = userInfo.getStatus().getAppointmentStatus();
            if (code == 0) {
                userInfo.getStatus().setAppointmentStatus(1);
            } else {
                userInfo.getStatus().setAppointmentStatus(0);
            }
            // The redraw is posted with runOnUiThread, so this method can be called from any
            // thread; it is skipped once the activity is gone or finishing.
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mHeaderAndFooterWrapper.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    @Override
    public void onGetAlipayWithhold(String url) {
        AlipayUtil.withhold(getActivity(), url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dismissAllowingStateLoss is used because onDestroy can run after state has been saved,
        // when a plain dismiss could throw.
        if(confirmDialog != null){
            confirmDialog.dismissAllowingStateLoss();
            confirmDialog = null;
        }
        // The listener is removed and the client stopped, so no further location report can call
        // loadData after the fragment is destroyed.
        mLocationClient.unRegisterLocationListener(myListener);
        mLocationClient.stop();
        myListener = null;
        mLocationClient = null;
    }

    private class MyLocationListener implements BDLocationListener {
        private final static String TAG = "MyLocationListener";

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Every report ends in loadData, a failed one too, using the current pullToRefresh and
            // isLoadMore; a failure leaves the earlier coordinates or the -1 markers in place.
            LogUtils.e(TAG, "LocType" + location.getLocType());
            //161: 网络定位结果
            if (location.getLocType() == 161) {
                LogUtils.e(TAG, "Latitude" + location.getLatitude());
                LogUtils.e(TAG, "Longitude" + location.getLongitude());
                mLatitude = location.getLatitude();
                mLongitude = location.getLongitude();

            } else {
                LogUtils.e(TAG, "定位失败");
            }
            loadData(pullToRefresh);
        }

    }
}
