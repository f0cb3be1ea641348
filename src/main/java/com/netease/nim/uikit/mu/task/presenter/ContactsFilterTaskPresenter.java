/*
 * Ties a ContactsFilterView to the injected ContactsFilterTaskUsecase; attachView first lets the
 * base class attach the view, then builds a ContactsFilterTaskSubscriber for that view and
 * registers it with the use case as one UsecaseCompoment on the inherited manager.
 */
package com.netease.nim.uikit.mu.task.presenter;

import com.netease.nim.uikit.mu.task.subscriber.ContactsFilterTaskSubscriber;
import com.netease.nim.uikit.mu.task.usecase.ContactsFilterTaskUsecase;
import com.netease.nim.uikit.mu.v.ContactsFilterView;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;

import javax.inject.Inject;

public class ContactsFilterTaskPresenter extends ExecutePresenter<ContactsFilterView> {

    private ContactsFilterTaskUsecase mContactsFilterTaskUsecase;

    @Inject
    public ContactsFilterTaskPresenter(ContactsFilterTaskUsecase contactsFilterTaskUsecase) {
        mContactsFilterTaskUsecase = contactsFilterTaskUsecase;
    }

    @Override
    public void attachView(ContactsFilterView view) {
        super.attachView(view);

        ContactsFilterTaskSubscriber subscriber = new ContactsFilterTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mContactsFilterTaskUsecase);
        // Each attach adds one more component; nothing in this class removes earlier ones.
        manager.addUsecaseCompoment(compoment);
    }
}
