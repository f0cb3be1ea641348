/*
 * Sends a comment-step request for one comment id and announces success on the default EventBus.
 * The constructor builds a presenter over a Retrofit-backed use case and attaches this layout as
 * its view. doDynamicsCommentStep shows the operation loading indicator and executes the request.
 * onSuccess hides the indicator and posts a DynamicsCommentStepEvent.
 */
package com.selmetix.component.trends.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.trends.event.DynamicsCommentStepEvent;
import com.selmetix.component.trends.layout.presenter.DynamicsCommentStepPresenter;
import com.selmetix.component.trends.layout.usecase.DynamicsCommentStepUsecase;
import com.selmetix.component.trends.request.DynamicsCommentStepRequest;
import com.selmetix.component.trends.response.DynamicsCommentStepResponse;
import com.selmetix.component.trends.v.DynamicsCommentStepView;

import org.greenrobot.eventbus.EventBus;

/**
 * 动态评论踩
 */

public class DynamicsCommentStepLayout extends BaseLayout implements DynamicsCommentStepView {

    DynamicsCommentStepPresenter presenter;

    public DynamicsCommentStepLayout(Activity activity) {
        super(activity);

        // mRetrofit is inherited from BaseLayout, so the use case can only be built after
        // super(activity) has run.
        presenter = new DynamicsCommentStepPresenter(new DynamicsCommentStepUsecase(mRetrofit));
        presenter.attachView(DynamicsCommentStepLayout.this);
    }

    @Override
    public void onSuccess(DynamicsCommentStepResponse response) {
        hideOpLoadingIndicator();
        // The event carries no payload; it only signals that the step succeeded.
        EventBus.getDefault().post(new DynamicsCommentStepEvent());
    }

    public void doDynamicsCommentStep(int cid) {
        showOpLoadingIndicator();
        DynamicsCommentStepRequest request = new DynamicsCommentStepRequest();
        request.setCid(cid);
        presenter.execute(request);
    }

    public void onDestory() {
        if (presenter != null) {
            presenter.detachView(false);
        }
    }
}
