/*
 * Connects a GroupSearchUserView to the injected usecase. When a view attaches, a subscriber built
 * around it is paired with the usecase in a UsecaseCompoment and handed to the inherited manager,
 * so results from the usecase flow back to that view.
 */
package com.selmetix.component.msg.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.task.subscriber.GroupSearchUserTaskSubscriber;
import com.selmetix.component.msg.task.usecase.GroupSearchUserTaskUsecase;
import com.selmetix.component.msg.v.GroupSearchUserView;

import javax.inject.Inject;

public class GroupSearchUserTaskPresenter extends ExecutePresenter<GroupSearchUserView> {

    private GroupSearchUserTaskUsecase mGroupSearchUserTaskUsecase;

    @Inject
    public GroupSearchUserTaskPresenter(GroupSearchUserTaskUsecase groupSearchUserTaskUsecase) {
        mGroupSearchUserTaskUsecase = groupSearchUserTaskUsecase;
    }

    @Override
    public void attachView(GroupSearchUserView view) {
        // The base attach precedes the pairing; repeated attaches each register a new subscriber
        // and component.
        super.attachView(view);
        GroupSearchUserTaskSubscriber taskSubscriber = new GroupSearchUserTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(taskSubscriber, mGroupSearchUserTaskUsecase);
        this.manager.addUsecaseCompoment(compoment);
    }
}
