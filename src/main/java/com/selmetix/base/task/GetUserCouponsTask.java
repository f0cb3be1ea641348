/*
 * Wraps the user-coupons request for an Activity. The constructor builds a presenter around a use
 * case on the inherited mRetrofit and attaches this object as its view. Each getGetUserCoupons
 * call stores the listener and hands a new request to the presenter, and the reply comes back
 * through onSuccess to that stored listener.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.mvp.view.GetUserCouponsView;
import com.selmetix.base.request.GetUserCouponsRequest;
import com.selmetix.base.response.GetUserCouponsResponse;
import com.selmetix.base.task.presenter.GetUserCouponsTaskPresenter;
import com.selmetix.base.task.usecase.GetUserCouponsTaskUsecase;

/**
 * 优惠券的
 */
public class GetUserCouponsTask extends BaseLayout<GetUserCouponsTaskPresenter> implements GetUserCouponsView {

    public GetUserCouponsTask(Activity activity) {
        super(activity);
        presenter = new GetUserCouponsTaskPresenter(new GetUserCouponsTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    /**
     * Only the latest caller's listener is kept, so if a second call starts before the first reply
     * arrives, both replies reach the second listener.
     */
    private OnLoadListener<GetUserCouponsResponse> listener;

    public void getGetUserCoupons(OnLoadListener<GetUserCouponsResponse> listener) {
        this.listener = listener;
        GetUserCouponsRequest request = new GetUserCouponsRequest();
        presenter.execute(request);
    }

    /**
     * Like the no-argument form, except that this one fills the package id and package type on the
     * request.
     */
    public void getGetUserCoupons(int package_id, String package_type, OnLoadListener<GetUserCouponsResponse> listener) {
        this.listener = listener;
        GetUserCouponsRequest request = new GetUserCouponsRequest();
        request.setPackage_id(package_id);
        request.setPackage_type(package_type);
        presenter.execute(request);
    }


    @Override
    public void onSuccess(GetUserCouponsResponse response) {
        listener.onSuccess(response);
    }

}
