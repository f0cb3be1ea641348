/*
 * Sends a GroupMuteRequest with a group id, a numeric user id and a mute status through a
 * presenter and use case built on the inherited Retrofit client. doGroupMute stores the listener,
 * copies the three arguments into the request and starts it. onSuccess forwards the response to
 * the stored listener.
 */
package com.selmetix.component.msg.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.msg.request.GroupMuteRequest;
import com.selmetix.component.msg.response.GroupMuteResponse;
import com.selmetix.component.msg.task.presenter.GroupMuteTaskPresenter;
import com.selmetix.component.msg.task.usecase.GroupMuteTaskUsecase;
import com.selmetix.component.msg.v.GroupMuteView;

public class GroupMuteTask extends BaseLayout<GroupMuteTaskPresenter>
        implements GroupMuteView {
    OnLoadListener<GroupMuteResponse> listener;

    public GroupMuteTask(Activity activity) {
        super(activity);
        presenter = new GroupMuteTaskPresenter(new GroupMuteTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void doGroupMute(String tid, int uid, int mute_status, OnLoadListener<GroupMuteResponse> listener) {
        this.listener = listener;
        GroupMuteRequest request = new GroupMuteRequest();
        request.setTid(tid);
        request.setUid(uid);
        // The status is passed through as given, and this class enforces no range on it.
        request.setMuteStatus(mute_status);

        presenter.execute(request);
    }

    @Override
    public void onSuccess(GroupMuteResponse response) {
        listener.onSuccess(response);
    }
}
