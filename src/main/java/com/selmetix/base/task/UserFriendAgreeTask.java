/*
 * Accepts a friend request using a request object the caller has already filled in, and passes the
 * success response to the listener from that call. No fields are checked or added here, and errors
 * are left to the base layout's handling.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.UserFriendAgreeRequest;
import com.selmetix.base.response.UserFriendAgreeResponse;
import com.selmetix.base.task.presenter.UserFriendAgreeTaskPresenter;
import com.selmetix.base.task.usecase.UserFriendAgreeTaskUsecase;
import com.selmetix.base.v.UserFriendAgreeView;

public class UserFriendAgreeTask extends BaseLayout<UserFriendAgreeTaskPresenter> implements UserFriendAgreeView {
    /**
     * Replaced by each doAgree call, so a reply arriving after another call goes to the newer
     * listener.
     */
    private OnLoadListener<UserFriendAgreeResponse> listener;
    public UserFriendAgreeTask(Activity context) {
        super(context);
        presenter = new UserFriendAgreeTaskPresenter(new UserFriendAgreeTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void doAgree(UserFriendAgreeRequest request,OnLoadListener<UserFriendAgreeResponse> listener) {
        this.listener = listener;
        presenter.execute(request);
    }

    @Override
    public void onSuccess(UserFriendAgreeResponse response) {
        listener.onSuccess(response);
    }
}
