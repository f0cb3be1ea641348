/*
 * Requests the current user's owner data through a presenter built from the inherited mRetrofit. A
 * success goes to the listener if one is set, else it is posted on RxBus as a UserOwnerEvent.
 * Errors with a code reach only the listener and are dropped without one. Call onDestory once the
 * screen is finished to detach the presenter.
 */
package com.selmetix.base.layout;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.event.UserOwnerEvent;
import com.selmetix.base.layout.presenter.UserOwnerPresenter;
import com.selmetix.base.layout.usecase.UserOwnerUsecase;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.mvp.view.UserOwnerView;
import com.selmetix.base.request.UserOwnerRequest;
import com.selmetix.base.response.UserOwnerResponse;
import com.selmetix.base.utils.RxBus;

public class UserOwnerLayout extends BaseLayout implements UserOwnerView {

    UserOwnerPresenter presenter;

    private OnLoadListener<UserOwnerResponse> listener;

    public UserOwnerLayout(Activity activity) {
        this(activity, null);
    }

    public UserOwnerLayout(Activity activity, OnLoadListener<UserOwnerResponse> listener) {
        super(activity);
        this.listener = listener;
        presenter = new UserOwnerPresenter(new UserOwnerUsecase(mRetrofit));
        presenter.attachView(this);
    }

    @Override
    public void onSuccess(UserOwnerResponse userOwnerResponse) {
        if (null != listener) {
            listener.onSuccess(userOwnerResponse);
        } else {
            RxBus.getInstance().post(new UserOwnerEvent(userOwnerResponse.getItems()));
        }
    }

    @Override
    public void showError(int code, String msg) {
        System.out.println("Login showError");
        if (null != listener) {
            ErrorBean errorBean = new ErrorBean(code, msg);
            listener.onError(errorBean);
        }
    }

    /**
     * Reports to whatever listener was set last, either through the constructor or through the
     * overload below.
     */
    public void getUserInfo() {
        UserOwnerRequest request = new UserOwnerRequest();
        presenter.execute(request);
    }

    public void getUserInfo(OnLoadListener<UserOwnerResponse> listener) {
        // The new listener replaces the old one for this and every later request.
        this.listener = listener;
        UserOwnerRequest request = new UserOwnerRequest();
        presenter.execute(request);
    }

    public void onDestory() {
        if (presenter != null) {
            presenter.detachView(false);
        }
    }
}
