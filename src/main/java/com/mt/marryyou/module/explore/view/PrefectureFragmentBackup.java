/*
 * Shows a swipeable stack of user cards for one prefecture, identified by the pid argument, and
 * pages more users in from the presenter as cards are swiped away. onViewCreated reads the
 * arguments, advances the stored sort order, sets up the card stack and starts a location client.
 * The first location callback triggers the first-page load, so no users are requested before it
 * arrives. Paging state lives in page and isLoadMore, which dragRemove, loadMorePrefecturePeople,
 * the success callbacks and showError keep in step. The location client is stopped in onDestroy.
 */
package com.mt.marryyou.module.explore.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.mt.marryyou.module.explore.presenter.PrefecturePresenter;
import com.mt.marryyou.module.explore.request.HiRequest;
import com.mt.marryyou.module.explore.request.PrefectureRequest;
import com.mt.marryyou.module.explore.response.HiResponse;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.main.event.RemoveFirstChatEvent;
import com.mt.marryyou.utils.AlipayUtil;
import com.mt.marryyou.utils.Navigetor;
import com.selmetix.baselib.utils.LogUtils;
import com.selmetix.view.CardLayoutManager;
import com.selmetix.view.DragRecycleView;

import ezy.ui.layout.LoadingLayout;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.List;

public class PrefectureFragmentBackup extends BasePermissionFragment<PrefectureView, PrefecturePresenter> implements PrefectureView {
    public static final String ARGS_KEY_PID = "args_key_pid";
    public static final String ARGS_KEY_TITLE = "args_key_title";
    @BindView(R.id.loading_layout)
    LoadingLayout mLayoutManager;
    @BindView(R.id.recyclerView)
    DragRecycleView recyclerView;
    @BindView(R.id.prefecture_tip_layout)
    PrefectureTipLayout prefecture_tip_layout;
    @BindView(R.id.iv_pass)
    ImageView iv_pass;
    @BindView(R.id.iv_like)
    ImageView iv_like;
    CardLayoutManager layoutManager;
    StackAdapter mAdapter;

