/*
 * Runs a request with no parameters through the presenter set up in the constructor and hands a
 * successful reply to the listener given to take.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.HasExposureTakeRequest;
import com.selmetix.base.response.HasExposureTakeResponse;
import com.selmetix.base.task.presenter.HasExposureTakeTaskPresenter;
import com.selmetix.base.task.usecase.HasExposureTakeTaskUsecase;
import com.selmetix.base.v.HasExposureTakeView;

public class HasExposureTakeTask extends BaseLayout<HasExposureTakeTaskPresenter> implements HasExposureTakeView {

    public HasExposureTakeTask(Activity activity) {
        super(activity);
        presenter = new HasExposureTakeTaskPresenter(new HasExposureTakeTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    /**
     * Only successful replies use this listener, and failures go through the inherited showError.
     */
    private OnLoadListener<HasExposureTakeResponse> mListener;

    public void take(OnLoadListener<HasExposureTakeResponse> listener) {
        mListener = listener;
        // A fresh request object is built for each call, so no request state carries over between
        // calls.
        presenter.execute(new HasExposureTakeRequest());
    }

    @Override
    public void onSuccess(HasExposureTakeResponse response) {
        mListener.onSuccess(response);
    }

}
