/*
 * Connects a group-match-list use case to a view. The use case is injected through the
 * constructor. Attaching a view runs the base attach first, then wraps the view in a subscriber
 * and registers that subscriber with the use case as one component on the inherited manager.
 */
package com.selmetix.base.layout.presenter;

import com.selmetix.base.layout.subscriber.GroupMatchListSubscriber;
import com.selmetix.base.layout.usecase.GroupMatchListUsecase;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.mvp.view.GroupMatchListView;
import com.selmetix.base.usecase.UsecaseCompoment;

import javax.inject.Inject;

public class GroupMatchListPresenter extends ExecutePresenter<GroupMatchListView> {
    /**
     * Written once in the constructor and paired with each subscriber that attachView builds.
     */
    private GroupMatchListUsecase mGroupMatchListUsecase;

    @Inject
    public GroupMatchListPresenter(GroupMatchListUsecase groupMatchListUsecase) {
        mGroupMatchListUsecase = groupMatchListUsecase;
    }

    @Override
    public void attachView(GroupMatchListView view) {
        super.attachView(view);
        // Built after the base attach, and a new one each call, so every attach adds another
        // component.
        GroupMatchListSubscriber subscriber = new GroupMatchListSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mGroupMatchListUsecase);
        this.manager.addUsecaseCompoment(compoment);
    }
}
