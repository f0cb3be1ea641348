/*
 * Fetches the user's agreement status with an empty request and hands the result to the listener
 * from the latest call. Both success and failure go to that listener. showError wraps the code and
 * message in an ErrorBean and skips the base layout's error handling, so showing any message to
 * the user is the listener's job.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.UserAgreementQueryRequest;
import com.selmetix.base.response.UserAgreementQueryResponse;
import com.selmetix.base.task.presenter.UserAgreementQueryTaskPresenter;
import com.selmetix.base.task.usecase.UserAgreementQueryTaskUsecase;
import com.selmetix.base.v.UserAgreementQueryView;

public class UserAgreementQueryTask extends BaseLayout<UserAgreementQueryTaskPresenter> implements UserAgreementQueryView {
    private OnLoadListener<UserAgreementQueryResponse> listener;
    public UserAgreementQueryTask(Activity context) {
        super(context);
        presenter = new UserAgreementQueryTaskPresenter(new UserAgreementQueryTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void doUserAgreementQuery(OnLoadListener<UserAgreementQueryResponse> listener) {
        this.listener = listener;
        // No fields are set, so the request carries nothing from the caller.
        UserAgreementQueryRequest request = new UserAgreementQueryRequest();
        presenter.execute(request);
    }
    @Override
    public void showError(int errCode, String errMsg) {
        listener.onError(new ErrorBean(errCode, errMsg));
    }

    @Override
    public void onSuccess(UserAgreementQueryResponse response) {
        listener.onSuccess(response);
    }
}
