/*
 * Connects a GroupExitGroupView to the injected usecase. On attach, a subscriber that wraps the
 * view is combined with the usecase into a UsecaseCompoment and added to the manager inherited
 * from ExecutePresenter, giving usecase results a route back to the view.
 */
package com.selmetix.component.msg.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.task.subscriber.GroupExitGroupTaskSubscriber;
import com.selmetix.component.msg.task.usecase.GroupExitGroupTaskUsecase;
import com.selmetix.component.msg.v.GroupExitGroupView;

import javax.inject.Inject;

public class GroupExitGroupTaskPresenter extends ExecutePresenter<GroupExitGroupView> {

    private GroupExitGroupTaskUsecase mGroupExitGroupTaskUsecase;

    @Inject
    public GroupExitGroupTaskPresenter(GroupExitGroupTaskUsecase groupExitGroupTaskUsecase) {
        mGroupExitGroupTaskUsecase = groupExitGroupTaskUsecase;
    }

    @Override
    public void attachView(GroupExitGroupView view) {
        // The base attach happens first; each call then creates and registers its own subscriber
        // and component.
        super.attachView(view);
        GroupExitGroupTaskSubscriber taskSubscriber = new GroupExitGroupTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(taskSubscriber, mGroupExitGroupTaskUsecase);
        this.manager.addUsecaseCompoment(compoment);
    }
}
