/*
 * Requests nearby-location data through a presenter and passes the result on over RxBus instead of
 * drawing it. The constructor builds the presenter over a use case that uses the base layout's
 * mRetrofit, then attaches this layout as its view. getNearGeo starts a request, onSuccess posts
 * the items as a NearGeoEvent, and onDestory detaches the presenter.
 */
package com.selmetix.component.trends.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.trends.event.NearGeoEvent;
import com.selmetix.component.trends.layout.presenter.NearGeoPresenter;
import com.selmetix.component.trends.layout.usecase.NearGeoUsecase;
import com.selmetix.component.trends.request.NearGeoRequest;
import com.selmetix.component.trends.response.NearGeoResponse;
import com.selmetix.component.trends.v.NearGeoView;

public class NearGeoLayout extends BaseLayout implements NearGeoView {
    NearGeoPresenter presenter;

    public NearGeoLayout(Activity mActivity) {
        super(mActivity);
        presenter = new NearGeoPresenter(new NearGeoUsecase(mRetrofit));
        presenter.attachView(this);
    }

    @Override
    public void onSuccess(NearGeoResponse _response) {
        // Only the item list is forwarded; whoever subscribes to NearGeoEvent handles it, and this
        // layout changes no UI.
        RxBus.getInstance().post(new NearGeoEvent(_response.getItems()));
    }

    public void getNearGeo() {
        NearGeoRequest request=new NearGeoRequest();
        // Each call sends a new empty request; the results come back through the NearGeoView
        // callbacks.
        presenter.execute(request);
    }

    public void onDestory() {
        if (presenter != null) {
            presenter.detachView(false);
        }
    }
}
