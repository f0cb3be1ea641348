/*
 * Fetches feed banners and broadcasts the returned items on RxBus as a DynamicsBannersEvent. The
 * presenter is the typed field inherited from BaseLayout and is assigned and attached in the
 * constructor. getDynamicsBanners always sends a request with banner region 1. onDestory detaches
 * the presenter from this view.
 */
package com.selmetix.component.trends.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.trends.event.DynamicsBannersEvent;
import com.selmetix.component.trends.layout.presenter.DynamicsBannersPresenter;
import com.selmetix.component.trends.layout.usecase.DynamicsBannersUsecase;
import com.selmetix.component.trends.request.DynamicsBannersRequest;
import com.selmetix.component.trends.response.DynamicsBannersResponse;
import com.selmetix.component.trends.v.DynamicsBannersView;

/**
 * 动态banner
 */

public class DynamicsBannersLayout extends BaseLayout<DynamicsBannersPresenter> implements DynamicsBannersView {

    public DynamicsBannersLayout(Activity activity) {
        super(activity);
        // Assigns the inherited typed presenter field rather than a local one.
        presenter = new DynamicsBannersPresenter(new DynamicsBannersUsecase(mRetrofit));
        presenter.attachView(this);
    }

    @Override
    public void onSuccess(DynamicsBannersResponse dynamicsBannersResponse) {
        RxBus.getInstance().post(new DynamicsBannersEvent(dynamicsBannersResponse.getItems()));
    }

    public void getDynamicsBanners() {
        DynamicsBannersRequest dynamicsBannersRequest = new DynamicsBannersRequest();
        // The region is fixed here, so every call asks for the same banner set.
        dynamicsBannersRequest.setBanner_region(1);
        presenter.execute(dynamicsBannersRequest);
    }

    public void onDestory() {
        if (null != presenter) {
            presenter.detachView(false);
        }
    }
}
