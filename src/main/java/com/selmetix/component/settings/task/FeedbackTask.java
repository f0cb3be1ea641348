/*
 * Submits a caller-built feedback request through a presenter on the inherited mRetrofit and posts
 * FeedbackEvent on the RxBus when it succeeds. The request reaches the presenter as given, with
 * nothing added or checked here.
 */
package com.selmetix.component.settings.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.settings.request.FeedbackRequest;
import com.selmetix.component.settings.response.FeedbackResponse;
import com.selmetix.component.settings.task.presenter.FeedbackTaskPresenter;
import com.selmetix.component.settings.task.usecase.FeedbackTaskUsecase;
import com.selmetix.component.settings.v.FeedbackView;

public class FeedbackTask extends BaseLayout<FeedbackTaskPresenter> implements FeedbackView {

    public FeedbackTask(Activity activity) {
        super(activity);
        presenter = new FeedbackTaskPresenter(new FeedbackTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void feedback(FeedbackRequest request){
        presenter.execute(request);
    }

    @Override
    public void onSuccess(FeedbackResponse response) {
        RxBus.getInstance().post(new FeedbackEvent());
    }

    /**
     * Empty marker event; subscribers cannot tell which feedback succeeded.
     */
    public static class FeedbackEvent{}
}
