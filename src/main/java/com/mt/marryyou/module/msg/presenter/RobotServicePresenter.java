/*
 * Fetches the robot chat history and sends questions with a numeric type through RobotServiceApi,
 * handing successful responses to a RobotServiceView.
 */
package com.mt.marryyou.module.msg.presenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.module.msg.api.RobotServiceApi;
import com.mt.marryyou.module.msg.response.QuestionResponse;
import com.mt.marryyou.module.msg.response.RobotMessageResponse;
import com.mt.marryyou.module.msg.view.RobotServiceView;

public class RobotServicePresenter extends DefaultPresenter<RobotServiceView> {

    public void loadHistory() {
        RobotServiceApi.getInstance().loadHistory(new MYApi.OnLoadListener<RobotMessageResponse>() {
            @Override
            public void onSuccess(RobotMessageResponse response) {
                // History failures are silent: a non-zero error code or a transport error produces
                // no view call.
                if (isViewAttached() && response.getErrCode() == 0) {
                    getView().onLoadHistory(response);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    public void send(String question, int type) {
        RobotServiceApi.getInstance().send(question, type, new MYApi.OnLoadListener<QuestionResponse>() {
            @Override
            public void onSuccess(QuestionResponse response) {
                if (isViewAttached()) {
                    // When a sent question gets a non-zero code, the server's error message is
                    // shown, and transport errors go to the inherited showError().
                    if (response.getErrCode() == 0) {
                        getView().onSend(response);
                    } else {
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }
}
