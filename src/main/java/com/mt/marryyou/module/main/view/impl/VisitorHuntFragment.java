/*
 * Shows the match-hunting feed to a user who has not logged in. It loads recommendation pages with
 * a fixed visitor token and routes most interactions to a registration prompt. When the view is
 * created it starts a Baidu location client, and that client's listener stores coordinates and
 * triggers the first page load. buildRequest combines the gender preference, the coordinates and
 * the current page into the request the presenter sends. Pull-down returns to page one, while
 * pull-up goes through loadMore, which alternates between the register dialog and fetching the
 * next page; loadMore, onLoadedMore and showError share the isLoadMore flag and the page counter
 * and keep them in step.
 */
package com.mt.marryyou.module.main.view.impl;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.peltaza.R;
import com.mt.marryyou.executor.UIThread;
import com.mt.marryyou.module.gift.response.GiftsResponse;
import com.mt.marryyou.module.hunt.bean.HuoDong;
import com.mt.marryyou.module.hunt.event.ChatEvent;
import com.mt.marryyou.module.hunt.event.LikeUnlikeEvent;
import com.mt.marryyou.module.hunt.event.TopEvent;
import com.mt.marryyou.module.main.bean.Hunt;
import com.mt.marryyou.module.main.bean.HuntItem;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.main.event.RemoveFirstChatEvent;
import com.mt.marryyou.module.main.event.SpecPrefectrueItemClick;
import com.mt.marryyou.module.main.prsenter.HuntVisitorPresenter;
import com.mt.marryyou.module.main.response.ReasonResponse;
import com.mt.marryyou.module.main.view.HuntVisitorView;
import com.mt.marryyou.module.mine.event.VipPayEvent;
import com.mt.marryyou.module.msg.response.SetupHelloResponse;
import com.mt.marryyou.module.register.request.RecommendRequest;
import com.mt.marryyou.utils.AlipayUtil;
import com.mt.marryyou.utils.EventUtil;
import com.mt.marryyou.utils.Navigetor;
import com.selmetix.baselib.utils.LogUtils;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class VisitorHuntFragment extends BaseHuntFragment<HuntVisitorView, HuntVisitorPresenter> implements HuntVisitorView {

    public static VisitorHuntFragment getInstance() {
        return new VisitorHuntFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        iv_visitor_register.setVisibility(View.VISIBLE);
        tvTip.setVisibility(View.GONE);
        fab.setVisibility(View.GONE);
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setImageResource(R.drawable.mu_huodong_normal_icon);
        tvRight.setVisibility(View.VISIBLE);
        changeFilterIcon(true);
        // The same inherited listener is also installed as the list's scroll listener further
        // down, so the floating button and the list react to one scroll stream.
        layout_floating_action.attachToListView(contentView.getRefreshableView(), null, listener);
        // No load is requested directly here; the first loadData comes from the location callback,
        // which calls it whether or not a fix succeeded.
        myListener = new MyLocationListener();
        mLocationClient = new LocationClient(getActivity().getApplicationContext());
        mLocationClient.registerLocationListener(myListener);
        mLocationClient.start();
        contentView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting page makes buildRequest ask for the first page again.
                page = 1;
                loadData(1, true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Ignores a pull-up while a next-page request is in flight; isLoadMore is cleared
                // again in onLoadedMore or showError.
                if (!isLoadMore) {
                    loadMore(1);
                }
            }
        });
        contentView.setOnScrollListener(listener);
        mLayoutManager.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry shows the loading state and reloads with whatever page and coordinates are
                // currently stored.
                mLayoutManager.showLoading();
                loadData(1, false);
            }
        });
    }


    @OnClick({R.id.iv_visitor_register, R.id.layout_floating_action, R.id.tv_op, R.id.tv_right, R.id.tv_left})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_visitor_register:
                Navigetor.navigateToRegister(getActivity());
                // The host activity is finished so that going back from registration does not
                // return to the visitor feed.
                getActivity().finish();
                break;
            case R.id.layout_floating_action:
                showRegisterDialog();
                break;
            case R.id.tv_left:
                EventUtil.Activity.activityBtn(getActivity());
                Navigetor.navigateToHuoDongList(getActivity());
                tvLeft.setActivated(false);
                break;
            case R.id.tv_op:
                Navigetor.navigateToExplore(getActivity());
                break;
            case R.id.tv_right:
                showRegisterDialog();
                break;
        }
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // Both refresh modes use the same blocking waiting dialog, whatever pullToRefresh says.
        showWaitingDialog();
    }

    @Override
    public void onLoadedMore(Hunt hunt) {
        List<UserInfo> userInfos = hunt.getUserInfos();
        List<HuntItem> data = new ArrayList<HuntItem>();
        data.addAll(userInfos);
        // Cleared before the result is inspected, so an empty page still lets the next pull-up
        // through.
        isLoadMore = false;
        if (data != null) {
            if (data.isEmpty()) {
                ToastUtil.showToast(getActivity(), "暂无更多用户，请重置筛选条件");
            } else {
                // The online-status preference is applied to the adapter before the rows are
                // appended, so the new rows render with it.
                String canViewOnline = readPreference("view_online_status");
                adapter.setCanViewOnLine(canViewOnline);
                adapter.addAll(data);
            }
        }
        contentView.onRefreshComplete();
    }

    /**
     * Receives location results from the client started in onViewCreated and turns each one into a
     * feed reload.
     */
    private class MyLocationListener implements BDLocationListener {
        private static final String TAG = "MyLocationListener";

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            LogUtils.e(TAG, "LocType" + bdLocation.getLocType());
            // Coordinates are stored only when the location type equals 161; any other type logs a
            // failure and keeps the previous values, which start at -1.
            if (bdLocation.getLocType() == 161) {
                LogUtils.e(TAG, "Latitude" + bdLocation.getLatitude());
                LogUtils.e(TAG, "Longitude" + bdLocation.getLongitude());
                mLatitude = bdLocation.getLatitude();
                mLongitude = bdLocation.getLongitude();
            } else {
                LogUtils.e(TAG, "定位失败");
            }
            // Runs on every callback, so each location result reloads the feed through
            // buildRequest using the current page.
            loadData(1, true);
        }
    }

    /**
     * Activity-list results are ignored here; the left button opens a separate activity list
     * screen instead.
     */
    @Override
    public void loadHuoDongDataSuccess(ArrayList<HuoDong> list) {

    }

    @Override
    public void refreshLikeUnlike(LikeUnlikeEvent event) {
        showRegisterDialog();
    }

    @Override
    public void removeFirstChat(RemoveFirstChatEvent event) {

    }

    @Override
    public void chat(ChatEvent event) {
        showRegisterDialog();
    }

    @Override
    public void vipPaySuccess(VipPayEvent event) {

    }

    @Override
    public void loadChatHello() {

    }

    @Override
    public void loadChatHelloSuccess(SetupHelloResponse response) {

    }

    @Override
    public void topEvent(TopEvent event) {
        // Records the stick event, then hands off to the inherited permission check with the
        // "general" argument.
        EventUtil.Stick.apply_stick(getActivity());
        checkPermision("general", false);
    }

    @Override
    public void loadData(int from, boolean pullToRefresh) {
        // Both arguments are ignored: the page comes from the field, and isLoadMore tells the
        // presenter whether this is a next-page load.
        presenter.loadData(buildRequest(), isLoadMore);
    }

    @Override
    public void showError(String err) {
        dismissWaitingDialog();
        // Clears the in-flight flag and the pull indicator so a failed request does not block
        // later pulls. A failed page is requested again on the next pull-up.
        if (isLoadMore) {
            page--;
        }
        isLoadMore = false;
        contentView.onRefreshComplete();
        // This specific error code string opens the register dialog instead of showing a toast.
        if ("3291".equals(err)) {
            showRegisterDialog();
        } else {
            ToastUtil.showToast(getActivity(), err);
        }
    }

    private RecommendRequest buildRequest() {
        RecommendRequest recommendRequest = new RecommendRequest();
        // Every visitor request carries this fixed token instead of a user token.
        recommendRequest.setToken("i-am-visitor");
        String gender = readPreference("visitor_gender");
        // With no stored gender preference the request falls back to "0".
        if (TextUtils.isEmpty(gender)) {
            gender = "0";
        }
        recommendRequest.setGender(gender);
        // -1 marks "no fix yet", and coordinates are sent only when both are set. Before a
        // type-161 callback arrives, the request carries only token, gender, page and a page size
        // of 10.
        if (mLatitude != -1 && mLongitude != -1) {
            recommendRequest.setLatitude(mLatitude + "");
            recommendRequest.setLongitude(mLongitude + "");
        }
        recommendRequest.setPage(page);
        recommendRequest.setPageSize(10);
        return recommendRequest;
    }

    @Override
    public void loadMore(int from) {
        // Counts every pull-up that got past the in-flight guard. On pulls 1, 3 and 5 the dialog
        // is shown; on pulls 2, 4, 6 and every later pull the next page is fetched.
        showRegisterDialogCount++;

        if (showRegisterDialogCount == 1 || showRegisterDialogCount == 3 || showRegisterDialogCount == 5) {
            showRegisterDialog();
            // Posted to the UI thread so the refresh indicator is reset after the current pull-up
            // callback returns.
            UIThread.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    contentView.onRefreshComplete();
                }
            });
        } else {
            // page is advanced before the request, and showError steps it back if the request
            // fails.
            page++;
            isLoadMore = true;
            loadData(from, false);
        }
    }

    @Override
    public void onLoadDelReasonsSuccess(ReasonResponse response) {

    }

    @Override
    public void onLoseInterestSuccess(String msg) {

    }

    @Override
    public HuntVisitorPresenter createPresenter() {
        return new HuntVisitorPresenter();
    }

    @Override
    public void onLikeUnlike(UserInfo item) {
        showRegisterDialog();
    }

    @Override
    public void onDelUserClick(UserInfo userInfo, View view) {
        showRegisterDialog();
    }

    private BDLocationListener myListener;
    /**
     * Never reset in this class, not even by pull-down, so the 1/3/5 dialog pattern happens once
     * per fragment instance.
     */
    private int showRegisterDialogCount;
    private double mLatitude = -1;
    private double mLongitude = -1;
    private LocationClient mLocationClient = null;

    @Override
    public void onGetAlipayWithhold(String form) {
        AlipayUtil.withhold(getActivity(), form);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is unregistered before the client stops, and both references are dropped;
        // the listener would otherwise keep calling loadData on this destroyed fragment.
        mLocationClient.unRegisterLocationListener(myListener);
        mLocationClient.stop();//停止连接
        myListener = null;
        mLocationClient = null;
    }

    @Override
    public void handleSpecPrefectrueItemClick(SpecPrefectrueItemClick event) {
        showRegisterDialog();
    }

    @Override
    public void onReceiveGiftsSuccess(GiftsResponse giftsResponse) {

    }
}
