/*
 * Connects a GroupUpdateView to the injected usecase. On attach, a subscriber wrapping the view is
 * combined with the usecase in a UsecaseCompoment and registered with the manager inherited from
 * ExecutePresenter, giving usecase output a path to the view.
 */
package com.selmetix.component.msg.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.task.subscriber.GroupUpdateTaskSubscriber;
import com.selmetix.component.msg.task.usecase.GroupUpdateTaskUsecase;
import com.selmetix.component.msg.v.GroupUpdateView;

import javax.inject.Inject;

public class GroupUpdateTaskPresenter extends ExecutePresenter<GroupUpdateView> {

    private GroupUpdateTaskUsecase mGroupUpdateTaskUsecase;

    @Inject
    public GroupUpdateTaskPresenter(GroupUpdateTaskUsecase groupUpdateTaskUsecase) {
        mGroupUpdateTaskUsecase = groupUpdateTaskUsecase;
    }

    @Override
    public void attachView(GroupUpdateView view) {
        // The base attach runs first; each call then builds and registers its own subscriber and
        // component.
        super.attachView(view);
        GroupUpdateTaskSubscriber taskSubscriber = new GroupUpdateTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(taskSubscriber, mGroupUpdateTaskUsecase);
        this.manager.addUsecaseCompoment(compoment);
    }
}
