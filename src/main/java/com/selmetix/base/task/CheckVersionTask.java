/*
 * Sends the given version string to the server and passes the response to the listener given with
 * the same call. The listener is held in a field until onSuccess.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.CheckVersionRequest;
import com.selmetix.base.response.CheckVersionResponse;
import com.selmetix.base.task.presenter.CheckVersionTaskPresenter;
import com.selmetix.base.task.usecase.CheckVersionTaskUsecase;
import com.selmetix.base.v.CheckVersionView;

public class CheckVersionTask extends BaseLayout<CheckVersionTaskPresenter> implements CheckVersionView {

    public CheckVersionTask(Activity activity) {
        super(activity);
        presenter = new CheckVersionTaskPresenter(new CheckVersionTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }


    private OnLoadListener<CheckVersionResponse> mListener;

    /**
     * The listener comes first in the parameter list. A null listener makes onSuccess throw a
     * NullPointerException, because it is called there unchecked.
     */
    public void checkVersion(OnLoadListener<CheckVersionResponse> listener, String version) {
        mListener = listener;
        CheckVersionRequest versionRequest = new CheckVersionRequest();
        versionRequest.setVersion(version);
        presenter.execute(versionRequest);
    }

    @Override
    public void onSuccess(CheckVersionResponse checkVersionResponse) {
        mListener.onSuccess(checkVersionResponse);
    }
}
