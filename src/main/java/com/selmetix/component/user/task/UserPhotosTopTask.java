/*
 * Sends a UserPhotosTopRequest whose id list is the caller's string, through a presenter and use
 * case built on the inherited mRetrofit, and relays the outcome to an OnLoadListener. The
 * presenter is attached to this object as its view. onSuccess passes the response through, and
 * showError wraps the code and message in an ErrorBean.
 */
package com.selmetix.component.user.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.user.request.UserPhotosTopRequest;
import com.selmetix.component.user.response.UserPhotosTopResponse;
import com.selmetix.component.user.task.presenter.UserPhotosTopTaskPresenter;
import com.selmetix.component.user.task.usecase.UserPhotosTopTaskUsecase;
import com.selmetix.component.user.v.UserPhotosTopView;

public class UserPhotosTopTask extends BaseLayout<UserPhotosTopTaskPresenter> implements
        UserPhotosTopView {
    private OnLoadListener<UserPhotosTopResponse> mListener;

    public UserPhotosTopTask(Activity activity) {
        super(activity);
        presenter = new UserPhotosTopTaskPresenter(new UserPhotosTopTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void doUserPhotosTop(String idList, OnLoadListener<UserPhotosTopResponse>
            listener) {
        mListener = listener;

        UserPhotosTopRequest request = new UserPhotosTopRequest();
        // idList is stored as a single string, without parsing or checking here.
        request.setId_list(idList);
        presenter.execute(request);
    }

    @Override
    public void onSuccess(UserPhotosTopResponse result) {
        mListener.onSuccess(result);
    }

    @Override
    public void showError(int errorCode, String errorMessage) {
        super.showError(errorCode, errorMessage);
        // Runs after BaseLayout's own error handling.
        mListener.onError(new ErrorBean(errorCode, errorMessage));
    }
}
