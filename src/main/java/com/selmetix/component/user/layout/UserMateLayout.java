/*
 * Sends a caller-built UserMateRequest through the presenter while showing the operation loading
 * indicator. Once the presenter reports success, it hides the indicator and posts
 * UserMateEvent(true) on RxBus. The presenter is attached in the constructor and detached in
 * onDestory.
 */
package com.selmetix.component.user.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.user.event.UserMateEvent;
import com.selmetix.component.user.layout.presenter.UserMatePresenter;
import com.selmetix.component.user.layout.usecase.UserMateUsecase;
import com.selmetix.component.user.request.UserMateRequest;
import com.selmetix.component.user.response.UserMateResponse;
import com.selmetix.component.user.v.UserMateView;

public class UserMateLayout extends BaseLayout implements UserMateView{
    UserMatePresenter presenter;

    public UserMateLayout(Activity activity) {
        super(activity);
        presenter = new UserMatePresenter(new UserMateUsecase(mRetrofit));
        presenter.attachView(this);
    }

    @Override
    public void onSuccess(UserMateResponse response) {
        // Hides the indicator that changeUserMate showed just before executing the request.
        hideOpLoadingIndicator();
        RxBus.getInstance().post(new UserMateEvent(true));
    }

    public void changeUserMate(UserMateRequest request) {
        showOpLoadingIndicator();
        presenter.execute(request);
    }

    public void onDestory() {
        if(presenter != null) {
            presenter.detachView(false);
        }
    }
}
