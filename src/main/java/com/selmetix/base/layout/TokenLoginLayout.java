/*
 * Sends a token login request through a presenter and hands the outcome to a caller-supplied
 * OnLoadListener, or posts an RxBus event on success when no listener is set. The constructor
 * builds the presenter from the inherited mRetrofit and attaches this layout as its view. Success
 * stores the returned user and starts the notification login task before anyone is told. Errors
 * reach only a listener and are dropped without one. onDestroy releases both collaborators made in
 * the constructor.
 */
package com.selmetix.base.layout;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.event.TokenLoginEvent;
import com.selmetix.base.layout.presenter.TokenLoginPresenter;
import com.selmetix.base.layout.usecase.TokenLoginUsecase;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.mvp.view.TokenLoginView;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.request.TokenLoginRequest;
import com.selmetix.base.response.TokenLoginResponse;
import com.selmetix.base.task.MuNotificationLoginTask;
import com.selmetix.base.utils.RxBus;

public class TokenLoginLayout extends BaseLayout implements TokenLoginView {

    MuNotificationLoginTask mMuNotificationLoginTask;
    TokenLoginPresenter presenter;

    private OnLoadListener<TokenLoginResponse> listener;


    public TokenLoginLayout(Activity activity) {
        this(activity, null);
    }

    public TokenLoginLayout(Activity activity, OnLoadListener<TokenLoginResponse> listener) {
        super(activity);
        this.listener = listener;
        presenter = new TokenLoginPresenter(new TokenLoginUsecase(mRetrofit));
        presenter.attachView(this);
        mMuNotificationLoginTask = new MuNotificationLoginTask(activity);
    }

    /**
     * The listener stays set after this call, so a later plain tokenLogin() reports to it too.
     */
    public void tokenLogin(OnLoadListener<TokenLoginResponse> listener) {
        this.listener = listener;
        tokenLogin();
    }

    public void tokenLogin() {
        TokenLoginRequest mTokenLoginRequest = new TokenLoginRequest();
        presenter.execute(mTokenLoginRequest);
    }

    @Override
    public void onSuccess(TokenLoginResponse tokenLoginResponse) {
        // The user is stored before the listener or event fires, so receivers can already read it
        // from UserRepo.
        UserRepo.getInstance().store(mActivity, tokenLoginResponse.getItems());
        UserInfo user = tokenLoginResponse.getItems();
        if (mMuNotificationLoginTask != null) {
            mMuNotificationLoginTask.notificationLogin(null);
        }
        if (null != listener) {
            listener.onSuccess(tokenLoginResponse);
        } else {
            // The event is posted only when no listener exists; with a listener set, the bus hears
            // nothing.
            RxBus.getInstance().post(new TokenLoginEvent(user));
        }
    }

    @Override
    public void showError(int err, String msg) {
        System.out.println("Login showError");
        if (null != listener) {
            ErrorBean errorBean = new ErrorBean(err, msg);
            listener.onError(errorBean);
        }
    }

    @Override
    public void showError(String msg) {
        System.out.println("Login showError");
        // Told as NextObserver tells a failure without a server code.
        if (null != listener) {
            listener.onError(new ErrorBean(-10000001, msg));
        }
    }

    @Override
    public void onDestroy() {
        // Tears down the presenter link and the notification task, the two objects the constructor
        // created.
        if (presenter != null) {
            presenter.detachView(false);
        }
        if (mMuNotificationLoginTask != null) {
            mMuNotificationLoginTask.onDestroy();
        }
    }
}
