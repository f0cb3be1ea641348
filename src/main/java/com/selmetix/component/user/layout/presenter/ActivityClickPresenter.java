/*
 * Presenter that, once a view is attached, wraps that view in a subscriber and registers the
 * subscriber, paired with the injected usecase, as one component on the inherited manager. The
 * usecase's results then reach the view through that subscriber.
 */
package com.selmetix.component.user.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.layout.subscriber.ActivityClickSubscriber;
import com.selmetix.component.user.layout.usecase.ActivityClickUsecase;
import com.selmetix.component.user.v.ActivityClickView;

import javax.inject.Inject;

public class ActivityClickPresenter extends ExecutePresenter<ActivityClickView> {

    private ActivityClickUsecase mActivityClickUsecase;

    @Inject
    public ActivityClickPresenter(ActivityClickUsecase mActivityClickUsecase) {
        this.mActivityClickUsecase = mActivityClickUsecase;
    }

    @Override
    public void attachView(ActivityClickView mView) {
        // The base attach step runs before the component is built, so the parent's setup comes
        // ahead of registration.
        super.attachView(mView);
        ActivityClickSubscriber subscriber = new ActivityClickSubscriber(mView);
        UsecaseCompoment component = new UsecaseCompoment<>(subscriber, mActivityClickUsecase);
        manager.addUsecaseCompoment(component);
    }

}
