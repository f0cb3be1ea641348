/*
 * Sends an empty UserAvatarCancelRequest through a presenter and use case built on the inherited
 * mRetrofit, and reports the outcome to an OnLoadListener. The presenter is attached to this
 * object as its view. Results come back through onSuccess, passed on unchanged, and through
 * showError, wrapped as an ErrorBean.
 */
package com.selmetix.component.user.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.user.request.UserAvatarCancelRequest;
import com.selmetix.component.user.response.UserAvatarCancelResponse;
import com.selmetix.component.user.task.presenter.UserAvatarCancelTaskPresenter;
import com.selmetix.component.user.task.usecase.UserAvatarCancelTaskUsecase;
import com.selmetix.component.user.v.UserAvatarCancelView;

public class UserAvatarCancelTask extends BaseLayout<UserAvatarCancelTaskPresenter> implements
        UserAvatarCancelView {
    /**
     * Set by each doUserAvatarCancel call, overwriting any earlier listener.
     */
    private OnLoadListener<UserAvatarCancelResponse> mListener;

    public UserAvatarCancelTask(Activity activity) {
        super(activity);
        presenter = new UserAvatarCancelTaskPresenter(new UserAvatarCancelTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void doUserAvatarCancel(OnLoadListener<UserAvatarCancelResponse> listener) {
        mListener = listener;

        UserAvatarCancelRequest request = new UserAvatarCancelRequest();
        presenter.execute(request);
    }

    @Override
    public void onSuccess(UserAvatarCancelResponse result) {
        mListener.onSuccess(result);
    }

    @Override
    public void showError(int errorCode, String errorMessage) {
        // There is no super.showError call here, so BaseLayout's error handling does not run.
        mListener.onError(new ErrorBean(errorCode, errorMessage));
    }
}
