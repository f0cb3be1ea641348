/*
 * Closes online push through a presenter built on the inherited mRetrofit and passes the result to
 * a listener. closeOnlinePush keeps the listener and then executes an empty request, and this
 * view's onSuccess and showError both forward to it.
 */
package com.selmetix.component.settings.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.settings.request.CloseOnlinePushRequest;
import com.selmetix.component.settings.response.CloseOnlinePushResponse;
import com.selmetix.component.settings.task.presenter.CloseOnlinePushTaskPresenter;
import com.selmetix.component.settings.task.usecase.CloseOnlinePushTaskUsecase;
import com.selmetix.component.settings.v.CloseOnlinePushView;

public class CloseOnlinePushTask extends BaseLayout<CloseOnlinePushTaskPresenter> implements CloseOnlinePushView {

    private BaseLayout.OnLoadListener<CloseOnlinePushResponse> mListener;

    public CloseOnlinePushTask(Activity activity) {
        super(activity);
        presenter = new CloseOnlinePushTaskPresenter(new CloseOnlinePushTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void closeOnlinePush(BaseLayout.OnLoadListener<CloseOnlinePushResponse> listener){
        // Must be set before the presenter answers; each call overwrites the previous listener.
        mListener = listener;
        presenter.execute(new CloseOnlinePushRequest());
    }

    @Override
    public void onSuccess(CloseOnlinePushResponse response) {
        mListener.onSuccess(response);
    }

    @Override
    public void showError(int code, String msg) {
        // Keeps BaseLayout's error behaviour, then also hands the code and message to the listener
        // as an ErrorBean.
        super.showError(code, msg);
        mListener.onError(new ErrorBean(code, msg));
    }
}
