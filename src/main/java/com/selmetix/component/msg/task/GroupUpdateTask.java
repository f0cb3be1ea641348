/*
 * Executes a caller-built GroupUpdateRequest through a presenter and use case created on the
 * inherited Retrofit client, and hands the response to the caller's listener. doGroupUpdate stores
 * the listener before executing. onSuccess forwards the result.
 */
package com.selmetix.component.msg.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.msg.request.GroupUpdateRequest;
import com.selmetix.component.msg.response.GroupUpdateResponse;
import com.selmetix.component.msg.task.presenter.GroupUpdateTaskPresenter;
import com.selmetix.component.msg.task.usecase.GroupUpdateTaskUsecase;
import com.selmetix.component.msg.v.GroupUpdateView;

public class GroupUpdateTask extends BaseLayout<GroupUpdateTaskPresenter>
        implements GroupUpdateView {
    /**
     * Every doGroupUpdate call replaces this, so overlapping calls share the newest listener.
     */
    OnLoadListener<GroupUpdateResponse> listener;

    public GroupUpdateTask(Activity activity) {
        super(activity);
        presenter = new GroupUpdateTaskPresenter(new GroupUpdateTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void doGroupUpdate(GroupUpdateRequest request, OnLoadListener<GroupUpdateResponse> listener){
        this.listener = listener;

        presenter.execute(request);
    }


    @Override
    public void onSuccess(GroupUpdateResponse response) {
        listener.onSuccess(response);
    }
}
