/*
 * Sends this device's JPush registration id and the JPush app key from Keys to the server through
 * the presenter. The reply goes to the listener if one was given.
 */
package com.selmetix.base.task;

import android.app.Activity;

import cn.jpush.android.api.JPushInterface;

import com.selmetix.appkey.Keys;
import com.selmetix.base.Globe;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.MuNotificationLoginRequest;
import com.selmetix.base.response.MuNotificationLoginResponse;
import com.selmetix.base.task.presenter.MuNotificationLoginTaskPresenter;
import com.selmetix.base.task.usecase.MuNotificationLoginTaskUsecase;
import com.selmetix.base.v.MuNotificationLoginView;

public class MuNotificationLoginTask extends BaseLayout<MuNotificationLoginTaskPresenter> implements
        MuNotificationLoginView {

    public MuNotificationLoginTask(Activity activity) {
        super(activity);
        presenter = new MuNotificationLoginTaskPresenter(new MuNotificationLoginTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    private OnLoadListener<MuNotificationLoginResponse> mListener;

    public void notificationLogin(OnLoadListener<MuNotificationLoginResponse> listener){
        this.mListener = listener;
        // The registration id is read from Globe.sAppContext rather than the Activity, so the
        // lookup does not depend on the screen that started the call.
        String registrationId = JPushInterface.getRegistrationID(Globe.sAppContext);
        MuNotificationLoginRequest request = new MuNotificationLoginRequest();
        request.setRegistration_id(registrationId);
        request.setKey(Keys.INSTANCE.getAppKey(Keys.KEY_JPUSH));
        presenter.execute(request);
    }

    @Override
    public void onSuccess(MuNotificationLoginResponse response) {
        // A null listener is allowed. The request still goes out, and the reply is simply dropped.
        if (mListener != null){
            mListener.onSuccess(response);
        }
    }
}
