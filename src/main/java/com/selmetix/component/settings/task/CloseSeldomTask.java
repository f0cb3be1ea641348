/*
 * Sends a close request carrying an int status through a presenter built on the inherited
 * mRetrofit, with this object attached as its view. closeSeldom builds and executes the request;
 * success and failure then come back through onSuccess and showError.
 */
package com.selmetix.component.settings.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.settings.request.CloseSeldomRequest;
import com.selmetix.component.settings.response.CloseSeldomResponse;
import com.selmetix.component.settings.task.presenter.CloseSeldomTaskPresenter;
import com.selmetix.component.settings.task.usecase.CloseSeldomTaskUsecase;
import com.selmetix.component.settings.v.CloseSeldomView;

public class CloseSeldomTask extends BaseLayout<CloseSeldomTaskPresenter> implements CloseSeldomView {

    private BaseLayout.OnLoadListener<CloseSeldomResponse> mListener;

    public CloseSeldomTask(Activity activity) {
        super(activity);
        presenter = new CloseSeldomTaskPresenter(new CloseSeldomTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    /**
     * status is copied into the request unchanged; no range is checked here.
     */
    public void closeSeldom(int status){
        CloseSeldomRequest request = new CloseSeldomRequest();
        request.setStatus(status);
        presenter.execute(request);
    }

    @Override
    public void onSuccess(CloseSeldomResponse response) {
        // No listener is ever assigned here
        if (mListener != null) {
            mListener.onSuccess(response);
        }
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
    }
}
