/*
 * Sends a close-account request with a text content and announces success on the RxBus. The
 * constructor wraps a use case built on the inherited mRetrofit in a presenter and attaches this
 * object as its view; closeAccount then builds the request and hands it over, and the presenter's
 * success callback posts CloseAccountEvent. Failures are left to BaseLayout's own handling.
 */
package com.selmetix.component.settings.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.settings.request.CloseAccountRequest;
import com.selmetix.component.settings.response.CloseAccountResponse;
import com.selmetix.component.settings.task.presenter.CloseAccountTaskPresenter;
import com.selmetix.component.settings.task.usecase.CloseAccountTaskUsecase;
import com.selmetix.component.settings.v.CloseAccountView;

public class CloseAccountTask extends BaseLayout<CloseAccountTaskPresenter> implements CloseAccountView {

    public CloseAccountTask(Activity activity) {
        super(activity);
        presenter = new CloseAccountTaskPresenter(new CloseAccountTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void closeAccount(String content){
        CloseAccountRequest request = new CloseAccountRequest();
        request.setContent(content);

        presenter.execute(request);
    }

    @Override
    public void onSuccess(CloseAccountResponse response) {
        RxBus.getInstance().post(new CloseAccountEvent());
    }

    /**
     * Carries no data; subscribers learn only that the close succeeded.
     */
    public static class CloseAccountEvent{}
}
