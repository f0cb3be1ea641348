/*
 * Executes a caller-built GroupMsgSettingRequest through a presenter and use case created on the
 * inherited Retrofit client, and passes the response to a listener. doGroupUpdate stores the
 * listener and sends the request unchanged. onSuccess forwards the result.
 */
package com.selmetix.component.msg.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.msg.request.GroupMsgSettingRequest;
import com.selmetix.component.msg.response.GroupMsgSettingResponse;
import com.selmetix.component.msg.task.presenter.GroupMsgSettingTaskPresenter;
import com.selmetix.component.msg.task.usecase.GroupMsgSettingTaskUsecase;
import com.selmetix.component.msg.v.GroupMsgSettingView;

public class GroupMsgSettingTask extends BaseLayout<GroupMsgSettingTaskPresenter>
        implements GroupMsgSettingView {
    /**
     * Each doGroupUpdate call sets this, and onSuccess reports to the most recent one.
     */
    OnLoadListener<GroupMsgSettingResponse> listener;

    public GroupMsgSettingTask(Activity activity) {
        super(activity);
        presenter = new GroupMsgSettingTaskPresenter(new GroupMsgSettingTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void doGroupUpdate(GroupMsgSettingRequest request, OnLoadListener<GroupMsgSettingResponse> listener){
        this.listener = listener;

        presenter.execute(request);
    }


    @Override
    public void onSuccess(GroupMsgSettingResponse response) {
        listener.onSuccess(response);
    }
}
