/*
 * Loads the avatar logo list with an empty UserAvatarLogoListRequest, run by a presenter whose use
 * case wraps the inherited mRetrofit. The presenter is attached to this object as its view.
 * onSuccess forwards the response unchanged. showError first lets BaseLayout handle the failure,
 * then gives the listener an ErrorBean with the same code and message.
 */
package com.selmetix.component.user.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.user.request.UserAvatarLogoListRequest;
import com.selmetix.component.user.response.UserAvatarLogoListResponse;
import com.selmetix.component.user.task.presenter.UserAvatarLogoListTaskPresenter;
import com.selmetix.component.user.task.usecase.UserAvatarLogoListTaskUsecase;
import com.selmetix.component.user.v.UserAvatarLogoListView;

public class UserAvatarLogoListTask extends BaseLayout<UserAvatarLogoListTaskPresenter> implements
        UserAvatarLogoListView {
    /**
     * Overwritten by each userAvatarLogoList call, so callbacks reach the most recently supplied
     * listener.
     */
    private OnLoadListener<UserAvatarLogoListResponse> mListener;

    public UserAvatarLogoListTask(Activity activity) {
        super(activity);
        presenter = new UserAvatarLogoListTaskPresenter(new UserAvatarLogoListTaskUsecase
                (mRetrofit));
        presenter.attachView(this);
    }

    public void userAvatarLogoList(OnLoadListener<UserAvatarLogoListResponse> listener) {
        mListener = listener;

        UserAvatarLogoListRequest request = new UserAvatarLogoListRequest();
        presenter.execute(request);
    }

    @Override
    public void onSuccess(UserAvatarLogoListResponse result) {
        mListener.onSuccess(result);
    }

    @Override
    public void showError(int errorCode, String errorMessage) {
        super.showError(errorCode, errorMessage);
        mListener.onError(new ErrorBean(errorCode, errorMessage));
    }
}
