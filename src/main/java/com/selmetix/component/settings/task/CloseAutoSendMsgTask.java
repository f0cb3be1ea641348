/*
 * Turns off automatic message sending and reports the outcome to a caller-supplied listener.
 * closeSendMsg stores the listener, then executes a fresh request; the presenter later calls
 * onSuccess or showError on this view, and both forward to that listener.
 */
package com.selmetix.component.settings.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.settings.request.CloseAutoSendMsgRequest;
import com.selmetix.component.settings.response.CloseAutoSendMsgResponse;
import com.selmetix.component.settings.task.presenter.CloseAutoSendMsgTaskPresenter;
import com.selmetix.component.settings.task.usecase.CloseAutoSendMsgTaskUsecase;
import com.selmetix.component.settings.v.CloseAutoMsgView;

public class CloseAutoSendMsgTask extends BaseLayout<CloseAutoSendMsgTaskPresenter> implements CloseAutoMsgView {

    private BaseLayout.OnLoadListener<CloseAutoSendMsgResponse> mListener;

    public CloseAutoSendMsgTask(Activity activity) {
        super(activity);
        presenter = new CloseAutoSendMsgTaskPresenter(new CloseAutoSendMsgTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void closeSendMsg(BaseLayout.OnLoadListener<CloseAutoSendMsgResponse> listener){
        // Stored before execute so the callbacks can find it; a new call replaces it, so only the
        // latest listener hears any result.
        mListener = listener;
        presenter.execute(new CloseAutoSendMsgRequest());
    }

    @Override
    public void onSuccess(CloseAutoSendMsgResponse response) {
        mListener.onSuccess(response);
    }

    @Override
    public void showError(int code, String msg) {
        // Base error handling runs first, then the listener receives the code and message wrapped
        // in an ErrorBean.
        super.showError(code, msg);
        mListener.onError(new ErrorBean(code, msg));
    }
}
