/*
 * Sends a request aimed at one target uid through the presenter and hands the result to the
 * listener given with that call. Both the success response and any error code with its message go
 * to that listener. showError does not call the base handling, so the base layout's own error
 * display is bypassed here.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.QianXianRequest;
import com.selmetix.base.response.QianXianResponse;
import com.selmetix.base.task.presenter.QianXianTaskPresenter;
import com.selmetix.base.task.usecase.QianXianTaskUsecase;
import com.selmetix.base.v.QianXianView;

public class QianXianTask extends BaseLayout<QianXianTaskPresenter> implements QianXianView {

    private OnLoadListener<QianXianResponse> mListener;

    public QianXianTask(Activity activity) {
        super(activity);
        presenter = new QianXianTaskPresenter(new QianXianTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    /**
     * The listener must be non-null, since onSuccess and showError both call it without a check.
     */
    public void post(String targetUid, OnLoadListener<QianXianResponse> listener) {
        this.mListener = listener;
        QianXianRequest request = new QianXianRequest();
        request.setTo_uid(targetUid);
        presenter.execute(request);
    }



    @Override
    public void onSuccess(QianXianResponse response) {
        mListener.onSuccess(response);
    }

    @Override
    public void showError(int errCode, String errMsg) {
        mListener.onError(new ErrorBean(errCode,errMsg));
    }
}
