/*
 * Sends an ApplyTobeFriendRequest with a fixed category through a presenter and use case built on
 * the inherited Retrofit client, then hands the response to a caller's listener. The constructor
 * wires the presenter and attaches this object as its view. get stores the listener and starts the
 * request, and onSuccess forwards the result.
 */
package com.selmetix.component.msg.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.msg.request.ApplyTobeFriendRequest;
import com.selmetix.component.msg.response.ApplyTobeFriendResponse;
import com.selmetix.component.msg.task.presenter.ApplyTobeFriendTaskPresenter;
import com.selmetix.component.msg.task.usecase.ApplyTobeFriendTaskUsecase;
import com.selmetix.component.msg.v.ApplyTobeFriendView;

public class ApplyTobeFriendTask extends BaseLayout<ApplyTobeFriendTaskPresenter>
        implements ApplyTobeFriendView {

    private OnLoadListener<ApplyTobeFriendResponse> mListener;

    public ApplyTobeFriendTask(Activity activity) {
        super(activity);
        presenter = new ApplyTobeFriendTaskPresenter(new ApplyTobeFriendTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }


    public void get(OnLoadListener<ApplyTobeFriendResponse> listener) {
        mListener = listener;

        ApplyTobeFriendRequest request = new ApplyTobeFriendRequest();
        // The category is fixed at 2 on every call, so callers cannot choose another value.
        request.setCate(2);
        presenter.execute(request);
    }


    @Override
    public void onSuccess(ApplyTobeFriendResponse response) {
        mListener.onSuccess(response);
    }
}
