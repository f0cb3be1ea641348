/*
 * Turns four actions on the live tab into posts through the shared LiveApi instance, and routes
 * each answer to one LiveListView callback. The presenter keeps no state between calls. Every
 * callback checks isViewAttached() first, so a response that arrives after the view has gone is
 * dropped. A failed list load calls onLoadFailed so the screen can undo its page step. A failed
 * pay check, playback or join instead ends in onMessage with one fixed text. Calls may overlap,
 * and the presenter neither orders nor cancels them.
 */
package com.mt.marryyou.module.live.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.live.api.LiveApi;
import com.mt.marryyou.module.live.view.LiveListView;
import com.mt.marryyou.module.live.request.LiveListRequest;
import com.mt.marryyou.module.live.response.LiveListResponse;
import com.mt.marryyou.module.live.response.CheckNeedPayUcoinResponse;
import com.mt.marryyou.module.live.response.LookPlaybackReponse;
import com.tencent.qcloud.suixinbo.response.JoinLiveResponse;

import java.util.Map;

/**
 * The anchor lists of the live tab: a page of anchors, the U-coin check before entering, a
 * playback and joining a live show.
 * Requests go through LiveApi; results reach the view only while it is attached.
 */
public class LiveListPresenter extends MvpBasePresenter<LiveListView> {
    /**
     * Fixed text handed to onMessage when the pay check, playback or join request fails; the list
     * load does not use it.
     */
    private static final String NET_ERROR = "网络连接失败";

    /**
     * The request is final because the callback still reads its loadMore flag after the response
     * arrives.
     */
    public void loadLiveList(final LiveListRequest request) {
        LiveApi.getInstance().post(LiveApi.URL_LIVE_LIST, LiveApi.toParams(request), LiveListResponse.class, new MYApi.OnLoadListener<LiveListResponse>() {
            @Override
            public void onSuccess(LiveListResponse response) {
                if (isViewAttached()) {
                    // loadMore true adds the new page to what is shown; false, as on a first load
                    // or a refresh, replaces the whole list.
                    if (request.isLoadMore()) {
                        getView().appendLiveList(response);
                    } else {
                        getView().showLiveList(response);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    // No message is shown here; the view's default onLoadFailed forwards to
                    // rollbackPage, so a screen can step its page counter back and request the
                    // same page again.
                    getView().onLoadFailed();
                }
            }
        });
    }

    /** payType is handed back with the result (1 = watch a live show, 3 = playback). */
    public void checkNeedPayUcoin(Map<String, String> params, final int payType) {
        // The same check serves both entry flows, and the view can tell them apart only by the
        // value passed in here, since the response itself is handed over untouched.
        LiveApi.getInstance().post(LiveApi.URL_CHECK_NEED_PAY, params, CheckNeedPayUcoinResponse.class, new MYApi.OnLoadListener<CheckNeedPayUcoinResponse>() {
            @Override
            public void onSuccess(CheckNeedPayUcoinResponse response) {
                if (isViewAttached()) {
                    getView().onPayCheckResult(response, payType);
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    getView().onMessage(NET_ERROR);
                }
            }
        });
    }

    /**
     * On success the view receives the response and opens the playback itself; on failure it only
     * gets the network text, and the user stays on the list.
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
                    getView().onMessage(NET_ERROR);
                }
            }
        });
    }

    /**
     * JoinLiveResponse comes from the live SDK package; on success the view's default onJoinLive
     * forwards to onJoinLiveSuccess.
     */
    public void joinLive(Map<String, String> params) {
        LiveApi.getInstance().post(LiveApi.URL_JOIN_LIVE, params, JoinLiveResponse.class, new MYApi.OnLoadListener<JoinLiveResponse>() {
            @Override
            public void onSuccess(JoinLiveResponse response) {
                if (isViewAttached()) {
                    getView().onJoinLive(response);
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    getView().onMessage(NET_ERROR);
                }
            }
        });
    }
}
