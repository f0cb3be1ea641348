/*
 * Presenter for SendFlowerView that keeps the injected SendFlowerTaskUsecase. On each attach it
 * wraps the view in a SendFlowerTaskSubscriber and registers subscriber and usecase together as a
 * UsecaseCompoment with the inherited manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.SendFlowerTaskSubscriber;
import com.selmetix.base.task.usecase.SendFlowerTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.SendFlowerView;

import javax.inject.Inject;

public class SendFlowerTaskPresenter extends ExecutePresenter<SendFlowerView>{
    private SendFlowerTaskUsecase mSendFlowerTaskUsecase;

    @Inject
    public SendFlowerTaskPresenter(SendFlowerTaskUsecase sendFlowerTaskUsecase){
        this.mSendFlowerTaskUsecase = sendFlowerTaskUsecase;
    }

    /**
     * The base attach runs before the component is added; a repeated attach adds another component
     * rather than replacing one.
     */
    @Override
    public void attachView(SendFlowerView view){
        super.attachView(view);
        SendFlowerTaskSubscriber subscriber = new SendFlowerTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mSendFlowerTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
