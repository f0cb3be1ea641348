/*
 * Sends a request addressed to a target uid through the presenter and takes no listener, so
 * callers receive no result. A successful response is ignored, and errors go to the base layout's
 * handling.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.SendIceMessageRequest;
import com.selmetix.base.response.SendIceMessageResponse;
import com.selmetix.base.task.presenter.SendIceMessageTaskPresenter;
import com.selmetix.base.task.usecase.SendIceMessageTaskUsecase;
import com.selmetix.base.v.SendIceMessageView;

public class SendIceMessageTask extends BaseLayout<SendIceMessageTaskPresenter> implements SendIceMessageView {
    public SendIceMessageTask(Activity activity) {
        super(activity);
        presenter = new SendIceMessageTaskPresenter(new SendIceMessageTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void iceMessage(String targetUid) {
        SendIceMessageRequest request = new SendIceMessageRequest();
        request.setTo_uid(targetUid);
        presenter.execute(request);
    }

    @Override
    public void onSuccess(SendIceMessageResponse response) {

    }
}
