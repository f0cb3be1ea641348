/*
 * Sends a GroupDelUserRequest naming a group id and a numeric user id through a presenter and use
 * case built on the inherited Retrofit client. doGroupDelUser stores the listener, fills both
 * fields and starts the request. onSuccess hands the response to that listener.
 */
package com.selmetix.component.msg.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.msg.request.GroupDelUserRequest;
import com.selmetix.component.msg.response.GroupDelUserResponse;
import com.selmetix.component.msg.task.presenter.GroupDelUserTaskPresenter;
import com.selmetix.component.msg.task.usecase.GroupDelUserTaskUsecase;
import com.selmetix.component.msg.v.GroupDelUserView;

public class GroupDelUserTask extends BaseLayout<GroupDelUserTaskPresenter>
        implements GroupDelUserView {
    OnLoadListener<GroupDelUserResponse> listener;

    public GroupDelUserTask(Activity activity) {
        super(activity);
        // mRetrofit is an inherited field, so the use case is built only after super(activity) has
        // run.
        presenter = new GroupDelUserTaskPresenter(new GroupDelUserTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void doGroupDelUser(String tid, int uid,
                               OnLoadListener<GroupDelUserResponse> listener) {
        this.listener = listener;
        GroupDelUserRequest request = new GroupDelUserRequest();
        request.setTid(tid);
        request.setUid(uid);

        presenter.execute(request);
    }

    @Override
    public void onSuccess(GroupDelUserResponse response) {
        listener.onSuccess(response);
    }
}
