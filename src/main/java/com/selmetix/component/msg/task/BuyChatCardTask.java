/*
 * Sends a BuyChatCardRequest for a target user id through a presenter and use case built on the
 * inherited Retrofit client, and reports both outcomes to one listener. buy stores the listener
 * and starts the request. The view callbacks onSuccess and showError each forward to that stored
 * listener, and showError wraps the error in an ErrorBean.
 */
package com.selmetix.component.msg.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.msg.request.BuyChatCardRequest;
import com.selmetix.component.msg.response.BuyChatCardResponse;
import com.selmetix.component.msg.task.presenter.BuyChatCardTaskPresenter;
import com.selmetix.component.msg.task.usecase.BuyChatCardTaskUsecase;
import com.selmetix.component.msg.v.BuyChatCardView;

public class BuyChatCardTask extends BaseLayout<BuyChatCardTaskPresenter>
        implements BuyChatCardView {
    /**
     * Each buy call overwrites this, so a result that arrives after a second call goes to the
     * newer listener.
     */
    private OnLoadListener<BuyChatCardResponse> mListener;


    public BuyChatCardTask(Activity activity) {
        super(activity);
        presenter = new BuyChatCardTaskPresenter(new BuyChatCardTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void buy(String uid, OnLoadListener<BuyChatCardResponse> listener) {
        mListener = listener;
        BuyChatCardRequest request = new BuyChatCardRequest();
        request.setTo_uid(uid);
        presenter.execute(request);
    }

    @Override
    public void onSuccess(BuyChatCardResponse response) {
        mListener.onSuccess(response);
    }

    @Override
    public void showError(int errorCode, String msg) {
        mListener.onError(new ErrorBean(errorCode, msg));
    }
}
