/*
 * Shows a pull-to-refresh list of recommended users that grows by one user per pull. A Baidu
 * location report triggers loadData, and the presenter answers with loadDataSuccess, which shows
 * the first user and buffers the rest in mUnLookUsers. Each later pull moves the next buffered
 * user to the top of the adapter, or fetches the next page when the buffer is empty and handles it
 * in onLoadedMore. Header scroll and refresh-state callbacks resize an overlay and flip a pull
 * arrow. Visitors get a register dialog at 10 and 30 shown items, and error messages route to a
 * login dialog, permission handling or a toast.
 */
package com.mt.marryyou.module.register.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.internal.FlipLoadingLayout;
import com.handmark.pulltorefresh.library.internal.LoadingLayout;
import com.peltaza.R;
import com.mt.marryyou.app.BasePermissionFragment;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.request.PermissionRequest;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.register.adapter.RecommendAdapter;
import com.mt.marryyou.module.register.bean.Recommend;
import com.tencent.qcloud.suixinbo.dialog.DialogParams;
import com.mt.marryyou.module.register.dialog.MyTipDialog;
import com.mt.marryyou.module.register.dialog.RegisterDialogFragment;
import com.mt.marryyou.module.register.presenter.TodayRecommendPresenter;
import com.mt.marryyou.module.register.request.RecommendRequest;
import com.mt.marryyou.module.register.response.RegisterResponse;
import com.mt.marryyou.module.register.view.TodayRecommendView;
import com.mt.marryyou.utils.AlipayUtil;
import com.mt.marryyou.utils.EventUtil;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.SystemUtil;
import com.selmetix.baselib.utils.LogUtils;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The fragment is its own presenter view and also listens for list refresh, header scroll, header
 * refresh-state, item click and register-dialog callbacks; page, isLoadMore and mUnLookUsers are
 * the state these callbacks share.
 */
public class TodayRecommendFragment extends BasePermissionFragment<TodayRecommendView, TodayRecommendPresenter> implements TodayRecommendView, PullToRefreshBase.OnRefreshListener<ListView>,PullToRefreshBase.OnHeaderScrollChangeListener, LoadingLayout.OnRefreshStateChangeListener, AdapterView.OnItemClickListener, RegisterDialogFragment.RegisterListener {
    private static final String TAG = "TodayRecommendActivity";
    private static final String INTENT_FROM = "TodayRecommendActivity";
    public static final String ARGS_INTENT_FROM = "args_intent_from";
    /**
     * showError compares the error message with this value; on a match the message is parsed to an
     * int and handed to parsePermissionError.
     */
    private static final String VIP_DREDGE = "-10001";
    /**
     * An error message equal to this value makes showError open the login/register dialog instead
     * of a toast.
     */
    private static final String LOGIN_CODE = "3291";
    RecommendAdapter adapter;
    @BindView(R.id.rlv)
    PullToRefreshListView rlv;
    @BindView(R.id.layer)
    View layer;
    @BindView(R.id.tv_recommed_count)
    TextView tv_recommed_count;
    @BindView(R.id.pull_indicator)
    ImageView pull_indicator;
    @BindView(R.id.readCount)
    TextView readCount;
    @BindView(R.id.pull_channel_name)
    TextView tvTotalCount;
    @BindView(R.id.ll_recommend_tip)
    RecommendTipLayout ll_recommend_tip;
    @BindView(R.id.tv_request_recommend)
    TextView tv_request_recommend;

    /**
     * Created in init and released in onDestroy; its listener calls loadData on each location
     * report, so nothing loads until the first report arrives.
     */
    private LocationClient mLocationClient = null;
    private BDLocationListener myListener;

    /**
     * Passed to presenter.loadData with each request; onRefresh sets it to true before fetching a
     * further page.
     */
    private boolean isLoadMore = false;
    /**
     * Page number sent with each request; onRefresh increments it before a fetch and loadMoreError
     * decrements it, so a failed page is asked for again on the next pull.
     */
    private int page = 1;
    private String intentFrom = "";

