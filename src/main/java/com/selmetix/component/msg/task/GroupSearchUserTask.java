/*
 * Sends a GroupSearchUserRequest holding a group id and a keyword string through a presenter and
 * use case built on the inherited Retrofit client, and returns the response through a listener.
 * doGroupSearchUser stores the listener, then executes the request. onSuccess forwards the result.
 */
package com.selmetix.component.msg.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.msg.request.GroupSearchUserRequest;
import com.selmetix.component.msg.response.GroupSearchUserResponse;
import com.selmetix.component.msg.task.presenter.GroupSearchUserTaskPresenter;
import com.selmetix.component.msg.task.usecase.GroupSearchUserTaskUsecase;
import com.selmetix.component.msg.v.GroupSearchUserView;

public class GroupSearchUserTask extends BaseLayout<GroupSearchUserTaskPresenter>
        implements GroupSearchUserView {
    OnLoadListener<GroupSearchUserResponse> listener;

    public GroupSearchUserTask(Activity activity) {
        super(activity);
        presenter = new GroupSearchUserTaskPresenter(new GroupSearchUserTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void doGroupSearchUser(String tid, String keywords, OnLoadListener<GroupSearchUserResponse> listener) {
        this.listener = listener;
        GroupSearchUserRequest request = new GroupSearchUserRequest();
        request.setTid(tid);
        // Keywords are passed as given, and this class does no trimming or empty check.
        request.setKeywords(keywords);

        presenter.execute(request);
    }

    @Override
    public void onSuccess(GroupSearchUserResponse response) {
        listener.onSuccess(response);
    }
}
