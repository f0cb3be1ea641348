/*
 * Deletes a friend by numeric uid and returns the response stamped with that uid as text, so the
 * listener learns which friend was removed without tracking it itself. Errors go to the base
 * layout's handling.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.UserFriendDelRequest;
import com.selmetix.base.response.UserFriendDelResponse;
import com.selmetix.base.task.presenter.UserFriendDelTaskPresenter;
import com.selmetix.base.task.usecase.UserFriendDelTaskUsecase;
import com.selmetix.base.v.UserFriendDelView;

public class UserFriendDelTask extends BaseLayout<UserFriendDelTaskPresenter> implements UserFriendDelView {
    private OnLoadListener<UserFriendDelResponse> listener;
    /**
     * Text form of the last uid passed to del; for example, 42 becomes "42". It is written onto
     * the response in onSuccess.
     */
    private String uid;

    public UserFriendDelTask(Activity context) {
        super(context);
        presenter = new UserFriendDelTaskPresenter(new UserFriendDelTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void del(int uid, OnLoadListener<UserFriendDelResponse> listener) {
        this.uid = uid + "";
        this.listener = listener;
        UserFriendDelRequest request = new UserFriendDelRequest();
        // The request itself takes the uid as the original int.
        request.setTo_uid(uid);
        presenter.execute(request);
    }

    @Override
    public void onSuccess(UserFriendDelResponse response) {
        response.setUid(uid);
        listener.onSuccess(response);
    }
}
