/*
 * Sends a StarTagRequest for one numeric user id through a presenter and use case built on the
 * inherited Retrofit client, and passes the response to a listener. doStarTag stores the listener,
 * sets the uid and starts the request. onSuccess forwards the result.
 */
package com.selmetix.component.msg.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.msg.request.StarTagRequest;
import com.selmetix.component.msg.response.StarTagResponse;
import com.selmetix.component.msg.task.presenter.StarTagTaskPresenter;
import com.selmetix.component.msg.task.usecase.StarTagTaskUsecase;
import com.selmetix.component.msg.v.StarTagView;

public class StarTagTask extends BaseLayout<StarTagTaskPresenter>
        implements StarTagView {
    /**
     * onSuccess reads this, so doStarTag must run before a result arrives.
     */
    OnLoadListener<StarTagResponse> listener;

    public StarTagTask(Activity activity) {
        super(activity);
        presenter = new StarTagTaskPresenter(new StarTagTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void doStarTag(int uid, OnLoadListener<StarTagResponse> listener) {
        this.listener = listener;
        StarTagRequest request = new StarTagRequest();
        request.setUid(uid);

        presenter.execute(request);
    }


    @Override
    public void onSuccess(StarTagResponse response) {
        listener.onSuccess(response);
    }
}