    /**
     * -1 means no network fix yet; loadData sends coordinates only when both differ from -1.
     */
    private double mLatitude = -1;
    private double mLongitude = -1;


    @Override
    protected int getLayoutRes() {
        return R.layout.register_fragment_today_recommend;
    }


    @Override
    public TodayRecommendPresenter createPresenter() {
        return new TodayRecommendPresenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the tag stored by getInstance; without arguments intentFrom stays the empty
        // string.
        Bundle args = getArguments();
        if (args != null) {
            intentFrom = args.getString(ARGS_INTENT_FROM);
        }
        init();
    }

    private void init() {
        // The bg cover stays up and the list and overlay stay hidden until the first successful
        // load hides bg through mHandler.
        bg.setVisibility(View.VISIBLE);
        rlv.setVisibility(View.GONE);
        layer.setVisibility(View.GONE);
        myListener = new MyLocationListener();
        mLocationClient = new LocationClient(getActivity().getApplicationContext());
        if (MYApplication.getInstance().getLoginUser() != null) {
            Calendar ca = Calendar.getInstance();
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            // The value is the yyyyMMdd form of today followed by the user's token, stored under
            // "everyday"; visitors without a login user write nothing.
            String day = format.format(ca.getTime()) + MYApplication.getInstance().getLoginUser().getToken();
            writePreference("everyday", day);
        }
        // The overlay starts at zero height before any header scroll is reported.
        setupLayerParams(0);
        initAnimation();
        initListView();

        // The listener is registered before start and after the list is set up, because its
        // callback calls loadData, which needs the adapter and list in place for the response.
        mLocationClient.registerLocationListener(myListener);
        mLocationClient.start();
    }

    private static final int WHAT_SHOW_USERS = 1;

