/*
 * Sends a GourpDelGroupRequest for one group id through a presenter and use case built on the
 * inherited Retrofit client, and returns the response through a listener. doGroupDelGroup stores
 * the listener, fills the tid and starts the request. onSuccess forwards the result. No error
 * callback is overridden here, so this class tells the listener only of success.
 */
package com.selmetix.component.msg.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.msg.request.GourpDelGroupRequest;
import com.selmetix.component.msg.response.GourpDelGroupResponse;
import com.selmetix.component.msg.task.presenter.GourpDelGroupTaskPresenter;
import com.selmetix.component.msg.task.usecase.GourpDelGroupTaskUsecase;
import com.selmetix.component.msg.v.GourpDelGroupView;

public class GourpDelGroupTask extends BaseLayout<GourpDelGroupTaskPresenter>
        implements GourpDelGroupView {
    OnLoadListener<GourpDelGroupResponse> listener;

    public GourpDelGroupTask(Activity activity) {
        super(activity);
        presenter = new GourpDelGroupTaskPresenter(new GourpDelGroupTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void doGroupDelGroup(String tid, OnLoadListener<GourpDelGroupResponse> listener) {
        this.listener = listener;
        GourpDelGroupRequest request = new GourpDelGroupRequest();
        request.setTid(tid);

        presenter.execute(request);
    }


    @Override
    public void onSuccess(GourpDelGroupResponse response) {
        listener.onSuccess(response);
    }
}
