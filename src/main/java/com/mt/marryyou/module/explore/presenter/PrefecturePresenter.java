/*
 * Loads pages of zone people and sends greetings for the zone screen through PrefectureApi, and
 * passes the results to a PrefectureView. It also forwards item-click, detail-click and
 * remove-first-chat events to that view.
 */
package com.mt.marryyou.module.explore.presenter;

import android.util.Log;

import com.mt.marryyou.common.presenter.PermissionPersenter;
import com.mt.marryyou.module.explore.api.PrefectureApi;
import com.mt.marryyou.module.explore.event.ClickDetailEvent;
import com.mt.marryyou.module.explore.event.PrefectureItemClickEvent;
import com.mt.marryyou.module.explore.request.HiRequest;
import com.mt.marryyou.module.explore.request.PrefectureRequest;
import com.mt.marryyou.module.explore.response.HiResponse;
import com.mt.marryyou.module.explore.response.PrefecturePeopleResponse;
import com.mt.marryyou.module.explore.view.PrefectureView;
import com.mt.marryyou.module.main.event.RemoveFirstChatEvent;

/**
 * 专区
 */
public class PrefecturePresenter extends PermissionPersenter<PrefectureView> {
    /**
     * Replaced only by a successful first-page load. Every request, including load-more, sends
     * this value as max_time unchanged.
     */
    private String maxTime = "";

    /**
     * isLoadMore chooses how results land: false replaces the list and stores the reply's
     * timestamp in maxTime, while true appends and leaves maxTime alone. A non-zero error code
     * shows the server message. A transport error switches the layout to its error state for a
     * first page, but only calls the base-class showError for load-more.
     */
    public void loadPrefecturePeople(PrefectureRequest request, final boolean isLoadMore) {
        getView().showLayoutLoading();
        // For example, the first call sends max_time "". If that reply carries timestamp T, every
        // later call, including page 2, sends T.
        request.setMaxTime(maxTime);
        PrefectureApi.getInstance().loadPrefecturePeople(request, new PrefectureApi.OnLoadPrefecturePeopleListener() {
            @Override
            public void onLoadSuccess(PrefecturePeopleResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        if (isLoadMore) {
                            getView().loadMorePrefecturePeopleSuccess(response.getPrefecturePeople().getUserInfos());
                        } else {
                            Log.e("PrefecturePresenter", "response.getPrefecturePeople():" + response.getPrefecturePeople());
                            maxTime = response.getPrefecturePeople().getTimestamp();
                            getView().loadPrefecturePeopleSuccess(response.getPrefecturePeople().getUserInfos());
                        }
                    } else {
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    if (isLoadMore) {
                        showError();
                    } else {
                        getView().showLayoutError();
                    }
                }
            }
        });
    }

    /**
     * Only errCode 0 counts as success; any other code shows the server's message.
     */
    public void sayHi(HiRequest hiRequest) {
        PrefectureApi.getInstance().sayHi(hiRequest, new PrefectureApi.SayHiListener() {
            @Override
            public void sayHiSuccess(HiResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().sayHiSuccess(response);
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
     * The event handlers act only while the view is attached, so events arriving after detach are
     * dropped.
     */
    public void onEventMainThread(PrefectureItemClickEvent event) {
        if (isViewAttached()) {
            getView().handlePrefectureItemClickEvent(event);
        }
    }

    public void onEventMainThread(RemoveFirstChatEvent event) {
        if (isViewAttached()) {
            getView().handleRemoveFirstChat(event);
        }
    }

    public void onEventMainThread(ClickDetailEvent event) {
        if (isViewAttached()) {
            getView().handleClickDetailEvent(event);
        }
    }
}
