/*
 * Two loaders post the same follow-list request and differ only in how they report. The full list
 * shows a loading state first and reports failure as a network error. The anchor strip shows no
 * loading and asks the view to offer a retry. Unfollowing posts to the unfollow path.
 */
package com.mt.marryyou.module.live.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.live.api.LiveApi;
import com.mt.marryyou.module.live.view.FocusListView;
import com.mt.marryyou.module.live.request.FocusListRequest;
import com.mt.marryyou.module.live.response.FocusAnchorResponse;
import com.mt.marryyou.module.live.response.FocusResponse;

import java.util.Map;

/**
 * Followed anchors: the full list, the strip on the followed tab and unfollowing.
 * Requests go through LiveApi; results reach the view only while it is attached.
 */
public class FocusListPresenter extends MvpBasePresenter<FocusListView> {
    private static final String NET_ERROR = "网络连接失败";

    public void loadFocusList(FocusListRequest request) {
        // The loading call is made before the request, and only if a view is attached at that
        // moment.
        if (isViewAttached()) {
            getView().showLoading();
        }
        LiveApi.getInstance().post(LiveApi.URL_FOCUS_LIST, LiveApi.toParams(request), FocusAnchorResponse.class, new MYApi.OnLoadListener<FocusAnchorResponse>() {
            @Override
            public void onSuccess(FocusAnchorResponse response) {
                if (isViewAttached()) {
                    getView().showFocusList(response);
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    getView().showNetworkError();
                }
            }
        });
    }

    public void loadFocusAnchors(FocusListRequest request) {
        LiveApi.getInstance().post(LiveApi.URL_FOCUS_LIST, LiveApi.toParams(request), FocusAnchorResponse.class, new MYApi.OnLoadListener<FocusAnchorResponse>() {
            @Override
            public void onSuccess(FocusAnchorResponse response) {
                if (isViewAttached()) {
                    getView().showFocusAnchors(response);
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    getView().showRetry();
                }
            }
        });
    }

    public void unfollow(FocusListRequest request) {
        LiveApi.getInstance().post(LiveApi.URL_UNFOCUS, LiveApi.toParams(request), FocusResponse.class, new MYApi.OnLoadListener<FocusResponse>() {
            @Override
            public void onSuccess(FocusResponse response) {
                if (isViewAttached()) {
                    // The second argument is always true here, since this method only unfollows.
                    getView().onUnfollowSuccess(response, true);
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    // Failures use the same network-error view call as loadFocusList, not the
                    // retry of loadFocusAnchors.
                    getView().showNetworkError();
                }
            }
        });
    }
}
