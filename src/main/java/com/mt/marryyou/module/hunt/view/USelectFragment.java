/*
 * Shows a pull-to-refresh list of recommended users, paged ten at a time through
 * TodayRecommendPresenter, where a row opens a profile or toggles a like. The first load is driven
 * by the Baidu location callback, which runs loadData whether or not a fix arrived, so coordinates
 * are sent only when one did. Pull-down resets to page one and is answered by loadDataSuccess,
 * while pull-up advances the page and is answered by onLoadedMore or loadMoreError. A like passes
 * the base class permission check and resumes in checkPermisionSuccess, while an unlike goes
 * straight to the presenter.
 */
package com.mt.marryyou.module.hunt.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peltaza.R;
import com.mt.marryyou.app.BaseLikeFragment;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.request.PermissionRequest;
import com.mt.marryyou.module.hunt.event.USelectLikeEvent;
import com.mt.marryyou.module.main.adapter.HuntUsersAdapter;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.register.bean.Recommend;
import com.tencent.qcloud.suixinbo.dialog.DialogParams;
import com.mt.marryyou.module.register.dialog.MyTipDialog;
import com.mt.marryyou.module.register.presenter.TodayRecommendPresenter;
import com.mt.marryyou.module.register.request.RecommendRequest;
import com.mt.marryyou.module.register.view.TodayRecommendView;
import com.mt.marryyou.utils.AlipayUtil;
import com.mt.marryyou.utils.Navigetor;
import com.selmetix.baselib.utils.LogUtils;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class USelectFragment extends BaseLikeFragment<TodayRecommendView, TodayRecommendPresenter> implements TodayRecommendView, PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemClickListener, HuntUsersAdapter.OnLikeUnlikeClickListener {


    //定位相关
    private BDLocationListener myListener;
    private View authView;
    private LocationClient mLocationClient = null;

    /**
     * Tells the presenter whether the current request is a pull-up; the two refresh callbacks set
     * it before each loadData call.
     */
    private boolean isLoadMore = false;
    /**
     * One-based page index: pull-down resets it to 1, pull-up increments it before loading, and
     * loadMoreError steps it back. A failed pull-up for page 3 therefore leaves it at 2, and the
     * next pull-up asks for page 3 again.
     */
    private int page = 1;

    /**
     * Time in milliseconds of the last accepted row click, used by onItemClick to drop clicks that
     * follow within 500 ms.
     */
    private long itemClickTime = 0;
    /**
     * Error message value that showError treats as a permission error code instead of toast text;
     * its number is parsed and handed to parsePermissionError.
     */
    private static final String VIP_DREDGE = "-10001";
    @BindView(R.id.rlv)
    PullToRefreshListView rlv;

    HuntUsersAdapter mAdapter;
    UserInfo currentClickItem;
    MyTipDialog tipDialog;
    /**
     * -1 marks that no location has arrived yet, for both coordinates. loadData sends them only
     * when neither is -1, and the location listener overwrites them on a network fix.
     */
    private double mLatitude = -1;
    private double mLongitude = -1;

    @Override
    protected int getLayoutRes() {
        return R.layout.hunt_fragment_uselect;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }


    /**
     * Location is configured first, but the listener is registered and the client started only
     * after initListView, because the callback calls loadData and its reply fills mAdapter.
     */
    private void initView() {
        //定位功能初始化配置
        myListener = new MyLocationListener(this);
        mLocationClient = new LocationClient(getActivity().getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);

        // For a logged-in user, stores under the everyday key the current day formatted as
        // yyyyMMdd, immediately followed by the token: eight digits, then the token string.
        if (MYApplication.getInstance().getLoginUser() != null) {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd");
            String sysDatetime = fmt.format(calendar.getTime()) + MYApplication.getInstance().getLoginUser().getToken();
            writePreference("everyday", sysDatetime);
        }

        initListView();
        mLocationClient.registerLocationListener(myListener);
        mLocationClient.start();
    }

    @Override
    public String getVipCode() {
        return "";
    }

    @Override
    public void showError(String msg) {
        // Only an exact match of the message with VIP_DREDGE becomes a permission error, and any
        // other message is toasted. Both paths then close the waiting dialog and stop the refresh
        // spinner, so the list does not stay in its loading state.
        if (VIP_DREDGE.equals(msg)) {
            parsePermissionError(Integer.parseInt(VIP_DREDGE),false);
        } else {
            ToastUtil.showToast(getActivity(), msg);
        }
        dismissWaitingDialog();
        rlv.onRefreshComplete();
    }

    private void initListView() {
        mAdapter = new HuntUsersAdapter(getActivity(), R.layout.hunt_item_user);
        mAdapter.setOnLikeUnlikeClickListener(this);
        // BOTH enables pull-down and pull-up, which arrive on this fragment as onPullDownToRefresh
        // and onPullUpToRefresh.
        rlv.setMode(PullToRefreshBase.Mode.BOTH);
        rlv.setAdapter(mAdapter);
        rlv.setOnRefreshListener(this);
        rlv.setOnItemClickListener(this);
    }

    @OnClick({R.id.tv_request_recommend})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_request_recommend:
                // Visitors get no action; for a logged-in user, the uid is appended to the address
                // opened in the in-app web screen.
                if (MYApplication.getInstance().getLoginUser() == null) {
                    break;
                }
                Navigetor.navigateToH5(getActivity(), "申请推荐", "http://m.app.example/App/sgPage05?uid=" + MYApplication.getInstance().getLoginUser().getUid());

                break;
        }
    }


    @Override
    public TodayRecommendPresenter createPresenter() {
        return new TodayRecommendPresenter();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long currentTime = System.currentTimeMillis();
        // Debounce: with itemClickTime at 1000 ms, a click at 1300 ms is ignored. A click at 1500
        // ms opens the profile and becomes the new reference time.
        if (currentTime - itemClickTime >= 500) {
            itemClickTime = currentTime;
            UserInfo userInfo = mAdapter.getItem(position);
            Navigetor.navigateToTaProfile(getActivity(), userInfo);
        }
    }

    @Override
    public void onLikeUnlike(UserInfo item) {
        currentClickItem = item;
        // A not-yet-liked item (liked == 0) needs the like permission first. The item is kept in
        // currentClickItem so checkPermisionSuccess can finish the like, and any other value is
        // treated as an unlike and sent directly.
        if (currentClickItem.getStatus().getLiked() == 0) {
            checkPermision("like", false);
        } else {
            presenter.onLikeUnlike(currentClickItem);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        isLoadMore = false;
        page = 1;
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        isLoadMore = true;
        page++;
        loadData();
    }

    @Override
    public void loadData() {
        // Builds the request from whoever is signed in. A logged-in user supplies a token and
        // gender; otherwise the visitor token is used with the gender stored under visitor_gender,
        // falling back to 0 when nothing is stored.
        RecommendRequest recommendRequest = new RecommendRequest();

        if (MYApplication.getInstance().getLoginUser() != null) {
            recommendRequest.setToken(MYApplication.getInstance().getLoginUser().getToken());
            recommendRequest.setGender(MYApplication.getInstance().getLoginUser().getGender() + "");
        } else {
            recommendRequest.setToken("i-am-visitor");
            String gender = readPreference("visitor_gender");
            if (TextUtils.isEmpty(gender)) {
                gender = "0";
            }
            recommendRequest.setGender(gender);
        }
        // Both coordinates must be set; the -1 defaults mean the location callback has not
        // produced a network fix.
        if(mLatitude != -1 && mLongitude != -1){
            recommendRequest.setLatitude(""+mLatitude);
            recommendRequest.setLongitude(""+mLongitude);
        }

        recommendRequest.setPage(page);
        // Fixed page size of ten, so page 2 asks for the eleventh to twentieth results.
        recommendRequest.setPageSize(10);
        presenter.loadData(recommendRequest, isLoadMore);
    }

    @Override
    public void loadDataSuccess(Recommend recommend) {
        // A first-page result replaces the whole list instead of appending to it.
        mAdapter.clear();
        mAdapter.addAll(recommend.getUserInfos());
        rlv.onRefreshComplete();
        dismissWaitingDialog();
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    @Override
    public void onLoadedMore(Recommend recommend) {
        // A null or empty page keeps the current rows and tells the user there is nothing more;
        // otherwise the new users are appended.
        if (recommend.getUserInfos() == null || recommend.getUserInfos().isEmpty()
                ) {
            ToastUtil.showToast(getActivity(), "没有更多啦！");
        } else {
            mAdapter.addAll(recommend.getUserInfos());
        }
        rlv.onRefreshComplete();
        dismissWaitingDialog();
    }

    @Override
    public void requestRecommend() {
        presenter.requestRecommend();
    }

    @Override
    public void loadMoreError() {
        // Undoes the increment from onPullUpToRefresh, so the failed page is requested again on
        // the next pull-up.
        page--;
    }

    @Override
    public void checkPermisionSuccess(String operationType) {
        // Resumes the action that asked for the permission. Like sends the stored item to the
        // presenter, chat opens a chat with it, an unrecognised type closes the waiting dialog,
        // and recommend does nothing here.
        if (!"recommend".equals(operationType)) {
            if ("like".equals(operationType)) {
                presenter.onLikeUnlike(currentClickItem);
            } else if ("chat".equals(operationType)) {
                Navigetor.navigateToChat(getActivity(), currentClickItem);
            } else {
                dismissWaitingDialog();
            }
        }
    }

    /**
     * Any previous dialog is dismissed before a new one replaces it in tipDialog, so the button
     * listeners dismiss the dialog now shown. Confirming sends the recommend request through the
     * presenter.
     */
    private void showConfirmDialog() {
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
        // A visitor with no login user gets the same fixed visitor token that loadData uses.
        PermissionRequest r = new PermissionRequest();
        r.setPowerType(operationType);
        if (MYApplication.getInstance().getLoginUser() == null) {
            r.setToken("i-am-visitor");
        } else {
            r.setToken(MYApplication.getInstance().getLoginUser().getToken());
        }
        return r;
    }

    public static Fragment getInstance(){
        return new USelectFragment();
    }

    @Override
    public void likeUnLikeSuccess(UserInfo userInfo, boolean isLike) {
        // The like animation plays only for a like. Both cases refresh the rows and post a
        // USelectLikeEvent on the default EventBus, so other subscribers can update the same user.
        if (isLike) {
            mAdapter.startLikeAnimation(userInfo);
        }
        mAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new USelectLikeEvent(userInfo));
        dismissWaitingDialog();
    }

    @Override
    public void onGetChargeSelectSuccess(String charge, String orderId) {
        // 不需要
    }

    @Override
    public void onGetChargeSelectError(String msg) {
        // 不需要
    }

    @Override
    public void onGetAlipayWithhold(String url) {
        AlipayUtil.withhold(getActivity(), url);
    }

    @Override
    public void onDestroy() {
        // Stops location updates and drops the listener and client, so no callback calls loadData
        // after the fragment is gone.
        super.onDestroy();
        if (mAdapter != null) {
            mAdapter.clear();
            mAdapter = null;
        }
        authView = null;
        mLocationClient.unRegisterLocationListener(myListener);
        mLocationClient.stop();
        myListener = null;
        mLocationClient = null;

    }

    /**
     * Holds the fragment only through a WeakReference; once it has been collected, the callback
     * returns without loading. Every other delivered location, fixed or failed, ends in one
     * loadData call.
     */
    private class MyLocationListener implements BDLocationListener {

        private static final String TAG = "MyLocationListener";

        private WeakReference<USelectFragment> reference;

        public MyLocationListener(USelectFragment fragment) {
            this.reference = new WeakReference<USelectFragment>(fragment);
        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (reference == null || reference.get() == null) {
                return;
            }
            LogUtils.e(TAG, "LocType" + location.getLocType());
            // 161: network location result
            if (location.getLocType() == 161) {
                LogUtils.e(TAG, "Latitude" + location.getLatitude());
                LogUtils.e(TAG, "Longitude" + location.getLongitude());
                LogUtils.e(TAG, "City" + location.getCity());
                LogUtils.e(TAG, "Province" + location.getProvince());

                // Coordinates are written only for the network fix type; any other type leaves the
                // previous values, which may still be -1.
                mLatitude = location.getLatitude();
                mLongitude = location.getLongitude();
            } else {
                LogUtils.e(TAG, "定位失败");
            }
            reference.get().loadData();
        }
    }


}
