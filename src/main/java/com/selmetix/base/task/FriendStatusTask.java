/*
 * Queries the status of a friend application by apply_id and passes the result to an optional
 * listener that is kept for the length of the request.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.FriendStatusRequest;
import com.selmetix.base.response.FriendStatusResponse;
import com.selmetix.base.task.presenter.FriendStatusTaskPresenter;
import com.selmetix.base.task.usecase.FriendStatusTaskUsecase;
import com.selmetix.base.v.FriendStatusView;

public class FriendStatusTask extends BaseLayout<FriendStatusTaskPresenter> implements FriendStatusView {

    public FriendStatusTask(Activity activity) {
        super(activity);
        presenter = new FriendStatusTaskPresenter(new FriendStatusTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    /**
     * Overwritten on each call, so with overlapping calls only the last listener sees the
     * responses.
     */
    private OnLoadListener<FriendStatusResponse> listener;

    public void friendStatus(String apply_id, OnLoadListener<FriendStatusResponse> listener) {
        this.listener = listener;
        FriendStatusRequest friendStatusRequest = new FriendStatusRequest();
        friendStatusRequest.setApply_id(apply_id);
        presenter.execute(friendStatusRequest);
    }


    @Override
    public void onSuccess(FriendStatusResponse friendStatusResponse) {
        // A null listener is tolerated: the response is dropped, and errors stay with the
        // inherited showError.
        if (listener != null) {
            listener.onSuccess(friendStatusResponse);
        }
    }
}
