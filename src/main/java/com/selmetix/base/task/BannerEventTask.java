/*
 * Sends a banner event identified by id and region and hands the server response to an optional
 * listener. The listener is kept in a field between execute and the onSuccess callback.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.BannerEventRequest;
import com.selmetix.base.response.BannerEventResponse;
import com.selmetix.base.task.presenter.BannerEventTaskPresenter;
import com.selmetix.base.task.usecase.BannerEventTaskUsecase;
import com.selmetix.base.v.BannerEventView;

public class BannerEventTask extends BaseLayout<BannerEventTaskPresenter> implements BannerEventView {

    public BannerEventTask(Activity activity) {
        super(activity);
        presenter = new BannerEventTaskPresenter(new BannerEventTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    /**
     * Replaced on every doBannerEvent call, so only the latest caller is notified.
     */
    private OnLoadListener<BannerEventResponse> listener;


    public void doBannerEvent(String event_id, String event_region, OnLoadListener<BannerEventResponse> listener) {
        this.listener = listener;
        BannerEventRequest bannerEventRequest = new BannerEventRequest();
        bannerEventRequest.setEvent_id(event_id);
        bannerEventRequest.setEvent_region(event_region);
        presenter.execute(bannerEventRequest);
    }

    @Override
    public void onSuccess(BannerEventResponse bannerEventRequestResponse) {
        // A null listener is allowed here, and the response is then dropped.
        if (listener != null) {
            listener.onSuccess(bannerEventRequestResponse);
        }
    }
}
