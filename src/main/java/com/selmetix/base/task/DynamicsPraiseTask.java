/*
 * Sends a praise for the item with the given integer id and forwards the server response to the
 * listener passed with that call.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.DynamicsPraiseRequest;
import com.selmetix.base.response.DynamicsPraiseResponse;
import com.selmetix.base.task.presenter.DynamicsPraiseTaskPresenter;
import com.selmetix.base.task.usecase.DynamicsPraiseTaskUsecase;
import com.selmetix.base.v.DynamicsPraiseView;

public class DynamicsPraiseTask extends BaseLayout<DynamicsPraiseTaskPresenter> implements DynamicsPraiseView {


    public DynamicsPraiseTask(Activity activity) {
        super(activity);
        presenter = new DynamicsPraiseTaskPresenter(new DynamicsPraiseTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    /**
     * Package-private and replaced on each call; onSuccess uses it unchecked, so it must be
     * non-null.
     */
    OnLoadListener<DynamicsPraiseResponse> listener;

    /**
     * d_id is sent as given, with no range check before execute.
     */
    public void doDynamicsPraise(int d_id, OnLoadListener<DynamicsPraiseResponse> listener) {
        this.listener = listener;
        DynamicsPraiseRequest dynamicsPraiseRequest = new DynamicsPraiseRequest();
        dynamicsPraiseRequest.setD_id(d_id);
        presenter.execute(dynamicsPraiseRequest);
    }

    @Override
    public void onSuccess(DynamicsPraiseResponse dynamicsListResponse) {
        listener.onSuccess(dynamicsListResponse);
    }
}
