/*
 * Fetches the latest coupon data for a last_time string and forwards the response to the listener
 * supplied with the request.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.mvp.view.GetCouponLastView;
import com.selmetix.base.request.GetCouponLastRequest;
import com.selmetix.base.response.GetCouponLastResponse;
import com.selmetix.base.task.presenter.GetCouponLastTaskPresenter;
import com.selmetix.base.task.usecase.GetCouponLastTaskUsecase;

public class GetCouponLastTask extends BaseLayout<GetCouponLastTaskPresenter> implements GetCouponLastView {

    public GetCouponLastTask(Activity activity) {
        super(activity);
        presenter = new GetCouponLastTaskPresenter(new GetCouponLastTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    /**
     * Holds the latest caller's listener between execute and onSuccess; it is used unchecked
     * there, so it must not be null.
     */
    private OnLoadListener<GetCouponLastResponse> listener;

    /**
     * last_time is passed through as a string without parsing or validation.
     */
    public void getCouponLast(String last_time, OnLoadListener<GetCouponLastResponse> listener) {
        this.listener = listener;
        GetCouponLastRequest getCouponLastRequest = new GetCouponLastRequest();
        getCouponLastRequest.setLast_time(last_time);
        presenter.execute(getCouponLastRequest);
    }

    @Override
    public void onSuccess(GetCouponLastResponse getCouponLastResponse) {
        listener.onSuccess(getCouponLastResponse);
    }
}
