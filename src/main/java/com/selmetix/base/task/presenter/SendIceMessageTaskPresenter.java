/*
 * Presenter linking a SendIceMessageView to SendIceMessageTaskUsecase. The constructor stores the
 * injected usecase; attachView builds a subscriber around the view, joins it with that usecase in
 * a UsecaseCompoment and adds it to the inherited manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.SendIceMessageTaskSubscriber;
import com.selmetix.base.task.usecase.SendIceMessageTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.SendIceMessageView;

import javax.inject.Inject;

public class SendIceMessageTaskPresenter extends ExecutePresenter<SendIceMessageView>{
    private SendIceMessageTaskUsecase mSendIceMessageTaskUsecase;

    @Inject
    public SendIceMessageTaskPresenter(SendIceMessageTaskUsecase sendIceMessageTaskUsecase){
        this.mSendIceMessageTaskUsecase = sendIceMessageTaskUsecase;
    }

    /**
     * Runs the base attach first; each call registers a new component, all sharing the one usecase
     * held by this presenter.
     */
    @Override
    public void attachView(SendIceMessageView view){
        super.attachView(view);
        SendIceMessageTaskSubscriber subscriber = new SendIceMessageTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mSendIceMessageTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
