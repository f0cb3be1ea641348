/*
 * Sends the user's privacy consent choice and returns the server response tagged with that choice.
 * agree and refuse record the choice in a field, remember the listener and send status 1 or 0
 * through the presenter. onSuccess copies the recorded choice onto the response before passing it
 * on. Errors fall through to the base layout's handling.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.PrivacySettingRequest;
import com.selmetix.base.response.PrivacySettingResponse;
import com.selmetix.base.task.presenter.PrivacySettingTaskPresenter;
import com.selmetix.base.task.usecase.PrivacySettingTaskUsecase;
import com.selmetix.base.v.PrivacySettingView;

public class PrivacySettingTask extends BaseLayout<PrivacySettingTaskPresenter> implements PrivacySettingView {
    /**
     * Holds the choice from the most recent call, so a reply is tagged with whichever of agree or
     * refuse ran last.
     */
    private boolean agree;
    private OnLoadListener<PrivacySettingResponse> mListener;

    public PrivacySettingTask(Activity context) {
        super(context);
        presenter = new PrivacySettingTaskPresenter(new PrivacySettingTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void agree(OnLoadListener<PrivacySettingResponse> listener) {
        agree = true;
        mListener = listener;
        request(1);
    }

    public void refuse(OnLoadListener<PrivacySettingResponse> listener) {
        agree = false;
        mListener = listener;
        request(0);
    }

    private void request(int type) {
        PrivacySettingRequest request = new PrivacySettingRequest();
        request.setStatus(type);
        presenter.execute(request);
    }

    @Override
    public void onSuccess(PrivacySettingResponse response) {
        // With no listener, the response is dropped without being tagged.
        if (mListener != null) {
            response.setAgree(agree);
            mListener.onSuccess(response);
        }
    }
}
