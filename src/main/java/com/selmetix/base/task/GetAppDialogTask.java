/*
 * Asks the server for app dialog data, sending the device UUID from AppUtil with the caller's
 * last_time and action. Both success and error are returned to the listener.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.GetAppDialogRequest;
import com.selmetix.base.response.GetAppDialogResponse;
import com.selmetix.base.task.presenter.GetAppDialogTaskPresenter;
import com.selmetix.base.task.usecase.GetAppDialogTaskUsecase;
import com.selmetix.base.utils.AppUtil;
import com.selmetix.base.v.GetAppDialogView;

public class GetAppDialogTask extends BaseLayout<GetAppDialogTaskPresenter> implements GetAppDialogView {


    public GetAppDialogTask(Activity activity) {
        super(activity);
        presenter = new GetAppDialogTaskPresenter(new GetAppDialogTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }


    private OnLoadListener<GetAppDialogResponse> mListener;

    public void getAppDialog(String last_time, int action, OnLoadListener<GetAppDialogResponse> listener) {
        mListener = listener;
        // getAndSetUUID runs on every request, so the uuid always comes from AppUtil and never
        // from the caller.
        String uid = AppUtil.getAndSetUUID();
        GetAppDialogRequest request = new GetAppDialogRequest();
        request.setUuid(uid);
        request.setAction(action);
        request.setLast_time(last_time);
        presenter.execute(request);
    }

    @Override
    public void onSuccess(GetAppDialogResponse getAppDialogResponse) {
        mListener.onSuccess(getAppDialogResponse);
    }

    @Override
    public void showError(int err, String msg) {
        mListener.onError(new ErrorBean(err, msg));
    }
}
