/*
 * Connects a SendFlowerView to the send-flower usecase. The constructor receives the injected
 * SendFlowerTaskUsecase, and attachView wraps the view in a SendFlowerTaskSubscriber and registers
 * the subscriber and usecase as a pair with the inherited manager. Nothing is registered for this
 * usecase until attachView runs.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.home.task.subscriber.SendFlowerTaskSubscriber;
import com.selmetix.component.home.task.usecase.SendFlowerTaskUsecase;
import com.selmetix.component.home.v.SendFlowerView;

import javax.inject.Inject;

/**
 * see → {@link ExecutePresenter}
 *
 * @Description: 发送鲜花
 */
public class SendFlowerTaskPresenter extends ExecutePresenter<SendFlowerView> {

    private SendFlowerTaskUsecase mSendFlowerTaskUsecase;

    @Inject
    public SendFlowerTaskPresenter(SendFlowerTaskUsecase sendFlowerTaskUsecase) {
        mSendFlowerTaskUsecase = sendFlowerTaskUsecase;
    }

    @Override
    public void attachView(SendFlowerView view) {
        super.attachView(view);
        // The subscriber keeps this view, so results go to the view passed in this call. Each
        // further attachView call registers another pair rather than replacing the first.
        SendFlowerTaskSubscriber subscriber = new SendFlowerTaskSubscriber(view);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment<>(subscriber, mSendFlowerTaskUsecase);
        manager.addUsecaseCompoment(usecaseCompoment);
    }
}
