/*
 * Withdraws the user's agreement with an empty request and reports the outcome to the listener
 * from the latest call. Success and errors both go to that listener. showError does not call the
 * base layout's handling, so the listener is the only place failures surface. A second call before
 * the first returns replaces the listener, so both replies reach the newer one.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.UserAgreementUnsignRequest;
import com.selmetix.base.response.UserAgreementUnsignResponse;
import com.selmetix.base.task.presenter.UserAgreementUnsignTaskPresenter;
import com.selmetix.base.task.usecase.UserAgreementUnsignTaskUsecase;
import com.selmetix.base.v.UserAgreementUnsignView;

public class UserAgreementUnsignTask extends BaseLayout<UserAgreementUnsignTaskPresenter> implements UserAgreementUnsignView {
    private OnLoadListener<UserAgreementUnsignResponse> listener;
    public UserAgreementUnsignTask(Activity context) {
        super(context);
        presenter = new UserAgreementUnsignTaskPresenter(new UserAgreementUnsignTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void doUserAgreementUnsign(OnLoadListener<UserAgreementUnsignResponse> listener) {
        this.listener = listener;
        UserAgreementUnsignRequest request = new UserAgreementUnsignRequest();
        presenter.execute(request);
    }
    @Override
    public void showError(int errCode, String errMsg) {
        listener.onError(new ErrorBean(errCode, errMsg));
    }

    @Override
    public void onSuccess(UserAgreementUnsignResponse response) {
        listener.onSuccess(response);
    }
}
