/*
 * Layout that sends an ActivityClickRequest carrying an aid and discards the reply. The
 * constructor builds ActivityClickUsecase on the inherited mRetrofit, wraps it in an
 * ActivityClickPresenter held in its own field and attaches itself as the view. getActivityClick
 * fills and executes the request, onSuccess does nothing with the response, and onDestory detaches
 * the view.
 */
package com.selmetix.component.user.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.user.layout.presenter.ActivityClickPresenter;
import com.selmetix.component.user.layout.usecase.ActivityClickUsecase;
import com.selmetix.component.user.request.ActivityClickRequest;
import com.selmetix.component.user.response.ActivityClickResponse;
import com.selmetix.component.user.v.ActivityClickView;

public class ActivityClickLayout extends BaseLayout implements ActivityClickView {
    ActivityClickPresenter presenter;

    public ActivityClickLayout(Activity activity) {
        super(activity);

        ActivityClickUsecase activityClickUsecase = new ActivityClickUsecase(mRetrofit);
        presenter = new ActivityClickPresenter(activityClickUsecase);
        // Attaching inside the constructor means every instance is wired to its presenter before
        // getActivityClick can be called.
        presenter.attachView(this);
    }

    @Override
    public void onSuccess(ActivityClickResponse activityClickResponse) {

    }

    public void getActivityClick(int aid) {
        ActivityClickRequest mClickRequest = new ActivityClickRequest();
        mClickRequest.setAid(aid);
        presenter.execute(mClickRequest);
    }

    public void onDestory() {
        if (presenter != null) {
            presenter.detachView(false);
        }
    }
}
