/*
 * Shows the people of one prefecture as a stack of swipeable cards and reacts to likes, passes and
 * a join request from the header. The prefecture id and title arrive as arguments through
 * getInstance. onViewCreated sets up the card view and starts a Baidu location client, and the
 * first location callback triggers the first page load through the presenter. Swiping removes the
 * top card, prefetches the next page when few cards remain, and on a right swipe runs the "like"
 * permission check before the presenter likes that card. The page counter, the pending-load flag,
 * the coordinates and the last swiped card are fields shared across these callbacks.
 */
package com.mt.marryyou.module.explore.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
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
import com.mt.marryyou.module.explore.adapter.StackAdapter;
import com.mt.marryyou.module.explore.event.ClickDetailEvent;
import com.mt.marryyou.module.explore.event.PrefectureItemClickEvent;
import com.mt.marryyou.module.explore.presenter.SpecPrefecturePresenter;
import com.mt.marryyou.module.explore.request.HiRequest;
import com.mt.marryyou.module.explore.request.PrefectureRequest;
import com.mt.marryyou.module.explore.response.HiResponse;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.main.event.RemoveFirstChatEvent;
import com.mt.marryyou.module.mine.VipPackageActivity;
import com.tencent.qcloud.suixinbo.dialog.DialogParams;
import com.mt.marryyou.module.register.dialog.MyTipDialog;
import com.mt.marryyou.utils.AlipayUtil;
import com.mt.marryyou.utils.LoadingDialogHelper;
import com.mt.marryyou.utils.Navigetor;
import com.selmetix.baselib.utils.LogUtils;
import com.selmetix.view.CardLayoutManager;
import com.selmetix.view.DragRecycleView;

