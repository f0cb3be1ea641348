/*
 * Presenter for a HappinessDynamicListView. It stores the injected list use case and, once a view
 * attaches, couples it with a HappinessDynamicListSubscriber wrapping that view and passes the
 * pair to the inherited manager.
 */
package com.selmetix.component.trends.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.v.HappinessDynamicListView;
import com.selmetix.component.trends.v.impl.subscriber.HappinessDynamicListSubscriber;
import com.selmetix.component.trends.v.impl.usecase.HappinessDynamicListUsecase;

import javax.inject.Inject;

public class HappinessDynamicListPresenter extends ExecutePresenter<HappinessDynamicListView> {

    /**
     * Assigned only in the constructor; every attach shares this instance.
     */
    private HappinessDynamicListUsecase mHappinessDynamicListUsecase;

    @Inject
    public HappinessDynamicListPresenter(HappinessDynamicListUsecase mHappinessDynamicListUsecase) {
        this.mHappinessDynamicListUsecase = mHappinessDynamicListUsecase;
    }

    @Override
    public void attachView(HappinessDynamicListView view) {
        super.attachView(view);
        // Built from the view given to this call, so each attach gets its own subscriber.
        HappinessDynamicListSubscriber subscriber = new HappinessDynamicListSubscriber(view);
        UsecaseCompoment component = new UsecaseCompoment(subscriber, mHappinessDynamicListUsecase);
        manager.addUsecaseCompoment(component);

    }
}
