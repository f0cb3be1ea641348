/*
 * Sends a feed comment and broadcasts the returned items on EventBus as a DynamicsCommentEvent.
 * doDynamicsComment passes the caller's request to the presenter unchanged. It has no listener and
 * no loading indicator, so subscribers to the event are the only receivers of the result.
 * onDestory detaches the presenter.
 */
package com.selmetix.component.trends.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.trends.event.DynamicsCommentEvent;
import com.selmetix.component.trends.layout.presenter.DynamicsCommentPresenter;
import com.selmetix.component.trends.layout.usecase.DynamicsCommentUsecase;
import com.selmetix.component.trends.request.DynamicsCommentRequest;
import com.selmetix.component.trends.response.DynamicsCommentResponse;
import com.selmetix.component.trends.v.DynamicsCommentView;

import org.greenrobot.eventbus.EventBus;

/**
 * 动态评论
 */

public class DynamicsCommentLayout extends BaseLayout implements DynamicsCommentView {

    DynamicsCommentPresenter presenter;

    public DynamicsCommentLayout(Activity activity) {
        super(activity);
        presenter = new DynamicsCommentPresenter(new DynamicsCommentUsecase(mRetrofit));
        presenter.attachView(this);
    }

    @Override
    public void onSuccess(DynamicsCommentResponse dynamicsCommentResponse) {
        // Every subscriber gets the result, whichever screen sent the comment.
        EventBus.getDefault().post(new DynamicsCommentEvent(dynamicsCommentResponse.getItems()));
    }

    public void doDynamicsComment(DynamicsCommentRequest dynamicsCommentRequest) {
        presenter.execute(dynamicsCommentRequest);
    }

    public void onDestory() {
        if (null != presenter) {
            presenter.detachView(false);
        }
    }
}
