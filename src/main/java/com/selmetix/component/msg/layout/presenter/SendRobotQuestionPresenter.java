/*
 * Connects SendRobotQuestionUsecase to a SendRobotQuestionView. The injected constructor stores
 * the usecase. attachView first runs the base attach, then wraps a SendRobotQuestionSubscriber for
 * the view plus that usecase in a UsecaseCompoment and adds it to the inherited manager.
 */
package com.selmetix.component.msg.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.layout.subscriber.SendRobotQuestionSubscriber;
import com.selmetix.component.msg.layout.usecase.SendRobotQuestionUsecase;
import com.selmetix.component.msg.v.SendRobotQuestionView;

import javax.inject.Inject;

public class SendRobotQuestionPresenter extends ExecutePresenter<SendRobotQuestionView> {

    private SendRobotQuestionUsecase mSendRobotQuestionUsecase;

    @Inject
    public SendRobotQuestionPresenter(SendRobotQuestionUsecase mSendRobotQuestionUsecase) {
        this.mSendRobotQuestionUsecase = mSendRobotQuestionUsecase;
    }

    @Override
    public void attachView(SendRobotQuestionView view) {
        super.attachView(view);

        // The subscriber is tied to the view passed in, so answers reach the layout's onSuccess.
        SendRobotQuestionSubscriber subscriber = new SendRobotQuestionSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber,mSendRobotQuestionUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
