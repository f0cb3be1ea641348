package com.mt.marryyou.module.live.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.live.api.LiveApi;
import com.mt.marryyou.module.live.view.PrepareListView;
import com.mt.marryyou.module.live.request.PrepareListRequest;
import com.mt.marryyou.module.live.response.PrepareListResponse;

import java.util.Map;

/**
 * Users who booked the next live show: the first page (refresh) and further pages.
 * Requests go through LiveApi; results reach the view only while it is attached.
 */
public class PrepareListPresenter extends MvpBasePresenter<PrepareListView> {
    private static final String NET_ERROR = "网络连接失败";

    /** refresh = true replaces the list; homePage is handed back with an error. */
    public void loadPrepareList(final boolean refresh, PrepareListRequest request, final boolean homePage) {
        if (isViewAttached()) {
            getView().showLoadingState(refresh);
        }
        LiveApi.getInstance().post(LiveApi.URL_PREPARE_LIST, LiveApi.toParams(request), PrepareListResponse.class, new MYApi.OnLoadListener<PrepareListResponse>() {
            @Override
            public void onSuccess(PrepareListResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() != 0 || response.getPrepareList() == null) {
                        getView().showError(refresh, response.getErrMsg(), homePage);
                    } else if (refresh) {
                        getView().showRefreshedUsers(response.getPrepareList().getPrepareList());
                    } else {
                        getView().appendUsers(response.getPrepareList().getPrepareList());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    getView().showError(refresh, NET_ERROR, homePage);
                }
            }
        });
    }
}
