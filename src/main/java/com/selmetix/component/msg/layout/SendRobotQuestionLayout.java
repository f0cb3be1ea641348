/*
 * Posts a question to the robot endpoint through SendRobotQuestionPresenter and republishes the
 * answered items on the RxBus. The constructor builds the presenter on the base layout's mRetrofit
 * and attaches this view. sendQuestion fills a SendRobotQuestionRequest with id and question and
 * executes it. onSuccess wraps the response items in a SendQuestionEvent.
 */
package com.selmetix.component.msg.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.msg.layout.presenter.SendRobotQuestionPresenter;
import com.selmetix.component.msg.layout.usecase.SendRobotQuestionUsecase;
import com.selmetix.component.msg.request.SendRobotQuestionRequest;
import com.selmetix.component.msg.response.GetRobotMsgListResponse;
import com.selmetix.component.msg.response.SendRobotQuestionResponse;
import com.selmetix.component.msg.v.SendRobotQuestionView;

import java.util.List;

public class SendRobotQuestionLayout extends BaseLayout<SendRobotQuestionPresenter> implements SendRobotQuestionView{

    public SendRobotQuestionLayout(Activity activity) {
        super(activity);

        // Assigns the presenter field inherited from BaseLayout, then attaches so the subscriber
        // exists before sendQuestion is used.
        presenter = new SendRobotQuestionPresenter(new SendRobotQuestionUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void sendQuestion(String id,String question){
        SendRobotQuestionRequest request = new SendRobotQuestionRequest();
        request.setId(id);
        request.setQuestion(question);

        presenter.execute(request);
    }

    @Override
    public void onSuccess(SendRobotQuestionResponse sendRobotQuestionResponse) {
        // Only the item list travels on the bus; listeners see no other part of the response.
        RxBus.getInstance().post(new SendQuestionEvent(sendRobotQuestionResponse.getItems()));
    }


    public static class SendQuestionEvent{
        /**
         * Holds the exact list reference it was given, not a copy, so changes made through either
         * reference are shared.
         */
        private List<GetRobotMsgListResponse.RobotMsgItem> items;

        public SendQuestionEvent(List<GetRobotMsgListResponse.RobotMsgItem> items) {
            this.items = items;
        }

        public List<GetRobotMsgListResponse.RobotMsgItem> getItems() {
            return items;
        }
    }
}
