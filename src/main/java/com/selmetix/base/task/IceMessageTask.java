/*
 * Sends a request keyed by the other user's id through the presenter and passes the reply from
 * onSuccess to the listener given to hasTalk.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.IceMessageRequest;
import com.selmetix.base.response.IceMessageResponse;
import com.selmetix.base.task.presenter.IceMessageTaskPresenter;
import com.selmetix.base.task.usecase.IceMessageTaskUsecase;
import com.selmetix.base.v.IceMessageView;

public class IceMessageTask extends BaseLayout<IceMessageTaskPresenter> implements IceMessageView {

    public IceMessageTask(Activity activity) {
        super(activity);
        presenter = new IceMessageTaskPresenter(new IceMessageTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    /**
     * Set on each hasTalk call. Failures are not routed here but go to the inherited showError.
     */
    private OnLoadListener<IceMessageResponse> listener;

    public void hasTalk(String toUid, OnLoadListener<IceMessageResponse> listener) {
        this.listener = listener;
        IceMessageRequest request = new IceMessageRequest();
        // toUid is passed as given, with no null or empty check.
        request.setTo_uid(toUid);
        presenter.execute(request);
    }

    @Override
    public void onSuccess(IceMessageResponse response) {
        listener.onSuccess(response);
    }

}
