/*
 * Loads the first page of topic messages, optionally from a given message id, and publishes the
 * items as a DynamicsTopicMsgEvent on RxBus. On error it only hides the shared operation loading
 * dialog through LoadingDialogHelper and posts no event, so subscribers hear nothing when a load
 * fails.
 */
package com.selmetix.component.trends.layout;

import android.app.Activity;

import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.trends.event.DynamicsTopicMsgEvent;
import com.selmetix.component.trends.layout.presenter.DynamicsTopicMsgPresenter;
import com.selmetix.component.trends.layout.usecase.DynamicsTopicMsgUsecase;
import com.selmetix.component.trends.request.DynamicsTopicMsgRequest;
import com.selmetix.component.trends.response.DynamicsTopicMsgResponse;
import com.selmetix.component.trends.v.DynamicsTopicMsgView;

public class DynamicsTopicMsgLayout extends BaseLayout implements DynamicsTopicMsgView {

    DynamicsTopicMsgPresenter presenter;

    public DynamicsTopicMsgLayout(Activity activity) {
        super(activity);

        presenter = new DynamicsTopicMsgPresenter(new DynamicsTopicMsgUsecase(mRetrofit));
        presenter.attachView(DynamicsTopicMsgLayout.this);
    }

    @Override
    public void onSuccess(DynamicsTopicMsgResponse response) {
        RxBus.getInstance().post(new DynamicsTopicMsgEvent(response.getItems()));
    }

    public void getDynamicsTopicMsg(int msgId) {
        DynamicsTopicMsgRequest request = new DynamicsTopicMsgRequest();
        // -1 means no message id, and the field is left unset. Example: getDynamicsTopicMsg(-1)
        // sends only firstPage true, while getDynamicsTopicMsg(42) also sets msg_id to 42.
        if (msgId != -1) {
            request.setMsg_id(msgId);
        }
        // Every call from this layout asks for the first page; it offers no way to request later
        // pages.
        request.setFirstPage(true);
        presenter.execute(request);
    }

    public void onDestory() {
        if (presenter != null) {
            presenter.detachView(false);
        }
    }

    @Override
    public void showError(int code, String message) {
        // The code and the message are both ignored.
        LoadingDialogHelper.hideOpLoading();
    }
}
