/*
 * One call loads the own live info and passes the parsed answer to showLiveInfo.
 */
package com.mt.marryyou.module.live.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.live.api.LiveApi;
import com.mt.marryyou.module.live.view.LiveInfoView;
import com.mt.marryyou.module.live.request.LiveInfoRequest;
import com.mt.marryyou.module.live.response.LiveInfoResponse;

import java.util.Map;

/**
 * The own live info page.
 * Requests go through LiveApi; results reach the view only while it is attached.
 */
public class LiveInfoPresenter extends MvpBasePresenter<LiveInfoView> {
    private static final String NET_ERROR = "网络连接失败";

    public void loadLiveInfo(LiveInfoRequest request) {
        // Request fields become form parameters through LiveApi.toParams before posting to the
        // live info path.
        LiveApi.getInstance().post(LiveApi.URL_LIVE_INFO, LiveApi.toParams(request), LiveInfoResponse.class, new MYApi.OnLoadListener<LiveInfoResponse>() {
            @Override
            public void onSuccess(LiveInfoResponse response) {
                if (isViewAttached()) {
                    getView().showLiveInfo(response);
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    // A failed request calls onReload rather than showing a message, so the view
                    // decides how to retry.
                    getView().onReload();
                }
            }
        });
    }
}
