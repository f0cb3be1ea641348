/*
 * Loads pages of HuoDong items and gives them to the view either as a fresh list or as an appended
 * page. maxTime is the shared state: a load that is not a load-more stores the maxTime the server
 * returns, and every request sends the current value along with the page. Failures become a
 * message chosen by current connectivity.
 */
package com.mt.marryyou.module.hunt.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.hunt.api.HuoDongApi;
import com.mt.marryyou.module.hunt.response.HuoDongResponse;
import com.mt.marryyou.module.hunt.view.HuoDongListView;
import com.selmetix.baselib.utils.NetUtil;

public class HuoDongListPresenter extends MvpBasePresenter<HuoDongListView> {
    /**
     * Empty until the first successful load that is not a load-more, and sent with every request,
     * including the first one.
     */
    private String maxTime = "";

    /**
     * pullToRefresh is only passed to showLoading. isLoadMore decides whether results are appended
     * and whether maxTime is updated. The view must be attached, because getView is used before
     * any check.
     */
    public void loadData(String page, final boolean pullToRefresh, final boolean isLoadMore) {
        getView().showLoading(pullToRefresh);
        HuoDongApi.getInstance().getHuoDongList(page, maxTime, new HuoDongApi.HuoDongListListener() {
            @Override
            public void onGetHuoDongList(HuoDongResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        if (isLoadMore) {
                            getView().loadMoreSuccess(response.getItems().getHuoDongList());
                        } else {
                            // Only fresh loads update maxTime, so load-more pages keep the value
                            // from the list they extend.
                            maxTime = response.getItems().getMaxTime();
                            getView().loadDataSuccess(response.getItems().getHuoDongList());
                        }
                    } else {
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }
    /**
     * Picks the no-network or server-error string by checking connectivity when the failure
     * arrives, and does nothing once the view has detached.
     */
    public void showError() {
        if (isViewAttached()) {
            if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                getView().showError(MYApplication.getInstance().getString(R.string.no_net_connect));
            } else {
                getView().showError(MYApplication.getInstance().getString(R.string.server_error));
            }
        }
    }
}
