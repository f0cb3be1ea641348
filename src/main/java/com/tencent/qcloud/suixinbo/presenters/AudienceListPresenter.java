/*
 * Pages the audience list through LivingApi by passing a max_time cursor in the request map and
 * reporting results to the attached AudienceListView. loadFirstPage always sends "0" and saves the
 * cursor from a successful response. loadNextPage sends that saved cursor, so it relies on an
 * earlier successful first page.
 */
package com.tencent.qcloud.suixinbo.presenters;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.tencent.qcloud.suixinbo.api.LivingApi;
import com.tencent.qcloud.suixinbo.response.AudienceListResponse;
import com.tencent.qcloud.suixinbo.views.AudienceListView;

import java.util.Map;

public class AudienceListPresenter extends MvpBasePresenter<AudienceListView> {

    /**
     * Cursor that loadNextPage sends as max_time; it starts at "0", so a next-page call before any
     * first-page success asks from the same start as the first page.
     */
    private String maxTime = "0";

    public void loadFirstPage(Map<String, String> map) {
        // This writes into the caller's map, so the map keeps this max_time value after the call.
        map.put("max_time", "0");
        LivingApi.getInstance().loadAudienceList(map, new LivingApi.OnLoadAudienceListener() {
            @Override
            public void onSuccess(AudienceListResponse audienceListResponse) {
                // A response that arrives after the view detaches, or that has a non-zero err, is
                // dropped without reaching the view.
                if (isViewAttached()) {
                    if (audienceListResponse.getErr() == 0) {
                        maxTime = audienceListResponse.getAudienceList().getMaxTime();
                        getView().onLoadFirstPageSuccess(audienceListResponse);
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    public void loadNextPage(Map<String, String> map) {
        map.put("max_time", maxTime);
        LivingApi.getInstance().loadAudienceList(map, new LivingApi.OnLoadAudienceListener() {
            @Override
            public void onSuccess(AudienceListResponse audienceListResponse) {
                if (isViewAttached()) {
                    if (audienceListResponse.getErr() == 0) {
                        getView().onLoadNextPageSuccess(audienceListResponse);
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }
}
