/*
 * Sends a logout request carrying the JPush app key from Keys through the presenter and passes the
 * reply to the listener, if one was given.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.appkey.Keys;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.MuNotificationLogoutRequest;
import com.selmetix.base.response.MuNotificationLogoutResponse;
import com.selmetix.base.task.presenter.MuNotificationLogoutTaskPresenter;
import com.selmetix.base.task.usecase.MuNotificationLogoutTaskUsecase;
import com.selmetix.base.v.MuNotificationLogoutView;

public class MuNotificationLogoutTask extends BaseLayout<MuNotificationLogoutTaskPresenter> implements
        MuNotificationLogoutView {

    public MuNotificationLogoutTask(Activity activity) {
        super(activity);
        presenter = new MuNotificationLogoutTaskPresenter(new MuNotificationLogoutTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    private OnLoadListener<MuNotificationLogoutResponse> mListener;

    public void logout(OnLoadListener<MuNotificationLogoutResponse> listener) {
        mListener = listener;
        MuNotificationLogoutRequest request = new MuNotificationLogoutRequest();
        // Unlike the login request, no registration id is set, and the key is the only field
        // filled here.
        request.setKey(Keys.INSTANCE.getAppKey(Keys.KEY_JPUSH));
        presenter.execute(request);
    }

    @Override
    public void onSuccess(MuNotificationLogoutResponse response) {
        // The null check lets callers pass null when they only need the request sent, in which
        // case the reply is dropped.
        if (mListener != null) {
            mListener.onSuccess(response);
        }
    }
}
