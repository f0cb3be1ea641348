/*
 * Joins GroupCreateUsecase to a GroupCreateView. The constructor keeps the injected usecase.
 * attachView, after the base attach, wraps a GroupCreateSubscriber for the view together with that
 * usecase in a UsecaseCompoment and adds it to the inherited manager.
 */
package com.selmetix.component.msg.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.layout.subscriber.GroupCreateSubscriber;
import com.selmetix.component.msg.layout.usecase.GroupCreateUsecase;
import com.selmetix.component.msg.v.GroupCreateView;

import javax.inject.Inject;

public class GroupCreatePresenter extends ExecutePresenter<GroupCreateView> {

    private GroupCreateUsecase mGroupCreateUsecase;

    @Inject
    public GroupCreatePresenter(GroupCreateUsecase mGroupCreateUsecase) {
        this.mGroupCreateUsecase = mGroupCreateUsecase;
    }

    @Override
    public void attachView(GroupCreateView view) {
        super.attachView(view);

        // The subscriber is created per attach and tied to the view passed in, so group creation
        // results reach it.
        GroupCreateSubscriber subscriber = new GroupCreateSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber,mGroupCreateUsecase);

        manager.addUsecaseCompoment(compoment);
    }
}
