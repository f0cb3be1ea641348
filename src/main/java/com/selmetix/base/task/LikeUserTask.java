/*
 * Sends a request for a numeric uid through the presenter attached in the constructor and relays a
 * successful reply to the listener passed to doLikeOrUnlike.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.LikeUserRequest;
import com.selmetix.base.response.LikeUserResponse;
import com.selmetix.base.task.presenter.LikeUserTaskPresenter;
import com.selmetix.base.task.usecase.LikeUserTaskUsecase;
import com.selmetix.base.v.LikeUserView;

public class LikeUserTask extends BaseLayout<LikeUserTaskPresenter> implements LikeUserView {

    public LikeUserTask(Activity activity) {
        super(activity);
        presenter = new LikeUserTaskPresenter(new LikeUserTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    /**
     * This field is package-private and is overwritten by each call, so overlapping calls deliver
     * every reply to the newest listener. Errors use the inherited showError.
     */
    OnLoadListener<LikeUserResponse> listener;

    public void doLikeOrUnlike(int uid, OnLoadListener<LikeUserResponse> listener) {
        this.listener = listener;
        LikeUserRequest request = new LikeUserRequest();
        request.setUid(uid);
        presenter.execute(request);
    }

    @Override
    public void onSuccess(LikeUserResponse response) {
        listener.onSuccess(response);
    }

}
