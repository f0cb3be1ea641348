/*
 * Each method sends one request through LiveApi.post and turns the answer into at most one view
 * call. That call is either a typed success method or onShowMessage with the fixed network-error
 * text when the request fails. Flags and action codes given by the caller are captured by the
 * callback and passed back unchanged, so the view can tell which request an answer belongs to.
 * Every callback checks attachment first because the view may have detached by the time an answer
 * comes back.
 */
package com.mt.marryyou.module.live.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.live.api.LiveApi;
import com.mt.marryyou.module.live.view.AnchorDetailView;
import com.mt.marryyou.module.live.request.AnchorDetailRequest;
import com.mt.marryyou.module.live.request.FocusListRequest;
import com.mt.marryyou.module.live.request.PayUcoinRequest;
import com.mt.marryyou.module.live.response.AnchorDetailResponse;
import com.mt.marryyou.module.live.response.CheckNeedPayUcoinResponse;
import com.mt.marryyou.module.live.response.FocusResponse;
import com.mt.marryyou.module.live.response.LookPlaybackReponse;
import com.mt.marryyou.module.live.response.ReservateResponse;

import java.util.Map;

/**
 * An anchor's page: its details, follow/unfollow, booking the next show with U-coins, the
 * U-coin check and playbacks.
 * Requests go through LiveApi; results reach the view only while it is attached.
 */
public class AnchorDetailPresenter extends MvpBasePresenter<AnchorDetailView> {
    /**
     * Shown for every transport failure in this presenter, while server-side refusals in prepare
     * show the server's own message.
     */
    private static final String NET_ERROR = "网络连接失败";

    public void getAnchorDetail(AnchorDetailRequest request) {
        LiveApi.getInstance().post(LiveApi.URL_ANCHOR_DETAIL, LiveApi.toParams(request), AnchorDetailResponse.class, new MYApi.OnLoadListener<AnchorDetailResponse>() {
            @Override
            public void onSuccess(AnchorDetailResponse response) {
                if (isViewAttached()) {
                    getView().showAnchorDetail(response);
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    getView().onShowMessage(NET_ERROR);
                }
            }
        });
    }

    public void focus(FocusListRequest request, final boolean focus) {
        // The flag picks the path: true posts to URL_FOCUS and false to URL_UNFOCUS, and the same
        // flag goes back in onFocusResult.
        LiveApi.getInstance().post(focus ? LiveApi.URL_FOCUS : LiveApi.URL_UNFOCUS, LiveApi.toParams(request), FocusResponse.class, new MYApi.OnLoadListener<FocusResponse>() {
            @Override
            public void onSuccess(FocusResponse response) {
                if (isViewAttached()) {
                    getView().onFocusResult(response, focus);
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    getView().onShowMessage(NET_ERROR);
                }
            }
        });
    }

    /**
     * Takes a ready map instead of a request object, and echoes action back in onPayCheckResult;
     * its values are chosen by the caller.
     */
    public void checkNeedPayUcoin(Map<String, String> params, final int action) {
        LiveApi.getInstance().post(LiveApi.URL_CHECK_NEED_PAY, params, CheckNeedPayUcoinResponse.class, new MYApi.OnLoadListener<CheckNeedPayUcoinResponse>() {
            @Override
            public void onSuccess(CheckNeedPayUcoinResponse response) {
                if (isViewAttached()) {
                    getView().onPayCheckResult(response, action);
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    getView().onShowMessage(NET_ERROR);
                }
            }
        });
    }

    /** Books the next live show; the server's message is shown on success. */
    public void prepare(PayUcoinRequest request) {
        LiveApi.getInstance().post(LiveApi.URL_PAY_PREPARE, LiveApi.toParams(request), ReservateResponse.class, new MYApi.OnLoadListener<ReservateResponse>() {
            @Override
            public void onSuccess(ReservateResponse response) {
                if (isViewAttached()) {
                    // errCode 0 means the booking went through, and errMsg carries the text to
                    // show; any other code, say 1, shows errMsg through onShowMessage as a
                    // failure.
                    if (response.getErrCode() == 0) {
                        getView().onPrepareSuccess(response.getErrMsg());
                    } else {
                        getView().onShowMessage(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    getView().onShowMessage(NET_ERROR);
                }
            }
        });
    }

    /**
     * Like checkNeedPayUcoin, it sends the caller's map as is; the parsed answer goes to
     * openPlayback.
     */
    public void lookPlayback(Map<String, String> params) {
        LiveApi.getInstance().post(LiveApi.URL_LOOK_PLAYBACK, params, LookPlaybackReponse.class, new MYApi.OnLoadListener<LookPlaybackReponse>() {
            @Override
            public void onSuccess(LookPlaybackReponse response) {
                if (isViewAttached()) {
                    getView().openPlayback(response);
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    getView().onShowMessage(NET_ERROR);
                }
            }
        });
    }
}