    /**
     * Builds the arrow flip pair used by the refresh-state callbacks: one turns from 0 to -180
     * degrees about the view's centre, the other back, each running linearly for
     * FLIP_ANIMATION_DURATION (150 ms); fillAfter keeps the arrow at the end angle.
     */
    private void initAnimation() {
        mRotateAnimation = new RotateAnimation(0, -180,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        mRotateAnimation.setInterpolator(ANIMATION_INTERPOLATOR);
        mRotateAnimation.setDuration(FLIP_ANIMATION_DURATION);
        mRotateAnimation.setFillAfter(true);

        mResetRotateAnimation = new RotateAnimation(-180, 0,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        mResetRotateAnimation.setInterpolator(ANIMATION_INTERPOLATOR);
        mResetRotateAnimation.setDuration(FLIP_ANIMATION_DURATION);
        mResetRotateAnimation.setFillAfter(true);

    }

    private Animation mRotateAnimation, mResetRotateAnimation;

    private void initListView() {
        mFootView = View.inflate(getActivity(), R.layout.recommend_pull_footer, null);
        mFootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        adapter = new RecommendAdapter(getActivity(), R.layout.register_item_recommend);
        adapter.setHasNavigationBar(SystemUtil.checkDeviceHasNavigationBar(getActivity()));


        // The footer is added before setAdapter, an order older ListView versions require;
        // removeFootView takes it off once more than one item is shown.
        addFootView();
        rlv.setAdapter(adapter);
        rlv.setOnHeaderScrollChangeListener(this);
        rlv.setOnRefreshListener(this);
        rlv.setOnItemClickListener(this);
        // Stores the absolute header offset in mRefreshPosition, which showNextItem writes to the
        // log.
        rlv.setOnRefreshPositionListener(new PullToRefreshBase.OnRefreshPositionListener() {
            @Override
            public void onRefreshPosition(float positionY) {
                mRefreshPosition = Math.abs(positionY);
            }
        });

        ((FlipLoadingLayout) rlv.getHeaderLayout()).setOnRefreshStateChangeListener(this);
    }

    private int mHeaderScrollY;

    /**
     * Sizes the layer overlay to the absolute header scroll, e.g. a scroll of -120 gives a
     * full-width layer 120 pixels high; the null check covers calls when layer is not bound.
     */
    private void setupLayerParams(int height) {
        mHeaderScrollY = Math.abs(height);
        LogUtils.e(TAG, "mHeaderScrollY:" + mHeaderScrollY);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        lp.height = Math.abs(height);
        if (layer != null) {
            layer.setLayoutParams(lp);
        }
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // A pull-to-refresh load shows no dialog; any other load shows the waiting dialog.
        if (pullToRefresh) {

        } else {
            showWaitingDialog();
        }
    }

    @Override
    public void checkPermisionSuccess(String operationType) {
        // Only the "recommend" operation goes on to the confirm dialog after a passed permission
        // check; any other type just closes the waiting dialog.
        if ("recommend".equals(operationType)) {
            showConfirmDialog();
        } else {
            dismissWaitingDialog();
        }
    }

    MyTipDialog tipDialog;

    private void showConfirmDialog() {
        // Any earlier tip dialog is dismissed first, so one confirm dialog is open at a time; its
        // confirm button calls requestRecommend before dismissing.
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        tipDialog = new MyTipDialog();

        DialogParams params = new DialogParams();
        params.setMsg("您确定要申请加入U选吗?");
        params.setLeftBtnName("取消");
        params.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
            }
        });
        params.setRightBtnName("确定");
        params.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestRecommend();
                tipDialog.dismiss();
            }
        });
        tipDialog.setDialogParams(params);
        tipDialog.show(getActivity().getSupportFragmentManager(), "MyTipDialog");
    }

    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        PermissionRequest request = new PermissionRequest();
        request.setPowerType(operationType);
        // Without a login user the request carries the placeholder token "i-am-visitor", the same
        // one loadData sends.
        if (MYApplication.getInstance().getLoginUser() == null) {
            request.setToken("i-am-visitor");
        } else {
            request.setToken(MYApplication.getInstance().getLoginUser().getToken());
        }
        return request;
    }

    /**
     * Stores the caller tag in the arguments bundle, which Android keeps when it recreates the
     * fragment; onViewCreated reads it back.
     */
    public static TodayRecommendFragment getInstance(String intentFrom) {
        TodayRecommendFragment fragment = new TodayRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_INTENT_FROM, intentFrom);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRegisterSuccess(RegisterResponse registerResponse) {
        super.onRegisterSuccess(registerResponse);
        // The hosting activity is closed once the base class has handled the successful
        // registration.
        getActivity().finish();
    }

    @Override
    public void likeUnLikeSuccess(UserInfo userInfo, boolean isLike) {

    }

    @Override
    public void likeUnLikeFailed(String msg) {

    }

    @Override
    public void likeEachOther(UserInfo item) {

    }

    @Override
    public void onGetAlipayWithhold(String url) {
        AlipayUtil.withhold(getActivity(), url);
    }

    /**
     * Builds a request for a page of 10 at the current page number; logged-in users send their
     * token and gender, visitors send the placeholder token and the saved visitor_gender
     * preference.
     */
    @Override
    public void loadData() {
        RecommendRequest recommendRequest = new RecommendRequest();
        if (MYApplication.getInstance().getLoginUser() != null) {
            recommendRequest.setToken(MYApplication.getInstance().getLoginUser().getToken());
            recommendRequest.setGender(MYApplication.getInstance().getLoginUser().getGender() + "");
        } else {
            recommendRequest.setToken("i-am-visitor");
            String visitorGender = readPreference("visitor_gender");
            if (TextUtils.isEmpty(visitorGender)) {
                // 游客未选择性别时使用默认值
                visitorGender = "0";
            }
            recommendRequest.setGender(visitorGender);
        }


        // Coordinates are added only after MyLocationListener has stored a network fix.
        if (mLatitude != -1 && mLongitude != -1) {
            recommendRequest.setLatitude(mLatitude + "");
            recommendRequest.setLongitude(mLongitude + "");
        }

        recommendRequest.setPage(page);
        recommendRequest.setPageSize(10);
        presenter.loadData(recommendRequest, isLoadMore);
    }

    @OnClick({R.id.back_to_b, R.id.tv_request_recommend})
    public void onViewClick(View view) {
        // Back opens main and finishes for logged-in users but opens the start screen without
        // finishing for visitors; the request button opens registration and finishes.
        switch (view.getId()) {
            case R.id.back_to_b:
                if (MYApplication.getInstance().getLoginUser() != null) {
                    Navigetor.navigateToMain(getActivity());
                    getActivity().finish();
                } else {
                    Navigetor.navigateToStart(getActivity());
                }
                break;
            case R.id.tv_request_recommend:
                Navigetor.navigateToRegister(getActivity());
                getActivity().finish();
                break;
        }
    }

    /**
     * Holds fetched users not yet shown; each pull moves its first element to the top of the
     * adapter, and an empty buffer makes onRefresh fetch the next page.
     */
    private List<UserInfo> mUnLookUsers;

    @Override
    public void loadDataSuccess(Recommend recommend) {
        // Resets the list to one user: the adapter is cleared, the batch is copied into the buffer
        // and only its first user is added, so readCount starts at 1.
        adapter.clear();
        String key = readPreference("recommend_tip_show");
        // The tip shows only while recommend_tip_show is empty; writing "shown" makes later loads
        // skip it.
        if (TextUtils.isEmpty(key)) {
            ll_recommend_tip.setVisibility(View.VISIBLE);
            writePreference("recommend_tip_show", "shown");
        }

        rlv.setVisibility(View.VISIBLE);
        layer.setVisibility(View.VISIBLE);
        // The copy lets the buffer be shrunk without touching the response list; a null list
        // leaves the buffer null until onLoadedMore creates one.
        mUnLookUsers = recommend.getUserInfos() != null ? new ArrayList<>(recommend.getUserInfos()) : null;
        tvTotalCount.setText(recommend.getRecommend_count() + "");
        tv_recommed_count.setText(getString(R.string.recommend_count, recommend.getRecommend_count() + ""));
        readCount.setText("1");
        if (mUnLookUsers != null && mUnLookUsers.size() >= 1) {
            UserInfo selectUser = mUnLookUsers.remove(0);
            adapter.add(0, selectUser);
        }

        // After a clear and one add there is at most one item, so the footer stays here until
        // showNextItem adds a second.
        if (adapter.getCount() > 1) {
            removeFootView();
        }

        rlv.onRefreshComplete();
        dismissWaitingDialog();

        // Hiding bg goes through the handler, so it runs after this callback returns, with the
        // list already visible.
        mHandler.sendEmptyMessage(WHAT_SHOW_USERS);
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    public void addFootView() {
        rlv.getRefreshableView().addFooterView(mFootView);
    }


    /**
     * A Handler built without a looper binds to the creating thread's looper; it ignores msg.what
     * and hides bg for any message, guarded for when bg is unbound.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (bg != null) {
                bg.setVisibility(View.GONE);
            }
        }
    };

    @BindView(R.id.bg)
    View bg;

    public void removeFootView() {
        // The count text is hidden together with the footer; the footer count check skips removal
        // when no footer is attached.
        tv_recommed_count.setVisibility(View.GONE);
        if (rlv.getRefreshableView().getFooterViewsCount() > 0) {
            rlv.getRefreshableView().removeFooterView(mFootView);
        }
    }

    @Override
    public void showError(String msg) {
        // Every branch ends the refresh and the waiting dialog below.
        if (LOGIN_CODE.equals(msg)) {
            DialogParams params = new DialogParams();
            params.setMsg("查看更多优质身份认证会员请登录");
            params.setLeftBtnName("登录");
            params.setLeftBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (errorDialog != null) {
                        errorDialog.dismiss();
                        EventUtil.Stroll.login(getActivity());
                        // Both buttons write INTENT_FROM under key_recommend_or_main and pass it
                        // as an extra to the screen they open.
                        writePreference("key_recommend_or_main", INTENT_FROM);
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.putExtra("LoginActivity", INTENT_FROM);
                        startActivity(intent);
                    }
                }
            });
            params.setRightBtnName("注册");
            params.setRightBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (errorDialog != null) {
                        errorDialog.dismiss();
                        EventUtil.Stroll.register(getActivity());
                        writePreference("key_recommend_or_main", INTENT_FROM);
                        Intent intent = new Intent(getActivity(), RegisterActivity.class);
                        intent.putExtra("RegisterActivity", INTENT_FROM);
                        startActivity(intent);
                    }
                }
            });
            showErrorDialog(params);
        } else if (VIP_DREDGE.equals(msg)) {
            // msg equals VIP_DREDGE here, so parsing gives -10001.
            parsePermissionError(Integer.parseInt(msg), false);
        } else {
            ToastUtil.showToast(getActivity(), msg);
        }
        dismissWaitingDialog();
        rlv.onRefreshComplete();
    }

    @Override
    public void loadMoreError() {
        // Undoes the increment from onRefresh, so the next pull asks for the same page again.
        page--;
    }

    MyTipDialog errorDialog;

    /**
     * Uses the child fragment manager, unlike showConfirmDialog, and sets the params after show is
     * called.
     */
    private void showErrorDialog(DialogParams dialogParams) {
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
        errorDialog = new MyTipDialog();
        errorDialog.show(getChildFragmentManager(), "MyTipDialog");
        errorDialog.setDialogParams(dialogParams);
    }

    /**
     * Adds the new page to the end of the buffer and shows its first user at the top; an empty or
     * null page only toasts and leaves page incremented, so the next pull asks for the page after
     * it.
     */
    @Override
    public void onLoadedMore(Recommend recommend) {
        if (recommend.getUserInfos() != null && !recommend.getUserInfos().isEmpty()) {
            tvTotalCount.setText(recommend.getRecommend_count() + "");
            if (mUnLookUsers != null) {
                mUnLookUsers.addAll(recommend.getUserInfos());
            } else {
                mUnLookUsers = new ArrayList<>(recommend.getUserInfos());
            }
            UserInfo selectUser = mUnLookUsers.remove(0);
            adapter.add(0, selectUser);
            // readCount follows the adapter size, e.g. 10 users shown before a page arrives makes
            // it 11.
            readCount.setText(adapter.getCount() + "");
        } else {
            ToastUtil.showToast(getActivity(), "没有更多啦！");
        }
        rlv.onRefreshComplete();
        dismissWaitingDialog();
    }

    @Override
    public void requestRecommend() {
        presenter.requestRecommend();
    }

    @Override
    public void onHeaderScrollChange(int scrollY) {
        // Keeps the overlay height equal to the current header pull distance.
        setupLayerParams(scrollY);
    }

    @Override
    public void pullToRefresh() {
        Log.e("TodayRecommed", "pullToRefreshImpl");
        // Now change the image back to the down arrow
        if (mRotateAnimation == pull_indicator.getAnimation()) {
            pull_indicator.startAnimation(mResetRotateAnimation);
        }
    }

    @Override
    public void refreshing() {
        Log.e("TodayRecommed", "refreshingImpl");
        pull_indicator.clearAnimation();
    }

    @Override
    public void releaseToRefresh() {
        Log.e("TodayRecommed", "releaseToRefreshImpl");
        // Flips the arrow to -180 degrees once the pull passes the release point.
        pull_indicator.startAnimation(mRotateAnimation);
    }

    @Override
    public void reset() {
        Log.e("TodayRecommed", "resetImpl");
        pull_indicator.clearAnimation();
    }

    /**
     * Counts profile opens since this fragment was created; each click writes the running total as
     * a string preference.
     */
    private int viewUserCount;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        viewUserCount++;
        writePreference("pref_key_view_user_count", viewUserCount + "");

        Navigetor.navigateToTaProfile(getActivity(), adapter.getItem(position));
    }


    /**
     * Each pull does one of three things: shows a register dialog, shows the next buffered user or
     * fetches the next page. For visitors the dialog opens when exactly 10 items are shown and
     * again at exactly 30, at most once each per instance. When the dialog opens, the refresh ends
     * without adding a user.
     */
    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        registerDialogShowing = false;
        if (MYApplication.getInstance().getLoginUser() == null) {
            if (!isFirstShown && adapter.getCount() == 10) {
                showRegisterDialog();
                isFirstShown = true;
                registerDialogShowing = true;
            }

            if (!isSecondShown && adapter.getCount() == 30) {
                showRegisterDialog();
                isSecondShown = true;
                registerDialogShowing = true;
            }
        }

        if (registerDialogShowing) {
            rlv.onRefreshComplete();
        } else {
            if (mUnLookUsers != null && mUnLookUsers.size() >= 1) {
                // showNextItem is posted to run after this refresh callback returns, not inside
                // it.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        showNextItem();
                    }
                });
            } else {
                // With the buffer empty, the next page is fetched and its answer is handled by
                // onLoadedMore; a failure rolls page back in loadMoreError.
                page++;
                isLoadMore = true;
                loadData();
            }
        }
    }


    /**
     * Needs a non-empty mUnLookUsers, which onRefresh checks before posting. Measures the next
     * user's item view at the list width with unbounded height, then inserts the user at the top,
     * updates readCount and ends the refresh.
     */
    public void showNextItem() {
        UserInfo selectUser = mUnLookUsers.remove(0);
        rlv.getRefreshableView().setScrollY(0);
        View convertView = adapter.prepareViewForItem(selectUser);
        // Size item
        convertView.measure(View.MeasureSpec.makeMeasureSpec(rlv.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec
                .UNSPECIFIED));
        final int itemHeight = convertView.getMeasuredHeight();
        LogUtils.e(TAG, "itemHeight:" + itemHeight + "-ScrollY:" + mRefreshPosition);

        rlv.getRefreshableView().setScrollY(0);
        adapter.add(0, selectUser);
        rlv.getRefreshableView().deferNotifyDataSetChanged();
        rlv.clearAnimation();
        readCount.setText(adapter.getCount() + "");
        rlv.onRefreshComplete();
        if (adapter.getCount() > 1) {
            removeFootView();
        }
    }

    /**
     * True only during a pull that opened the register dialog; reset at the start of each
     * onRefresh.
     */
    private boolean registerDialogShowing;


    /**
     * Each visitor threshold, 10 and 30 items, opens the register dialog at most once per fragment
     * instance.
     */
    private boolean isFirstShown;
    private boolean isSecondShown;

    /**
     * The Interpolator to use for the animations
     */
    static final Interpolator ANIMATION_INTERPOLATOR = new LinearInterpolator();
    /**
     * The duration for the flip animation
     */
    static final int FLIP_ANIMATION_DURATION = 150;
    View mFootView;

    private float mRefreshPosition;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is unregistered and the client stopped so location reports stop reaching
        // MyLocationListener once the fragment is destroyed.
        mLocationClient.unRegisterLocationListener(myListener);
        mLocationClient.stop();
        myListener = null;
        mLocationClient = null;
    }

    /**
     * Only network-based fixes update the coordinates, and any other type is logged as a failure.
     * loadData runs on every report either way, so a failed fix still loads recommendations, using
     * earlier coordinates if any.
     */
    private class MyLocationListener implements BDLocationListener {
        private static final String TAG = "MyLocationListener";

        @Override
        public void onReceiveLocation(BDLocation location) {
            LogUtils.e(TAG, "LocType" + location.getLocType());
            if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                LogUtils.e(TAG, "Latitude" + location.getLatitude());
                LogUtils.e(TAG, "Longitude" + location.getLongitude());

                mLatitude = location.getLatitude();
                mLongitude = location.getLongitude();
            } else {
                LogUtils.e(TAG, "定位失败");
            }
            loadData();
        }
    }

}
