/*
 * Sends a create-order request, built from the caller's ids and pay channel, through the
 * presenter, and hands the parsed response to the listener given with the call. The shorter
 * overload delegates with rid and ext_id both set to "0". Errors are not handled here; they go to
 * the inherited showError and never reach the listener.
 */
package com.selmetix.base.layout;

import android.app.Activity;

import com.selmetix.base.layout.presenter.CreateOrderPresenter;
import com.selmetix.base.layout.usecase.CreateOrderUsecase;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.mvp.view.CreateOrderView;
import com.selmetix.base.request.CreateOrderRequest;
import com.selmetix.base.response.CreateOrderResponse;

public class CreateOrderLayout extends BaseLayout<CreateOrderPresenter> implements CreateOrderView {
    private OnLoadListener<CreateOrderResponse> listener;

    public CreateOrderLayout(Activity activity) {
        super(activity);
        presenter = new CreateOrderPresenter(new CreateOrderUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void createOrder(String id, String error_code, String payChannel, String toUid, OnLoadListener<CreateOrderResponse> listener) {
        createOrder(id,error_code,payChannel,toUid,"0","0",listener);
    }

    public void createOrder(String id, String error_code, String payChannel, String toUid,String rid,String ext_id, OnLoadListener<CreateOrderResponse> listener) {
        // onSuccess calls this field, so createOrder must assign it before any response arrives;
        // each later call replaces it.
        this.listener = listener;
        CreateOrderRequest request = new CreateOrderRequest();
        request.setError_code(error_code);
        request.setId(id);
        request.setTo_uid(toUid);
        request.setPay_channel(payChannel);
        request.setRid(rid);
        request.setExt_id(ext_id);
        presenter.execute(request);
    }

    @Override
    public void onSuccess(CreateOrderResponse data) {
        listener.onSuccess(data);
    }
}
