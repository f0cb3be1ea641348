/*
 * Shows a swipeable pager of users for one prefecture id, with a detail panel that describes the
 * user on the current page. Loading waits for the first location callback, which adds coordinates
 * to the request only when the fix is a network result. The presenter then fetches page 1, and it
 * fetches later pages when the last item is selected, using page and isLoadMore to track them.
 * While a swipe is in progress the panel fades, and 300 ms after the finger lifts it is refilled.
 * Each view creation reads and advances a per-pid rotating order value, which every request sends.
 */
package com.mt.marryyou.module.explore.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.peltaza.R;
import com.mt.marryyou.app.BasePermissionFragment;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.bean.LoginUser;
import com.mt.marryyou.common.request.PermissionRequest;
import com.mt.marryyou.module.explore.adapter.PrefecturePagerAdapter;
import com.mt.marryyou.module.explore.event.ClickDetailEvent;
import com.mt.marryyou.module.explore.event.PrefectureItemClickEvent;
import com.mt.marryyou.module.explore.presenter.PrefecturePresenter;
import com.mt.marryyou.module.explore.request.HiRequest;
import com.mt.marryyou.module.explore.request.PrefectureRequest;
import com.mt.marryyou.module.explore.response.HiResponse;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.main.event.RemoveFirstChatEvent;
import com.mt.marryyou.module.register.view.impl.Apply4CertActivity;
import com.mt.marryyou.utils.AlipayUtil;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.SystemUtil;
import com.selmetix.baselib.utils.LogUtils;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.List;

