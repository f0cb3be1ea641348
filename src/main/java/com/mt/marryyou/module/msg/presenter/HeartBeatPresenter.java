/*
 * Loads a paged list of users with a timestamp cursor and removes a like for one user, reporting
 * results to a HeartBeatView. loadData sends the type, page index, page size and the stored
 * timestamp. A non-load-more success replaces the timestamp with the server's value, which later
 * calls reuse until a pull-to-refresh clears it. Failures of both operations go to showError,
 * which gets the no_net_connect string when NetUtil.isNetworkConnected returns false and the
 * server_error string otherwise.
 */
package com.mt.marryyou.module.msg.presenter;

import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.presenter.PermissionPersenter;
import com.mt.marryyou.module.main.api.LikeApi;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.msg.api.HeartBeatApi;
import com.mt.marryyou.module.msg.response.HeartBeatResponse;
import com.mt.marryyou.module.msg.view.HeartBeatView;
import com.selmetix.baselib.utils.NetUtil;

public class HeartBeatPresenter extends PermissionPersenter<HeartBeatView> {
    /**
     * Cursor sent with every loadData call; it is reset to an empty string on pull-to-refresh and
     * replaced after each successful non-load-more load.
     */
    private String timestamp = "";

    /**
     * 加载数据
     * @param pullToRefresh true:下拉刷新
     * @param pageIndex 当前页码
     * @param pageSize 每页个数
     */
    public void loadData(final boolean pullToRefresh, int type, int pageIndex, int pageSize, final boolean isLoadMore) {

        // A pull-to-refresh shows no loading indicator from here and clears the cursor; any other
        // call shows loading and keeps the cursor.
        if (!pullToRefresh){
            getView().showLoading();
        } else
            timestamp = "";

        HeartBeatApi.getInstance().loadData(type, pageIndex, pageSize, timestamp, new HeartBeatApi.OnLoadDataListener() {
            @Override
            public void onLoadSucess(HeartBeatResponse heartBeatResponse) {
                if (heartBeatResponse.getErrCode() == 0) {
                    if (isViewAttached()) {

                        // Load-more results go to loadMoreSuccess and leave the cursor unchanged;
                        // only a fresh load records the new timestamp.
                        if (isLoadMore){
                            getView().loadMoreSuccess(heartBeatResponse.getHeartBeat().getUserInfos());
                        }else{
                            timestamp = heartBeatResponse.getHeartBeat().getTimestamp();
                            getView().loadDataSucess(heartBeatResponse.getHeartBeat().getUserInfos());
                        }

                    }
                } else {
                    if (isViewAttached())
                        getView().showError(pullToRefresh,heartBeatResponse.getErrMsg(),isLoadMore);
                }

            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()){
                    if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                        getView().showError(pullToRefresh,MYApplication.getInstance().getString(R.string.no_net_connect),isLoadMore);
                    } else {
                        getView().showError(pullToRefresh,MYApplication.getInstance().getString(R.string.server_error),isLoadMore);
                    }
                }
            }
        });

    }

    /**
     * 取消对他人的关注
     */
    public void unlike(final UserInfo userInfo){
        // unlike reports its errors with both flags false, so the view receives them as neither a
        // refresh failure nor a load-more failure.
        getView().showLoading();
        LikeApi.getInstance().unlike(userInfo.getBaseUserInfo().getUid(), new LikeApi.OnUnLikeListener() {
            @Override
            public void onUnlickSuccess() {
                if (isViewAttached()){
                    getView().unlikeSuccess(userInfo);
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()){
                    if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                        getView().showError(false,MYApplication.getInstance().getString(R.string.no_net_connect),false);
                    } else {
                        getView().showError(false,MYApplication.getInstance().getString(R.string.server_error),false);
                    }
                }
            }
        });
    }
}
