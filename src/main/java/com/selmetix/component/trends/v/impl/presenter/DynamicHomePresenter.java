/*
 * Presenter for a DynamicHomeView. On each attach the injected home use case is paired with a
 * subscriber that wraps the attached view, and the pair goes to the inherited manager.
 */
package com.selmetix.component.trends.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.v.DynamicHomeView;
import com.selmetix.component.trends.v.impl.subscriber.DynamicHomeSubscriber;
import com.selmetix.component.trends.v.impl.usecase.DynamicHomeUsecase;

import javax.inject.Inject;

public class DynamicHomePresenter extends ExecutePresenter<DynamicHomeView>{

    private DynamicHomeUsecase mDynamicHomeUsecase;

    @Inject
    public DynamicHomePresenter(DynamicHomeUsecase dynamicHomeUsecase) {
        this.mDynamicHomeUsecase = dynamicHomeUsecase;
    }

    @Override
    public void attachView(DynamicHomeView view) {
        super.attachView(view);
        DynamicHomeSubscriber subscriber = new DynamicHomeSubscriber(view);
        // The component ties subscriber and use case together; the same use case instance is
        // reused across attaches while the subscriber is new each time.
        UsecaseCompoment component = new UsecaseCompoment(subscriber, mDynamicHomeUsecase);
        manager.addUsecaseCompoment(component);
    }
}
