/*
 * Ties a GroupChatMemberView to GroupChatMemberUsecase. When the view is attached, a
 * GroupChatMemberSubscriber is created around it, paired with the injected use case in a
 * UsecaseCompoment, and registered with the inherited manager.
 */
package com.selmetix.component.msg.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.v.GroupChatMemberView;
import com.selmetix.component.msg.v.impl.subscriber.GroupChatMemberSubscriber;
import com.selmetix.component.msg.v.impl.usecase.GroupChatMemberUsecase;

import javax.inject.Inject;

public class GroupChatMemberPresenter extends ExecutePresenter<GroupChatMemberView> {
    private GroupChatMemberUsecase mGroupChatMemberUsecase;


    @Inject
    public GroupChatMemberPresenter(GroupChatMemberUsecase groupChatMemberUsecase) {
        mGroupChatMemberUsecase = groupChatMemberUsecase;
    }

    @Override
    public void attachView(GroupChatMemberView view) {
        super.attachView(view);
        // The base attach comes first, so the view is attached before this subscriber is wired up.
        // A fresh subscriber and component are registered on every call.
        GroupChatMemberSubscriber subscriber = new GroupChatMemberSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mGroupChatMemberUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