import ezy.ui.layout.LoadingLayout;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecialPrefectureFragment extends BasePermissionFragment<SpecPrefectureView, SpecPrefecturePresenter> implements SpecPrefectureView {

    /**
     * Confirmation dialog built by showConfirmDialog; any earlier one is dismissed before a new
     * one replaces it.
     */
    MyTipDialog tipDialog;

    public static final String ARGS_KEY_PID = "args_key_pid";
    public static final String ARGS_KEY_TITLE = "args_key_title";
    /**
     * The three type constants are chosen from the pid in onViewCreated and decide what
     * checkPermisionSuccess does for "recommend".
     */
    public static final int TYPE_NEW = 0;
    public static final int TYPE_VIP = 1;
    public static final int TYPE_HOT = 2;

    @BindView(R.id.recyclerView)
    DragRecycleView recyclerView;
    @BindView(R.id.iv_like)
    ImageView iv_like;
    @BindView(R.id.iv_pass)
    ImageView iv_pass;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * This is a LoadingLayout, not a RecyclerView layout manager; it switches the screen between
     * loading, content, empty and error states.
     */
    @BindView(R.id.loading_layout)
    LoadingLayout mLayoutManager;
    @BindView(R.id.prefecture_tip_layout)
    PrefectureTipLayout prefecture_tip_layout;
    @BindView(R.id.ll_bottom_layout)
    View ll_bottom_layout;

    StackAdapter mAdapter;
    CardLayoutManager layoutManager;
    /**
     * Card most recently removed by a drag; it is the target uid of the permission request and the
     * user passed to the presenter's like call.
     */
    private UserInfo currentClickItem;

    PopupWindow popupWindow;
    private String mPid;

    private LocationClient mLocationClient = null;
    private BDLocationListener myListener;
    /**
     * -1 marks "no fix yet"; buildRequest sends coordinates only when both fields differ from -1.
     */
    private double mLatitude = -1;
    private double mLongitude = -1;
    /**
     * Page of the current request; it is raised before a load-more and lowered again in showError
     * if that load-more fails.
     */
    private int page = 1;
    /**
     * True while a next-page request is pending; it blocks duplicate prefetches and keeps the
     * full-screen loading view hidden.
     */
    private boolean isLoadMore;
    /**
     * Makes sure only the first location callback triggers the initial load.
     */
    private boolean isLocation = false;

    private int mType;
    /**
     * Sent as the order field of every list request and read by recordOrder.
     */
    private String prefectureOrder;
    private boolean dontShowLoading;

    /**
     * Stores pid and title in the argument bundle so onViewCreated can read them back.
     */
    public static SpecialPrefectureFragment getInstance(String pid, String title) {
        SpecialPrefectureFragment fragment = new SpecialPrefectureFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_KEY_PID, pid);
        args.putString(ARGS_KEY_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Besides the toast, a failed load-more rolls the page back: if page 3 failed, page returns to
     * 2, so the next prefetch asks for 3 again.
     */
    @Override
    public void showError(String msg) {
        ToastUtil.showToast(getActivity(), msg);
        if (isLoadMore) {
            isLoadMore = false;
            page--;
        }
        dismissWaitingDialog();
        LoadingDialogHelper.hideOpLoading();
    }

    @NonNull
    @Override
    public SpecPrefecturePresenter createPresenter() {
        return new SpecPrefecturePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_explore_special_prefecture;
    }

    /**
     * The loading state is shown before anything else so the screen is never blank while location
     * and the first page are pending.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLayoutManager.showLoading();
        mPid = getArguments().getString(ARGS_KEY_PID);
        String title = getArguments().getString(ARGS_KEY_TITLE);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        // Pid "1" maps to TYPE_NEW with the header button hidden, "2" to TYPE_VIP and "3" to
        // TYPE_HOT with it shown; any other pid keeps mType at 0, which equals TYPE_NEW.
        if (mPid.equals("1")) {
            tvRight.setVisibility(View.GONE);
            mType = TYPE_NEW;
        } else if (mPid.equals("2")) {
            tvRight.setVisibility(View.VISIBLE);
            mType = TYPE_VIP;
        } else if (mPid.equals("3")) {
            tvRight.setVisibility(View.VISIBLE);
            mType = TYPE_HOT;
        }
        // Text and colour are set for every pid, even when the button is hidden.
        tvRight.setText("申请加入");
        tvRight.setTextColor(getResources().getColor(R.color.gold));
        // The adapter must exist before location starts, because the location callback triggers
        // the load whose success fills mAdapter.
        initView();
        initLocationClient();
    }

    private void initView() {
        layoutManager = new CardLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);

        mAdapter = new StackAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);

        // Runs after every layout pass, so after a card is removed the drag target moves to the
        // new top card, which is the last child because later children are drawn above earlier
        // ones.
        layoutManager.setOnLayoutListener(new CardLayoutManager.OnLayoutListener() {
            @Override
            public void layoutFinish() {
                View top = recyclerView.getChildAt(recyclerView.getChildCount() - 1); // 获取顶部的view.
                recyclerView.setTopView(top);//设置顶部view用以滑动和显示隐藏对应的图片
            }
        });

        recyclerView.setOnDragListener(new DragRecycleView.OnDragListener() {
            @Override
            public void onDrag(float dx, float dy) {
                // The sign of dx picks the highlighted button: a drag of dx = -12 lights pass, a
                // positive dx lights like, and zero clears both.
                if (dx < 0) {
                    iv_pass.setActivated(true);
                    iv_like.setActivated(false);
                } else if (dx > 0) {
                    iv_pass.setActivated(false);
                    iv_like.setActivated(true);
                } else {
                    iv_pass.setActivated(false);
                    iv_like.setActivated(false);
                }
                layoutManager.updateLayout(dx, dy); //处理滑动事件
            }

            @Override
            public void onItemClick(View view) {

                LoginUser loginUser = MYApplication.getInstance().getLoginUser();

                if (loginUser == null) {
                    showRegisterDialog();
                    return;
                }

                Navigetor.navigateToTaProfile(getActivity(), mAdapter.getData(0));
            }

            @Override
            public void dragRemove(boolean isLeftDrag) {
                layoutManager.reset();
                currentClickItem = mAdapter.remove(0);
                layoutManager.removeTopViewEnd();
                iv_pass.setActivated(false);
                iv_like.setActivated(false);
                if (mAdapter.getItemCount() <= 4 && !isLoadMore) {
                    loadMorePrefecturePeople();
                }
                if (!isLeftDrag) {
                    // 右边滑动,喜欢
                    checkPermision("like", false);
                }
            }

            @Override
            public boolean onDown() {
                return true;
            }

            @Override
            public boolean onUp(float dx, float dy) {
                boolean moving = true;

                if (dx > 0) {// 向右滑动
                    int availableCount = getAvailableCount();
                    if (availableCount <= 0) {
                        ToastUtil.showToast(getContext(), "您的心动机会已用完");
                        moving = false;
                    }
                }

                return moving;
            }
        });

    }

    @OnClick({R.id.iv_like, R.id.iv_pass, R.id.tv_right, R.id.tv_left})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_pass:
                if (mAdapter.getItemCount() > 0) {
                    recyclerView.onPerformLeftExitAnimation();
                }
                break;
            case R.id.iv_like:

                if (mAdapter.getItemCount() > 0) {
                    int availableCount = getAvailableCount();
                    if (availableCount > 0) {
                        recyclerView.onPerformRightExitAnimation();
                    } else {
                        ToastUtil.showToast(getContext(), "您的心动机会已用完");
                    }
                }
                break;
            case R.id.tv_right:
                LoadingDialogHelper.showOpLoading(getActivity());
                checkPermision("recommend", false);
                break;
            case R.id.tv_left:
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showVipDialog(String errMsg) {
        VipPackageActivity.start(getActivity());
    }

    @Override
    public String getVipCode() {
        return "";
    }

    /**
     * Parameters for presenter.checkIsVip, used only for the VIP prefecture type.
     */
    private Map<String, String> buildCheckIsVipParams() {
        Map<String, String> params = new HashMap<>();
        params.put("view_type", "1");
        return params;
    }

    /**
     * Reads the "like_available" preference as text; a missing or non-numeric value makes parseInt
     * throw, and the method then returns 0.
     */
    private int getAvailableCount() {
        int availableCount = 0;
        try {
            String avaiableCount = readPreference("like_available", "");
            availableCount = Integer.parseInt(avaiableCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return availableCount;
    }

    @Override
    public void handleClickDetailEvent(ClickDetailEvent event) {
        showMoreInfoWindow(mAdapter.getData(0).getBaseUserInfo().getAboutMe());
    }

    @Override
    public void showLayoutError() {
        mLayoutManager.showError();
    }

    @Override
    public void showLayoutLoading() {
        if (!isLoadMore) {
            mLayoutManager.showLoading();
        }
    }


    /**
     * The listener is kept in a field so onDestroy can unregister it from the same client.
     */
    private void initLocationClient() {
        myListener = new MyLocationListener();
        mLocationClient = new LocationClient(getActivity().getApplicationContext());
        mLocationClient.registerLocationListener(myListener);
        mLocationClient.start();

    }

    @Override
    public void onGetChargeSelectSuccess(String chargeData, String orderId) {

    }

    @Override
    public void onGetChargeSelectError(String errMsg) {

    }

    @Override
    public void onGetAlipayWithhold(String params) {
        AlipayUtil.withhold(getActivity(), params);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showLoading(boolean isLoadMore) {

    }

    @Override
    public void loadPrefecturePeople() {
        isLoadMore = false;
        page = 1;
        presenter.loadPrefecturePeople(buildRequest(), isLoadMore);
    }

    /**
     * Visitors send a fixed token and the gender from the "visitor_gender" preference; logged-in
     * users send their token and gender as text. Pages hold 10 people, and coordinates are added
     * only after a location fix.
     */
    private PrefectureRequest buildRequest() {
        PrefectureRequest request = new PrefectureRequest();

        String token;
        String gender;

        LoginUser loginUser = MYApplication.getInstance().getLoginUser();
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
        request.setPage(page);
        request.setPid(mPid);
        request.setOrder(prefectureOrder);
        request.setPageSize(10);
        if (mLatitude != -1 && mLongitude != -1) {
            request.setLatitude(mLatitude + "");
            request.setLongitude(mLongitude + "");
        }
        return request;
    }

    @Override
    public void loadPrefecturePeopleSuccess(List<UserInfo> userInfoList) {
        if (!userInfoList.isEmpty()) {
            ll_bottom_layout.setVisibility(View.VISIBLE);
            mLayoutManager.showContent();
            setDetailInfo(userInfoList.get(0));
            mAdapter.addAll(userInfoList);

            if (TextUtils.isEmpty(readPreference("prefecture_tip_show"))) {
                writePreference("prefecture_tip_show", "shown");
            }
        } else {
            mLayoutManager.showEmpty();
            ll_bottom_layout.setVisibility(View.GONE);
        }
        dismissWaitingDialog();
    }

    @Override
    public void loadMorePrefecturePeople() {
        page++;
        isLoadMore = true;
        presenter.loadPrefecturePeople(buildRequest(), isLoadMore);
        Log.e("Prefecture", "loadMorePrefecturePeople-page:" + page);
    }

    @Override
    public void loadMorePrefecturePeopleSuccess(List<UserInfo> userInfos) {
        mAdapter.addAll(userInfos);
        isLoadMore = false;
        dismissWaitingDialog();
        Log.e("Prefecture", "loadMorePrefecturePeopleSuccess-userInfos:" + userInfos.size());
    }

    @Override
    public void sayHi() {
        presenter.sayHi(buildHiRequest());

    }

    @Override
    public void sayHiSuccess(HiResponse hiResponse) {
        dismissWaitingDialog();
    }

    private void setDetailInfo(UserInfo userInfo) {

    }

    @Override
    public void handleRemoveFirstChat(RemoveFirstChatEvent event) {
        UserInfo userInfo = mAdapter.findById(event.getUid());
        if (userInfo != null) {
            userInfo.getStatus().setIsTalk(1);
        }
    }

    @Override
    public void handlePrefectureItemClickEvent(PrefectureItemClickEvent event) {
        Navigetor.navigateToTaProfile(getActivity(), mAdapter.getData(0));
    }

    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        PermissionRequest permissionRequest = new PermissionRequest();
        permissionRequest.setPowerType(operationType);
        permissionRequest.setToken(MYApplication.getInstance().getLoginUser().getToken());
        if (currentClickItem != null) {
            permissionRequest.setToUid(currentClickItem.getBaseUserInfo().getUid());
        }
        return permissionRequest;
    }

    @Override
    public void checkPermisionSuccess(String operationType) {
        if ("recommend".equals(operationType)) {
            switch (mType) {
                case TYPE_VIP:
                    LoadingDialogHelper.showOpLoading(getActivity());
                    presenter.checkIsVip(buildCheckIsVipParams());
                    break;
                case TYPE_HOT:
                    requestRecommend();
                    break;
            }
        } else if (operationType.equals("like")) {
            presenter.onLikeUnlike(currentClickItem);
        }

        LoadingDialogHelper.hideOpLoading();
    }

    /**
     * On confirm, the recommend request is sent before the dialog closes; cancel only closes it.
     */
    private void showConfirmDialog() {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        tipDialog = new MyTipDialog();
        DialogParams params = new DialogParams();
        params.setMsg("您确定要申请加入吗?");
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

    /**
     * Shows the operation spinner, then asks the presenter for the recommendation.
     */
    private void requestRecommend() {
        LoadingDialogHelper.showOpLoading(getActivity());
        presenter.requestRecommend();
    }

    /**
     * Targets the top card's uid and the current pid, with the logged-in user's token.
     */
    private HiRequest buildHiRequest() {
        HiRequest request = new HiRequest();
        request.setToken(MYApplication.getInstance().getLoginUser().getToken());
        request.setApiVersion(MYApi.getApiVersion());
        request.setPid(mPid);
        request.setToUid(mAdapter.getData(0).getBaseUserInfo().getUid());
        return request;
    }


    /**
     * The popup is kept in a field so its close button, popupDismiss and isPopupShowing can reach
     * it; outside touches do not close it.
     */
    private void showMoreInfoWindow(String moreinfo) {

        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_moreifno_layout, null, false);

        TextView tv = (TextView) popupView.findViewById(R.id.tv_content);
        tv.setText(moreinfo);
        View iv_moreinfo_close = popupView.findViewById(R.id.iv_moreinfo_close);
        iv_moreinfo_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // 创建全屏的PopupWindow实例
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 动画效果
        popupWindow.setAnimationStyle(R.style.popupAnimationAlpha);
        // 设置PopupWindow外部区域是否可触摸
        popupWindow.setOutsideTouchable(false);
        //设置PopupWindow的背景
        ColorDrawable dw = new ColorDrawable(Color.WHITE);
        popupWindow.setBackgroundDrawable(dw);
        // 设置好参数之后再show
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }


    /**
     * Rotates the order through 1, 2, 3, 4, 5 and back to 1, storing the next value under the pid
     * key: a current order of "3" writes "4". Values outside 1 to 5 write nothing.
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

    /**
     * Does nothing when no popup has been created yet.
     */
    public void popupDismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Returns false when no popup has been created.
     */
    public boolean isPopupShowing() {
        return popupWindow != null ? popupWindow.isShowing() : false;
    }

    @Override
    public void likeUnLikeSuccess(UserInfo userInfo, boolean isLike) {

    }

    @Override
    public void likeUnLikeFailed(String errMsg) {

    }

    @Override
    public void likeEachOther(UserInfo item) {

    }

    private class MyLocationListener implements BDLocationListener {
        private static final String TAG = "MyLocationListener";

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (!isLocation) {
                isLocation = true;
                LogUtils.e(TAG, "LocType" + location.getLocType());
                // 161: 网络定位成功
                if (location.getLocType() == 161) {
                    LogUtils.e(TAG, "Latitude" + location.getLatitude());
                    LogUtils.e(TAG, "Longitude" + location.getLongitude());
                    mLatitude = location.getLatitude();
                    mLongitude = location.getLongitude();
                } else {
                    LogUtils.e(TAG, "定位失败");
                }
                loadPrefecturePeople();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mLocationClient.unRegisterLocationListener(myListener);
        mLocationClient.stop();
        myListener = null;
        mLocationClient = null;
    }
}
