/*
 * Binds SendHiUsecase to a SendHiView. The usecase comes through the injected constructor.
 * attachView pairs a SendHiSubscriber for the view with that usecase in a UsecaseCompoment and
 * registers it with the inherited manager.
 */
package com.selmetix.component.msg.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.layout.subscriber.SendHiSubscriber;
import com.selmetix.component.msg.layout.usecase.SendHiUsecase;
import com.selmetix.component.msg.v.SendHiView;

import javax.inject.Inject;

public class SendHiPresenter extends ExecutePresenter<SendHiView> {

    private SendHiUsecase mSendHiUsecase;

    @Inject
    public SendHiPresenter(SendHiUsecase mSendHiUsecase) {
        this.mSendHiUsecase = mSendHiUsecase;
    }


    @Override
    public void attachView(SendHiView view) {
        super.attachView(view);

        // The subscriber keeps the view passed in, which is how the layout's onSuccess gets
        // called.
        SendHiSubscriber subscriber = new SendHiSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber,mSendHiUsecase);

        manager.addUsecaseCompoment(compoment);
    }
}
