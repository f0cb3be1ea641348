/*
 * Connects a GroupMuteView to the injected usecase. On attach, a subscriber wrapping the view is
 * paired with the usecase in a UsecaseCompoment, and the pair goes to the inherited manager so
 * usecase results reach the view.
 */
package com.selmetix.component.msg.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.task.subscriber.GroupMuteTaskSubscriber;
import com.selmetix.component.msg.task.usecase.GroupMuteTaskUsecase;
import com.selmetix.component.msg.v.GroupMuteView;

import javax.inject.Inject;

public class GroupMuteTaskPresenter extends ExecutePresenter<GroupMuteView> {

    private GroupMuteTaskUsecase mGroupMuteTaskUsecase;

    @Inject
    public GroupMuteTaskPresenter(GroupMuteTaskUsecase groupMuteTaskUsecase) {
        mGroupMuteTaskUsecase = groupMuteTaskUsecase;
    }

    @Override
    public void attachView(GroupMuteView view) {
        // The base attach runs first; each attach creates and registers another subscriber and
        // component.
        super.attachView(view);
        GroupMuteTaskSubscriber taskSubscriber = new GroupMuteTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(taskSubscriber, mGroupMuteTaskUsecase);
        this.manager.addUsecaseCompoment(compoment);
    }
}
