/*
 * Connects a GroupMsgSettingView to the injected usecase. When a view attaches, a subscriber built
 * around it is paired with the usecase in a UsecaseCompoment and registered with the inherited
 * manager, so usecase output reaches the view through that subscriber.
 */
package com.selmetix.component.msg.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.task.subscriber.GroupMsgSettingTaskSubscriber;
import com.selmetix.component.msg.task.usecase.GroupMsgSettingTaskUsecase;
import com.selmetix.component.msg.v.GroupMsgSettingView;

import javax.inject.Inject;

public class GroupMsgSettingTaskPresenter extends ExecutePresenter<GroupMsgSettingView> {

    private GroupMsgSettingTaskUsecase mGroupMsgSettingTaskUsecase;

    @Inject
    public GroupMsgSettingTaskPresenter(GroupMsgSettingTaskUsecase groupMsgSettingTaskUsecase) {
        mGroupMsgSettingTaskUsecase = groupMsgSettingTaskUsecase;
    }

    @Override
    public void attachView(GroupMsgSettingView view) {
        // The base attach runs before the pairing is built; every attach registers a fresh
        // subscriber and component.
        super.attachView(view);
        GroupMsgSettingTaskSubscriber taskSubscriber = new GroupMsgSettingTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(taskSubscriber, mGroupMsgSettingTaskUsecase);
        this.manager.addUsecaseCompoment(compoment);
    }
}