    private BDLocationListener myListener;
    private LocationClient mLocationClient = null;
    /**
     * -1.0 marks a missing fix; buildRequest sends coordinates only when both differ from -1.
     */
    private double mLatitude = -1.0;
    private double mLongitude = -1.0;
    /**
     * Order value sent with every request for this pid, read once per view creation from
     * preferences keyed by mPid.
     */
    private String prefectureOrder;
    /**
     * 1-based number of the page to request; reset to 1 for a fresh load and incremented before
     * each load-more.
     */
    private int page = 1;
    private String mPid;
    PopupWindow popupWindow;
    /**
     * True while a load-more request is in flight; it keeps dragRemove from starting a second one
     * and keeps the first-load dialog and layout switch from firing during background paging.
     */
    private boolean isLoadMore;
    /**
     * Set by the first location callback so later callbacks do not reload the list.
     */
    private boolean isLocation = false;

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(getActivity(), msg);
        // A failed load-more undoes its page increment, so the retry asks for the same page again;
        // for example, if page 2 fails, page drops back to 1 and the next load-more requests 2
        // again.
        if (isLoadMore) {
            isLoadMore = false;
            page--;
        }
        dismissWaitingDialog();
    }

    @NonNull
    @Override
    public PrefecturePresenter createPresenter() {
        return new PrefecturePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_explore_prefecture_backup;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading state stays until showLayoutLoading or showLayoutError switches it.
        mLayoutManager.showLoading();
        mPid = getArguments().getString(ARGS_KEY_PID);
        String title = getArguments().getString(ARGS_KEY_TITLE);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        // The value read now is used for this session's requests; recordOrder then stores the next
        // one for the following visit.
        prefectureOrder = readPreference(mPid, "1");
        recordOrder();
        initView();
        initLocationClient();
    }

    private void initView() {
        layoutManager = new CardLayoutManager(getActivity(),2);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new StackAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        layoutManager.setOnLayoutListener(new CardLayoutManager.OnLayoutListener() {
            @Override
            public void layoutFinish() {
                // The last child is treated as the top card and handed to the drag view so drags
                // act on it.
                View top = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                recyclerView.setTopView(top);
            }
        });

        recyclerView.setOnDragListener(new DragRecycleView.OnDragListener() {
            @Override
            public boolean onDown() {
                return true;
            }

            @Override
            public void onDrag(float translationX, float translationY) {
                // Dragging left highlights the pass button, dragging right highlights like, and a
                // centred card clears both; the offsets also drive the stacked-card layout.
                if (translationX < 0) {
                    iv_pass.setActivated(true);
                    iv_like.setActivated(false);
                } else if (translationX > 0) {
                    iv_pass.setActivated(false);
                    iv_like.setActivated(true);
                } else {
                    iv_pass.setActivated(false);
                    iv_like.setActivated(false);
                }
                layoutManager.updateLayout(translationX, translationY);
            }

            @Override
            public boolean onUp(float translationX, float translationY) {
                return true;
            }


            @Override
            public void onItemClick(View view) {
                LoginUser loginUser = MYApplication.getInstance().getLoginUser();
                // Visitors without a login get the register dialog instead of a profile; the
                // tapped view is not used, and the profile opened is always the adapter's first
                // item.
                if (loginUser == null) {
                    showRegisterDialog();
                } else {
                    Navigetor.navigateToTaProfile(getActivity(), mAdapter.getData(0));
                }
            }

            @Override
            public void dragRemove(boolean left) {
                // The swiped card is always the first adapter item, so it is removed from the data
                // and the layout is told the top view has gone before the buttons are cleared.
                // With one 20-user page, the fetch below starts when the sixteenth swipe leaves 4
                // cards.
                layoutManager.reset();
                mAdapter.remove(0);
                layoutManager.removeTopViewEnd();
                iv_pass.setActivated(false);
                iv_like.setActivated(false);
                // Fetch the next page when only a few cards remain
                if (mAdapter.getItemCount() <= 4 && !isLoadMore) {
                    loadMorePrefecturePeople();
                }
            }
        });
    }

    @OnClick({R.id.iv_pass, R.id.iv_like, R.id.tv_left})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_pass:
                // The buttons animate the top card off to the left or right instead of waiting for
                // a drag.
                recyclerView.onPerformLeftExitAnimation();
                break;
            case R.id.iv_like:
                recyclerView.onPerformRightExitAnimation();
                break;
            case R.id.tv_left:
                getActivity().finish();
                break;
        }
    }

    @Override
    public void handleClickDetailEvent(ClickDetailEvent event) {
        // Shows the about-me text of the top card, so it needs a non-empty adapter.
        showMoreInfoWindow(mAdapter.getData(0).getBaseUserInfo().getAboutMe());
    }

    private void initLocationClient() {
        myListener = new MyLocationListener();
        mLocationClient = new LocationClient(getActivity().getApplicationContext());
        mLocationClient.registerLocationListener(myListener);
        // Results arrive in MyLocationListener, which starts the first load.
        mLocationClient.start();
    }

    @Override
    public void showLayoutLoading() {
        // Only a first-page load switches the LoadingLayout to its content state; during paging
        // the stack is already visible.
        if (!isLoadMore) {
            mLayoutManager.showContent();
        }
    }

    @Override
    public void showLayoutError() {
        mLayoutManager.showError();
    }

    private class MyLocationListener implements BDLocationListener {

        private static final String TAG = "MyLocationListener";

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Only the first callback does anything, whatever its result.
            if (!isLocation) {
                isLocation = true;
                LogUtils.e(TAG, "LocType" + location.getLocType());
                // Coordinates are kept only for a network-based fix; any other result type leaves
                // them at -1, and the list loads without location.
                if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                    LogUtils.e(TAG, "Latitude" + location.getLatitude());
                    LogUtils.e(TAG, "Longitude" + location.getLongitude());
                    mLatitude = location.getLatitude();
                    mLongitude = location.getLongitude();
                } else {
                    LogUtils.e(TAG, "定位失败");
                }
                // The first load also runs when the fix fails, so the list never waits for a
                // second callback.
                loadPrefecturePeople();
            }

        }
    }

    private void recordOrder() {
        // Advances the stored order for this pid through 1 to 5 and then back to 1. For example, a
        // stored 5 is used now and 1 is stored for next time. A value outside 1 to 5 leaves the
        // preference unchanged, and a non-numeric value makes parseInt throw
        // NumberFormatException.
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
    public void onGetChargeSelectSuccess(String charge, String orderId) {

    }

    @Override
    public void onGetChargeSelectError(String msg) {

    }

    @Override
    public void onGetAlipayWithhold(String url) {
        AlipayUtil.withhold(getActivity(), url);
    }


    private void showMoreInfoWindow(String content) {
        // Each call builds a new full-screen popup with a white background and stores it in
        // popupWindow, which popupDismiss and isPopupShowing use. Touches outside it do not
        // dismiss it; only the close button does.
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
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.popupAnimationAlpha);
        popupWindow.setOutsideTouchable(false);
        ColorDrawable dw = new ColorDrawable(0xFFFFFFFF);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    private HiRequest buildHiRequest() {
        HiRequest request = new HiRequest();
        // Needs a logged-in user and at least one card, because the token comes from the login
        // user and the target uid from the top card.
        request.setToken(MYApplication.getInstance().getLoginUser().getToken());
        request.setApiVersion(MYApi.getApiVersion());
        request.setPid(mPid);
        request.setToUid(mAdapter.getData(0).getBaseUserInfo().getUid());
        return request;
    }

    @Override
    public void showLoading() {
        // The waiting dialog covers only first-page loads.
        if (!isLoadMore) {
            showWaitingDialog();
        }
    }

    @Override
    public void loadPrefecturePeople() {
        // A fresh load restarts at page 1 and clears any load-more flag.
        isLoadMore = false;
        page = 1;
        presenter.loadPrefecturePeople(buildRequest(), isLoadMore);
    }

    private PrefectureRequest buildRequest() {
        PrefectureRequest request = new PrefectureRequest();
        String token;
        String gender;
        LoginUser loginUser = MYApplication.getInstance().getLoginUser();
        // Visitors send a fixed visitor token and the gender stored in preferences under
        // visitor_gender.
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
        request.setOrder(prefectureOrder);
        request.setPage(page);
        // Twenty users per page; dragRemove asks for more once 4 or fewer remain.
        request.setPageSize(20);
        if (mLatitude != -1 && mLongitude != -1) {
            request.setLatitude(mLatitude + "");
            request.setLongitude(mLongitude + "");
        }
        return request;
    }

    @Override
    public void loadPrefecturePeopleSuccess(List<UserInfo> userInfoList) {
        // An empty first page leaves the adapter unchanged and shows no tip.
        if (!userInfoList.isEmpty()) {
            setDetailInfo(userInfoList.get(0));
            mAdapter.addAll(userInfoList);
            // The swipe tip shows only once: after the first non-empty load, the preference is set
            // so later loads skip it.
            if (TextUtils.isEmpty(readPreference("prefecture_tip_show"))) {
                prefecture_tip_layout.setVisibility(View.VISIBLE);
                writePreference("prefecture_tip_show", "shown");
            }
        }
        dismissWaitingDialog();
    }

    private void setDetailInfo(UserInfo userInfo) {
    }

    @Override
    public void loadMorePrefecturePeople() {
        // The page is bumped before the request is built, so the request carries the new number;
        // showError rolls it back on failure.
        page++;
        isLoadMore = true;
        presenter.loadPrefecturePeople(buildRequest(), isLoadMore);
    }

    @Override
    public void loadMorePrefecturePeopleSuccess(List<UserInfo> userInfos) {
        mAdapter.addAll(userInfos);
        // Clearing the flag lets the next dragRemove fetch another page.
        isLoadMore = false;
        dismissWaitingDialog();
    }

    @Override
    public void checkPermisionSuccess(String operationType) {
    }

    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        return null;
    }

    @Override
    public void sayHi() {
        presenter.sayHi(buildHiRequest());
    }

    @Override
    public void sayHiSuccess(HiResponse response) {
        dismissWaitingDialog();
    }

    @Override
    public void handleRemoveFirstChat(RemoveFirstChatEvent event) {
        // Marks the matching card as already talked to; an unknown uid is ignored.
        UserInfo userInfo = mAdapter.findById(event.getUid());
        if (userInfo != null) {
            userInfo.getStatus().setIsTalk(1);
        }
    }

    @Override
    public void handlePrefectureItemClickEvent(PrefectureItemClickEvent event) {
        // Opens the top card's profile without the visitor check that onItemClick makes.
        Navigetor.navigateToTaProfile(getActivity(), mAdapter.getData(0));
    }

    public static PrefectureFragment getInstance(String pid, String title) {
        // Packs pid and title under the same argument keys that onViewCreated reads.
        PrefectureFragment fragment = new PrefectureFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_KEY_PID, pid);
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
        // Returns false when no popup has been built yet.
        return popupWindow != null ? popupWindow.isShowing() : false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is unregistered before the client stops, and both references are then
        // dropped.
        mLocationClient.unRegisterLocationListener(myListener);
        mLocationClient.stop();
        myListener = null;
        mLocationClient = null;
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // A pull-to-refresh load shows no waiting dialog.
        if (!pullToRefresh) {
            showWaitingDialog();
        }
    }
}
