/*
 * Presenter for ActivityListView. Attaching a view pairs a new ActivityListTaskSubscriber for that
 * view with the injected use case and hands the pair to the inherited manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.mvp.view.ActivityListView;
import com.selmetix.base.task.subscriber.ActivityListTaskSubscriber;
import com.selmetix.base.task.usecase.ActivityListTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;

import javax.inject.Inject;

public class ActivityListTaskPresenter extends ExecutePresenter<ActivityListView> {
    private ActivityListTaskUsecase mActivityListTaskUsecase;

    @Inject
    public ActivityListTaskPresenter(ActivityListTaskUsecase useCase) {
        // Only keeps the use case, because the subscriber cannot exist until attachView supplies a
        // view.
        this.mActivityListTaskUsecase = useCase;
    }

    @Override
    public void attachView(ActivityListView view) {
        super.attachView(view);
        ActivityListTaskSubscriber subscriber = new ActivityListTaskSubscriber(view);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment(subscriber, mActivityListTaskUsecase);
        // Every attachView call adds another component to the manager.
        this.manager.addUsecaseCompoment(usecaseCompoment);
    }
}