public class PrefectureFragment extends BasePermissionFragment<PrefectureView, PrefecturePresenter> implements PrefectureView, ViewPager.OnPageChangeListener, PrefecturePagerAdapter.OnItemClickListener {
    public static final String ARGS_KEY_PID = "args_key_pid";
    public static final String ARGS_KEY_TITLE = "args_key_title";
    @BindView(R.id.iv_animated)
    ImageView iv_animated;
    private BDLocationListener myListener;
    private LocationClient mLocationClient = null;
    /**
     * -1 means no fix yet; buildRequest leaves coordinates out while either value is still -1.
     */
    private double mLatitude = -1;
    private double mLongitude = -1;
    /**
     * 1-based page number; raised before a load-more request and lowered again by showError if
     * that request fails.
     */
    private int page = 1;
    /**
     * True while a load-more request is in flight; it blocks duplicate requests and tells
     * showError to undo the page increment.
     */
    private boolean isLoadMore;
    private PrefecturePagerAdapter mAdapter;
    @BindView(R.id.fancyCoverFlow)
    ViewPager fancyCoverFlow;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout ll_bottom_layout;
    @BindView(R.id.ll_detail_panel)
    RelativeLayout ll_content;

    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_desc_detail)
    TextView tv_desc_detail;
    @BindView(R.id.tv_name_age)
    TextView tv_name_age;
    @BindView(R.id.tv_abode)
    TextView tv_abode;
    @BindView(R.id.tv_plan_marry_time)
    TextView tv_plan_marry_time;
    @BindView(R.id.tv_high)
    TextView tv_high;
    @BindView(R.id.tv_constellation)
    TextView tv_constellation;
    @BindView(R.id.tv_annual_income)
    TextView tv_annual_income;
    @BindView(R.id.iv_hi)
    View iv_hi;
    @BindView(R.id.prefecture_tip_layout)
    PrefectureTipLayout prefecture_tip_layout;
    private String mPid;
    PopupWindow popupWindow;
    Handler mHandler = new Handler();
    /**
     * Index of the selected pager page, used for the detail panel, chat navigation and permission
     * requests.
     */
    private int mCurrentPosition;

    private SetDetailInfoRunnable setDetailInfoRunnable = new SetDetailInfoRunnable();
    /**
     * X of the last ACTION_DOWN, the base for the fade distance while dragging.
     */
    private float downX;
    private boolean clickItem;
    private long downTimestamp;
    private int screenWidth;
    /**
     * Order value read for this pid before recordOrder advances the stored one, so this visit
     * sends the value that was saved last time.
     */
    private String prefectureOrder;
    /**
     * Set by the first location callback so that later callbacks don't start another load.
     */
    private boolean isLocation = false;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_explore_prefecture_backup;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        screenWidth = SystemUtil.getScreenWidth(getActivity());
        mPid = getArguments().getString(ARGS_KEY_PID);
        // Default "1" on first visit; recordOrder then stores "2", so visits send 1, 2, 3, 4, 5, 1
        // in turn.
        prefectureOrder = readPreference(mPid, "1");
        recordOrder();
        //初始化底部介绍页面高度
        tv_desc.setMaxLines(3);
        iv_hi.setVisibility(View.INVISIBLE);
        // Posted so the bottom bar has been measured; before layout its height is zero.
        ll_bottom_layout.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null && !getActivity().isFinishing() && ll_bottom_layout != null) {
                    if (ll_bottom_layout != null) {
                        FrameLayout.LayoutParams bottomLp = (FrameLayout.LayoutParams) ll_bottom_layout.getLayoutParams();
                        int bottomHeight = ll_bottom_layout.getHeight();
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ll_content.getLayoutParams();
                        lp.topMargin = SystemUtil.getScreenWidth(getContext());
                        // The panel sits below a square area as tall as the screen width and takes
                        // the height left above the bottom bar and its margins. Example: on a
                        // 1080x1920 screen with a 200 px bar and 20 px margins, height =
                        // 1920-1080-200-20-20 = 600.
                        lp.height = SystemUtil.getScreenHeight(getContext()) - SystemUtil.getScreenWidth(getContext()) - bottomHeight - bottomLp.bottomMargin - bottomLp.topMargin;
                        // Hidden until the first page of users arrives or a touch ends.
                        ll_content.setVisibility(View.GONE);
                    }
                }
            }
        });

        initViewPager();
        initLocationClient();
    }

    private void initViewPager() {
        mAdapter = new PrefecturePagerAdapter(getActivity());
        fancyCoverFlow.setAdapter(mAdapter);
        fancyCoverFlow.setOnPageChangeListener(this);
        mAdapter.setOnItemClickListener(this);
        fancyCoverFlow.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                doViewPagerTouch(event);
                // Returning false leaves the event to the pager, so paging still works and this
                // listener only watches the gesture.
                return false;
            }
        });
    }

    private void doViewPagerTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                clickItem = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - downX);
                // Alpha falls linearly with horizontal drag. With screenWidth 1080, a 270 px drag
                // gives (1080-270)/1080 = 0.75, and a full-width drag gives 0.
                float percent = (screenWidth - dx) / screenWidth;
                ll_content.setAlpha(percent);
                break;
            case MotionEvent.ACTION_UP:
                ll_content.setVisibility(View.GONE);
                // The panel stays hidden and is refilled from mCurrentPosition after 300 ms, so it
                // shows the page selected by then.
                mHandler.postDelayed(setDetailInfoRunnable, 300);
                break;

        }
    }

    private void initLocationClient() {
        myListener = new MyLocationListener();
        mLocationClient = new LocationClient(getActivity().getApplicationContext());
        mLocationClient.registerLocationListener(myListener);
        // The first onReceiveLocation callback triggers the initial load; nothing is fetched
        // before it.
        mLocationClient.start();
    }


    /**
     * Advances the stored order for this pid one step in the cycle 1→2→3→4→5→1. A value outside
     * 1-5 leaves the preference unchanged, and a non-numeric value makes parseInt throw.
     */
    private void recordOrder() {
        switch (Integer.parseInt(prefectureOrder)) {
            case 1:
                writePreference(mPid, "2");
                break;
            case 2:
                writePreference(mPid, "3");
                break;
            case 3:
                writePreference(mPid, "4");
                break;
            case 4:
                writePreference(mPid, "5");
                break;
            case 5:
                writePreference(mPid, "1");
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPosition = position;
        // Refreshes the panel at once for the new page; then, if this is the last index per
        // getReallyCount, it asks for the next page.
        setDetailInfo(mAdapter.getData(position));
        if (mCurrentPosition == mAdapter.getReallyCount() - 1) {
            loadMorePrefecturePeople();
        }


    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onItemClick(int position) {
        // When hasAuthFeed is false the certification screen opens. Logged-out users get the
        // register dialog, and anyone else goes to the tapped user's profile.
        if (!hasAuthFeed()) {
            Apply4CertActivity.start(getActivity(), false);
        } else {
            LoginUser loginUser = MYApplication.getInstance().getLoginUser();
            if (loginUser == null) {
                showRegisterDialog();
            } else {
                clickItem = true;
                Navigetor.navigateToTaProfile(getActivity(), mAdapter.getData(position));
            }
        }

    }

    @Override
    public void onGetChargeSelectSuccess(String charge, String orderId) {

    }

    @Override
    public void onGetChargeSelectError(String msg) {

    }

    @Override
    public void onGetAlipayWithhold(String url) {
        AlipayUtil.withhold(getActivity(), url);
    }

    @Override
    public String getVipCode() {
        return "";
    }

    @OnClick(value = {R.id.iv_back, R.id.iv_hi, R.id.tv_desc_detail})
    public void onViewClick(View v) {
        // Of the bound views only iv_hi needs a logged-in user; back and the description link work
        // for visitors.
        if (v.getId() != R.id.iv_back && v.getId() != R.id.tv_desc_detail) {
            LoginUser loginUser = MYApplication.getInstance().getLoginUser();
            if (loginUser == null) {
                showRegisterDialog();
                return;
            }
        }
        switch (v.getId()) {
            case R.id.iv_back:
                getActivity().finish();

                break;
            case R.id.iv_hi:
                if (!hasAuthFeed()) {
                    Apply4CertActivity.start(getActivity(), false);
                } else {
                    // Starts the "chat" permission check; buildPermissionRequest and
                    // checkPermisionSuccess below supply the request and the success step.
                    checkPermision("chat", false);
                }

                break;
            case R.id.ll_detail_panel:
                Navigetor.navigateToTaProfile(getActivity(), mAdapter.getData(mCurrentPosition));
                break;
            case R.id.tv_desc_detail:
                showMoreInfoWindow(mAdapter.getData(mCurrentPosition).getBaseUserInfo().getAboutMe());
                break;
        }
    }

    /**
     * Shows the full about-me text in a full-screen popup over the activity's decor view. It is
     * kept in popupWindow so that the close button and back presses can dismiss it.
     */
    private void showMoreInfoWindow(String content) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_moreifno_layout, null, false);
        TextView tv = (TextView) view.findViewById(R.id.tv_content);
        tv.setText(content);
        View iv_moreinfo_close = view.findViewById(R.id.iv_moreinfo_close);
        iv_moreinfo_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.popupAnimationAlpha);
        popupWindow.setOutsideTouchable(false);
        // An opaque white background covers the page underneath.
        ColorDrawable dw = new ColorDrawable(0xFFFFFFFF);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private HiRequest buildHiRequest() {
        HiRequest request = new HiRequest();
        // getLoginUser() is dereferenced directly, so this needs a logged-in user.
        request.setToken(MYApplication.getInstance().getLoginUser().getToken());
        request.setApiVersion(MYApi.getApiVersion());
        request.setPid(mPid);
        request.setToUid(mAdapter.getData(0).getBaseUserInfo().getUid());
        return request;
    }



    @Override
    public void showError(String msg) {
        ToastUtil.showToast(getActivity(), msg);
        // If a load-more failed, this steps page back so the next attempt asks for the same page
        // again. It also clears the flag so that a later last-item selection can retry.
        if (isLoadMore) {
            page--;
            isLoadMore = false;
        }
        dismissWaitingDialog();
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }


    @Override
    public void showLayoutLoading() {

    }

    @Override
    public void showLayoutError() {

    }

    @Override
    public void loadPrefecturePeople() {
        // Resets paging and fetches page 1; the first location callback calls this.
        isLoadMore = false;
        page = 1;
        presenter.loadPrefecturePeople(buildRequest(), isLoadMore);
    }

    private PrefectureRequest buildRequest() {
        PrefectureRequest request = new PrefectureRequest();
        LoginUser loginUser = MYApplication.getInstance().getLoginUser();
        String token = "";
        String gender = "";
        // Visitors send a fixed visitor token and the gender saved under "visitor_gender";
        // logged-in users send their own token and gender.
        if (loginUser == null) {
            token = "i-am-visitor";
            gender = readPreference("visitor_gender");
        } else {
            token = loginUser.getToken();
            gender = loginUser.getGender() + "";
        }
        request.setToken(token);
        request.setGender(gender);
        request.setApiVersion(MYApi.getApiVersion());
        request.setPid(mPid);
        // Sends the order read in onViewCreated, not the advanced value stored by recordOrder.
        request.setOrder(prefectureOrder);
        request.setPage(page);
        // Page size is fixed at 20.
        request.setPageSize(20);
        // Coordinates are sent only after a network fix has set both fields.
        if (mLatitude != -1 && mLongitude != -1) {
            request.setLatitude(mLatitude + "");
            request.setLongitude(mLongitude + "");
        }
        return request;
    }


    @Override
    public void loadPrefecturePeopleSuccess(List<UserInfo> userInfoList) {
        // An empty first page leaves the panel and hi button hidden.
        if (!userInfoList.isEmpty()) {
            ll_content.setVisibility(View.VISIBLE);
            iv_hi.setVisibility(View.VISIBLE);
            setDetailInfo(userInfoList.get(0));
            fancyCoverFlow.setCurrentItem(0);
            mAdapter.addAll(userInfoList);

            // Shown only while the "prefecture_tip_show" preference is empty; it is written as
            // soon as the tip appears, so later loads don't show it again.
            if (TextUtils.isEmpty(readPreference("prefecture_tip_show"))) {
                prefecture_tip_layout.setVisibility(View.VISIBLE);
                writePreference("prefecture_tip_show", "shown");
            }

        }
        dismissWaitingDialog();
    }


    @Override
    public void loadMorePrefecturePeople() {
        // Returns while a previous load-more is pending, so page rises once per request.
        if (isLoadMore) {
            return;
        }
        page++;
        isLoadMore = true;
        presenter.loadPrefecturePeople(buildRequest(), isLoadMore);
    }

    @Override
    public void loadMorePrefecturePeopleSuccess(List<UserInfo> userInfoList) {
        // Appends the next page and clears the flag; visibility and position are left unchanged.
        mAdapter.addAll(userInfoList);
        isLoadMore = false;
        dismissWaitingDialog();
    }

    @Override
    public void sayHi() {
        presenter.sayHi(buildHiRequest());
    }

    @Override
    public void sayHiSuccess(HiResponse response) {
        dismissWaitingDialog();
    }

    private void setDetailInfo(UserInfo userInfo) {
        // A null user leaves the panel as it was.
        if (userInfo != null) {
            ll_content.setAlpha(1);
            tv_desc.setText(userInfo.getBaseUserInfo().getAboutMe());
            tv_name_age.setText(userInfo.getBaseUserInfo().getName() + " " + userInfo.getBaseUserInfo().getAge() + "岁");
            tv_plan_marry_time.setText("期望" + userInfo.getBaseUserInfo().getPlanMarryTime() + "结婚");
            tv_high.setText(userInfo.getBaseUserInfo().getHigh() + "cm");
            tv_constellation.setText(userInfo.getBaseUserInfo().getConstellation());
            tv_annual_income.setText("年收入:" + userInfo.getBaseUserInfo().getAnnualIncome());
            String abodeFull = userInfo.getBaseUserInfo().getAbode();
            // The part after the first dash is shown: "A-B" and "A-B-C" both give "B". "A-" splits
            // to ["A"] and gives "A", and "-" splits to an empty array and gives "".
            if (abodeFull.contains("-")) {
                String[] abodeArr = abodeFull.split("-");
                if (abodeArr.length > 1) {
                    tv_abode.setText(abodeArr[1]);
                } else {
                    tv_abode.setText(abodeArr.length > 0 ? abodeArr[0] : "");
                }
            } else {
                tv_abode.setText(userInfo.getBaseUserInfo().getAbode());
            }

            // Posted so the line count reflects the layout of the new text; the "more" link
            // appears only when getLineCount reports more than three lines.
            tv_desc.post(new Runnable() {
                @Override
                public void run() {
                    int lineCount = tv_desc.getLineCount();
                    tv_desc_detail.setVisibility(lineCount > 3 ? View.VISIBLE : View.GONE);
                }
            });

        }
    }

    @Override
    public void handleRemoveFirstChat(RemoveFirstChatEvent event) {
        // Marks the matching loaded user as already talked to (isTalk = 1); a uid not in the
        // adapter changes nothing.
        UserInfo userInfo = mAdapter.findById(event.getUid());
        if (userInfo != null) {
            userInfo.getStatus().setIsTalk(1);
        }
    }

    @Override
    public void handleClickDetailEvent(ClickDetailEvent event) {

    }

    @Override
    public void handlePrefectureItemClickEvent(PrefectureItemClickEvent event) {
        Navigetor.navigateToTaProfile(getActivity(), mAdapter.getData(0));
    }

    @NonNull
    @Override
    public PrefecturePresenter createPresenter() {
        return new PrefecturePresenter();
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // Pull-to-refresh loads show no blocking dialog.
        if (!pullToRefresh)
            showWaitingDialog();
    }

    @Override
    public void checkPermisionSuccess(String operationType) {
        // Opens chat with the user on the current page once the permission check succeeds.
        Navigetor.navigateToChat(getActivity(), mAdapter.getData(mCurrentPosition));
    }

    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        PermissionRequest permissionRequest = new PermissionRequest();
        permissionRequest.setPowerType(operationType);
        // Needs a logged-in user; onViewClick returns early for visitors on the hi path.
        permissionRequest.setToken(MYApplication.getInstance().getLoginUser().getToken());
        if (mCurrentPosition >= 0) {
            permissionRequest.setToUid(mAdapter.getData(mCurrentPosition).getBaseUserInfo().getUid());
        }
        return permissionRequest;
    }

    /**
     * Restores the detail panel after a swipe by refilling it for the current page and making it
     * visible and fully opaque.
     */
    class SetDetailInfoRunnable implements Runnable {

        @Override
        public void run() {
            setDetailInfo(mAdapter.getData(mCurrentPosition));
            ll_content.setVisibility(View.VISIBLE);
            ll_content.setAlpha(1);
        }


    }

    /**
     * Stores pid and title as fragment arguments; onViewCreated reads the pid back from them.
     */
    public static PrefectureFragment getInstance(String mPid, String title) {
        PrefectureFragment fragment = new PrefectureFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_KEY_PID, mPid);
        args.putString(ARGS_KEY_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    public void popupDismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public boolean isPopupShowing() {
        // False when no popup has been created yet.
        return popupWindow != null ? popupWindow.isShowing() : false;
    }

    /**
     * 实现实位回调监听
     */
    private class MyLocationListener implements BDLocationListener {
        private static final String TAG = "MyLocationListener";

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Only the first callback is handled; later fixes update nothing and trigger no
            // reload.
            if (!isLocation) {
                isLocation = true;
                //Receive Location
                LogUtils.e(TAG, "LocType" + location.getLocType());
                // 161: network location result
                if (location.getLocType() == 161) {
                    LogUtils.e(TAG, "Latitude" + location.getLatitude());
                    LogUtils.e(TAG, "Longitude" + location.getLongitude());
                    mLatitude = location.getLatitude();
                    mLongitude = location.getLongitude();
                } else {
                    // Any other result type still loads, just without coordinates.
                    LogUtils.e(TAG, "定位失败");
                }
                loadPrefecturePeople();
            }

        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering and stopping the client ends location callbacks once the fragment is
        // destroyed.
        mLocationClient.unRegisterLocationListener(myListener);
        mLocationClient.stop();
        myListener = null;
        mLocationClient = null;
    }
}
