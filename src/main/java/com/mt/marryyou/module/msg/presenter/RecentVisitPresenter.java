/*
 * Loads recent visitors page by page through RecentVisitApi, handling the cursor the same way as
 * MissedCallsPresenter: a pull-to-refresh clears max_time, a fresh successful load stores the
 * response timestamp, and a load-more keeps the cursor unchanged.
 */
package com.mt.marryyou.module.msg.presenter;

import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.presenter.PermissionPersenter;
import com.mt.marryyou.module.msg.api.RecentVisitApi;
import com.mt.marryyou.module.msg.request.RecentVisitRequest;
import com.mt.marryyou.module.msg.response.RecentVisitResponse;
import com.mt.marryyou.module.msg.view.RecentVisitView;
import com.selmetix.baselib.utils.NetUtil;

public class RecentVisitPresenter extends PermissionPersenter<RecentVisitView> {

    /**
     * Cursor copied into each request through setMax_time; an earlier load's timestamp is reused
     * until a pull-to-refresh clears it.
     */
    private String maxTime = "";

    /**
     * 加载数据
     * @param pullToRefresh true:下拉刷新，加载首页数据;fasle:加载更多
     * @param request RecentVisitRequest
     */
    public void loadData(final boolean pullToRefresh, RecentVisitRequest request, boolean isLoadMore) {
        getView().showLoading(pullToRefresh);

        if (pullToRefresh) {
            maxTime = "";
        }
        request.setMax_time(maxTime);

        RecentVisitApi.getInstance().loadData(request, new RecentVisitApi.OnLoadDataListener() {
            @Override
            public void onLoadSucess(RecentVisitResponse recentVisitRespons) {
                if (isViewAttached()) {
                    if (recentVisitRespons.getErrCode() == 0) {

                        // isLoadMore is read inside the callback, which Java allows because the
                        // parameter is never reassigned.
                        if (isLoadMore){
                            getView().loadMoreSuccess(recentVisitRespons.getRecentVisit().getUserInfos());
                        }else {
                            maxTime = recentVisitRespons.getRecentVisit().getTimestamp();
                            getView().loadDataSuccess(recentVisitRespons.getRecentVisit().getUserInfos());
                        }

                    } else {
                        getView().showError(pullToRefresh,recentVisitRespons.getErrMsg(),isLoadMore);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    // Whether the network is connected decides which message string is shown; both
                    // branches pass the caller's two flags unchanged.
                    if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                        getView().showError(pullToRefresh,MYApplication.getInstance().getString(R.string.no_net_connect),isLoadMore);
                    } else {
                        getView().showError(pullToRefresh,MYApplication.getInstance().getString(R.string.server_error),isLoadMore);
                    }
                }
            }
        });
    }
}
