/*
 * Connects a group-list use case to a view. The use case comes in through the injected
 * constructor. attachView runs the base attach, then pairs a new subscriber for that view with the
 * use case and adds the pair as one component to the inherited manager.
 */
package com.selmetix.base.layout.presenter;

import com.selmetix.base.layout.subscriber.GroupListSubscriber;
import com.selmetix.base.layout.usecase.GroupListUsecase;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.mvp.view.GroupListView;
import com.selmetix.base.usecase.UsecaseCompoment;

import javax.inject.Inject;

public class GroupListPresenter extends ExecutePresenter<GroupListView> {
    /**
     * Set only in the constructor and reused by every component registered in attachView.
     */
    private GroupListUsecase mGroupListUsecase;

    @Inject
    public GroupListPresenter(GroupListUsecase groupListUsecase) {
        mGroupListUsecase = groupListUsecase;
    }

    @Override
    public void attachView(GroupListView view) {
        super.attachView(view);
        // Follows the base attach, and each call produces one more registered component.
        GroupListSubscriber subscriber = new GroupListSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mGroupListUsecase);
        this.manager.addUsecaseCompoment(compoment);
    }
}
