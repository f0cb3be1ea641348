/*
 * Sends a UserSayHelloDeductCoinRequest with no fields set here through a presenter and use case
 * built on the inherited Retrofit client, and reports either outcome to one listener. doHello
 * stores the listener and starts the request. onSuccess forwards the response, and showError wraps
 * the code and message in an ErrorBean for the listener's onError.
 */
package com.selmetix.component.msg.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.msg.request.UserSayHelloDeductCoinRequest;
import com.selmetix.component.msg.response.UserSayHelloDeductCoinResponse;
import com.selmetix.component.msg.task.presenter.UserSayHelloDeductCoinTaskPresenter;
import com.selmetix.component.msg.task.usecase.UserSayHelloDeductCoinTaskUsecase;
import com.selmetix.component.msg.v.UserSayHelloDeductCoinView;

public class UserSayHelloDeductCoinTask extends BaseLayout<UserSayHelloDeductCoinTaskPresenter>
        implements UserSayHelloDeductCoinView {
    /**
     * Both callbacks share this field, and each doHello call replaces it.
     */
    OnLoadListener<UserSayHelloDeductCoinResponse> listener;

    public UserSayHelloDeductCoinTask(Activity activity) {
        super(activity);
        presenter = new UserSayHelloDeductCoinTaskPresenter(new UserSayHelloDeductCoinTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void doHello(OnLoadListener<UserSayHelloDeductCoinResponse> listener){
        this.listener = listener;
        UserSayHelloDeductCoinRequest request = new UserSayHelloDeductCoinRequest();

        presenter.execute(request);
    }


    @Override
    public void onSuccess(UserSayHelloDeductCoinResponse response) {
        listener.onSuccess(response);
    }


    @Override
    public void showError(int errorCode, String msg) {
        listener.onError(new ErrorBean(errorCode, msg));
    }
}
