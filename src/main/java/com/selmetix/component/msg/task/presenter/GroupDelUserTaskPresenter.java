/*
 * Connects a GroupDelUserView to the injected usecase. When the view attaches, a subscriber built
 * around it is paired with the usecase in a UsecaseCompoment and passed to the inherited manager,
 * which is how usecase results reach this view.
 */
package com.selmetix.component.msg.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.task.subscriber.GroupDelUserTaskSubscriber;
import com.selmetix.component.msg.task.usecase.GroupDelUserTaskUsecase;
import com.selmetix.component.msg.v.GroupDelUserView;

import javax.inject.Inject;

public class GroupDelUserTaskPresenter extends ExecutePresenter<GroupDelUserView> {

    private GroupDelUserTaskUsecase mGroupDelUserTaskUsecase;

    @Inject
    public GroupDelUserTaskPresenter(GroupDelUserTaskUsecase groupDelUserTaskUsecase) {
        mGroupDelUserTaskUsecase = groupDelUserTaskUsecase;
    }

    @Override
    public void attachView(GroupDelUserView view) {
        // The base attach runs before the subscriber exists; repeated attaches each add another
        // component.
        super.attachView(view);
        GroupDelUserTaskSubscriber taskSubscriber = new GroupDelUserTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(taskSubscriber, mGroupDelUserTaskUsecase);
        this.manager.addUsecaseCompoment(compoment);
    }
}
