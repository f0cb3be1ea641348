/*
 * Presenter that, on each attach of a NoInterestListView, wraps the view in a
 * NoInterestListSubscriber and registers it with the injected NoInterestListUsecase as one
 * UsecaseCompoment on the inherited manager.
 */
package com.selmetix.component.settings.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.settings.v.NoInterestListView;
import com.selmetix.component.settings.v.impl.subscriber.NoInterestListSubscriber;
import com.selmetix.component.settings.v.impl.usecase.NoInterestListUsecase;

import javax.inject.Inject;

public class NoInterestListPresenter extends ExecutePresenter<NoInterestListView> {

    /**
     * Assigned only by the constructor; every component created in attachView shares this usecase.
     */
    private NoInterestListUsecase mNoInterestListUsecase;

    @Inject
    public NoInterestListPresenter(NoInterestListUsecase usecase) {
        super();
        this.mNoInterestListUsecase = usecase;
    }

    @Override
    public void attachView(NoInterestListView view) {
        super.attachView(view);
        NoInterestListSubscriber subscriber = new NoInterestListSubscriber(view);
        UsecaseCompoment compoment;
        compoment = new UsecaseCompoment<>(subscriber, mNoInterestListUsecase);
        // A fresh component is built and passed to the manager on every attachView call.
        manager.addUsecaseCompoment(compoment);
    }

}
