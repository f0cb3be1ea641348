/*
 * Loads missed-call users page by page through VideoHouseApi.loadMissedCalls, carrying a max_time
 * cursor between calls. A pull-to-refresh clears the cursor before the request. Each non-load-more
 * success stores the timestamp the response returns, while load-more successes leave the cursor as
 * it is. Errors reach the view with the pullToRefresh and isLoadMore flags, so it can tell which
 * kind of load failed.
 */
package com.mt.marryyou.module.msg.presenter;

import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.module.msg.request.RecentVisitRequest;
import com.mt.marryyou.module.msg.response.RecentVisitResponse;
import com.mt.marryyou.module.msg.view.MissedCallsView;
import com.mt.marryyou.module.square.api.VideoHouseApi;
import com.selmetix.baselib.utils.NetUtil;

public class MissedCallsPresenter extends DefaultPresenter<MissedCallsView> {
    private String maxTime = "";

    /**
     * 加载数据
     * @param pullToRefresh true:下拉刷新，加载首页数据;fasle:加载更多
     * @param request RecentVisitRequest
     */
    public void loadData(final boolean pullToRefresh, RecentVisitRequest request,final boolean isLoadMore){
        // The loading indicator is shown for every call, with the refresh flag passed along,
        // before the cursor is set.
        getView().showLoading(pullToRefresh);

        if (pullToRefresh) {
            maxTime = "";
        }
        // The cursor is written into the caller's request object, so that object holds max_time
        // after the call.
        request.setMax_time(maxTime);
        VideoHouseApi.getInstance().loadMissedCalls(request, new VideoHouseApi.OnLoadMissedCallsListener() {
            @Override
            public void onLoadMissedCallsSuccess(RecentVisitResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {

                        if (isLoadMore){
                            getView().loadMoreSuccess(response.getRecentVisit().getUserInfos());
                        }else {
                            maxTime = response.getRecentVisit().getTimestamp();
                            getView().loadDataSuccess(response.getRecentVisit().getUserInfos());
                        }

                    } else {
                        getView().showError(pullToRefresh,response.getErrMsg(),isLoadMore);
                    }
                }

            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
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
