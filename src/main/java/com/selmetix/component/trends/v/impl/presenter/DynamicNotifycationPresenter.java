/*
 * Presenter for a DynamicNotifycationView. It holds the injected notification use case and, at
 * attach time, links it through the inherited manager to a DynamicNotifycationSubscriber built
 * around that view.
 */
package com.selmetix.component.trends.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.v.DynamicNotifycationView;
import com.selmetix.component.trends.v.impl.subscriber.DynamicNotifycationSubscriber;
import com.selmetix.component.trends.v.impl.usecase.DynamicNotifycationUsecase;

import javax.inject.Inject;

public class DynamicNotifycationPresenter extends ExecutePresenter<DynamicNotifycationView> {

    private DynamicNotifycationUsecase mDynamicNotifycationUsecase;

    /**
     * Dagger calls this constructor with the use case, and the reference is kept for all later
     * attaches.
     */
    @Inject
    public DynamicNotifycationPresenter(DynamicNotifycationUsecase mDynamicNotifycationUsecase) {
        this.mDynamicNotifycationUsecase = mDynamicNotifycationUsecase;
    }

    @Override
    public void attachView(DynamicNotifycationView view) {
        super.attachView(view);
        // Building a new subscriber on each attach keeps results routed to the view passed in this
        // call.
        DynamicNotifycationSubscriber subscriber = new DynamicNotifycationSubscriber(view);
        UsecaseCompoment component = new UsecaseCompoment(subscriber, mDynamicNotifycationUsecase);
        manager.addUsecaseCompoment(component);
    }
}
