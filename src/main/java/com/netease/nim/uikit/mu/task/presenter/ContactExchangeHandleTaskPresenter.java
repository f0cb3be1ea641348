/*
 * Connects a ContactExchangeHandleView to its ContactExchangeHandleTaskUsecase. The use case
 * arrives through the injected constructor and is kept in a private field; on attachView the base
 * attach runs, then a ContactExchangeHandleTaskSubscriber built around the view is paired with
 * that use case in a UsecaseCompoment and passed to the inherited manager.
 */
package com.netease.nim.uikit.mu.task.presenter;

import com.netease.nim.uikit.mu.task.subscriber.ContactExchangeHandleTaskSubscriber;
import com.netease.nim.uikit.mu.task.usecase.ContactExchangeHandleTaskUsecase;
import com.netease.nim.uikit.mu.v.ContactExchangeHandleView;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;

import javax.inject.Inject;

public class ContactExchangeHandleTaskPresenter extends ExecutePresenter<ContactExchangeHandleView> {

    private ContactExchangeHandleTaskUsecase mContactExchangeHandleTaskUsecase;

    @Inject
    public ContactExchangeHandleTaskPresenter(ContactExchangeHandleTaskUsecase contactExchangeHandleTaskUsecase) {
        mContactExchangeHandleTaskUsecase = contactExchangeHandleTaskUsecase;
    }

    @Override
    public void attachView(ContactExchangeHandleView view) {
        super.attachView(view);

        // The subscriber receives the view passed to this call, not one stored earlier.
        ContactExchangeHandleTaskSubscriber subscriber = new ContactExchangeHandleTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mContactExchangeHandleTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
