/*
 * Presenter for a ReceiveFlowerView, built with a ReceiveFlowerTaskUsecase. Once the superclass
 * attach has run, attachView wraps the view in a ReceiveFlowerTaskSubscriber and adds it, paired
 * with the stored usecase, to the inherited manager as a UsecaseCompoment.
 */
package com.netease.nim.uikit.mu.task.presenter;

import com.netease.nim.uikit.mu.task.subscriber.ReceiveFlowerTaskSubscriber;
import com.netease.nim.uikit.mu.task.usecase.ReceiveFlowerTaskUsecase;
import com.netease.nim.uikit.mu.v.ReceiveFlowerView;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;

import javax.inject.Inject;

public class ReceiveFlowerTaskPresenter extends ExecutePresenter<ReceiveFlowerView> {
    private ReceiveFlowerTaskUsecase mReceiveFlowerTaskUsecase;

    @Inject
    public ReceiveFlowerTaskPresenter(ReceiveFlowerTaskUsecase receiveFlowerTaskUsecase) {
        this.mReceiveFlowerTaskUsecase = receiveFlowerTaskUsecase;
    }

    @Override
    public void attachView(ReceiveFlowerView mvpView) {
        super.attachView(mvpView);
        // The subscriber holds this particular view, and a new one is made on each attach, so an
        // earlier subscriber is never reused for a later view.
        ReceiveFlowerTaskSubscriber receiveFlowerTaskSubscriber = new ReceiveFlowerTaskSubscriber(mvpView);
        UsecaseCompoment receiveFlowerTaskScompoment = new UsecaseCompoment<>(receiveFlowerTaskSubscriber, mReceiveFlowerTaskUsecase);
        manager.addUsecaseCompoment(receiveFlowerTaskScompoment);
    }
}
