/*
 * Sends a GroupExitGroupRequest carrying one group id through a presenter and use case built on
 * the inherited Retrofit client, and returns the response through a listener. doGroupExitGroup
 * stores the listener before executing, so the field is already set when onSuccess forwards the
 * result.
 */
package com.selmetix.component.msg.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.msg.request.GroupExitGroupRequest;
import com.selmetix.component.msg.response.GroupExitGroupResponse;
import com.selmetix.component.msg.task.presenter.GroupExitGroupTaskPresenter;
import com.selmetix.component.msg.task.usecase.GroupExitGroupTaskUsecase;
import com.selmetix.component.msg.v.GroupExitGroupView;

public class GroupExitGroupTask extends BaseLayout<GroupExitGroupTaskPresenter>
        implements GroupExitGroupView {
    /**
     * Only one listener is kept, and a second call before the first response replaces it.
     */
    OnLoadListener<GroupExitGroupResponse> listener;

    public GroupExitGroupTask(Activity activity) {
        super(activity);
        presenter = new GroupExitGroupTaskPresenter(new GroupExitGroupTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void doGroupExitGroup(String tid, OnLoadListener<GroupExitGroupResponse> listener) {
        this.listener = listener;
        GroupExitGroupRequest request = new GroupExitGroupRequest();
        request.setTid(tid);

        presenter.execute(request);
    }

    @Override
    public void onSuccess(GroupExitGroupResponse response) {
        listener.onSuccess(response);
    }
}
