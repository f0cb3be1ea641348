/*
 * Connects the list view to its usecase: the usecase arrives through constructor injection, and on
 * every attach a subscriber built around the incoming view is paired with that usecase in a
 * component and handed to the inherited manager.
 */
package com.selmetix.component.user.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.v.HuoDongListView;
import com.selmetix.component.user.v.impl.subscriber.HuoDongListSubscriber;
import com.selmetix.component.user.v.impl.usecase.HuoDongListUsecase;

import javax.inject.Inject;

public class HuoDongListPresenter extends ExecutePresenter<HuoDongListView> {

    /**
     * Set once by the constructor and reused by every later attachView call.
     */
    private HuoDongListUsecase mHuoDongListUsecase;

    @Inject
    public HuoDongListPresenter(HuoDongListUsecase huoDongListUsecase){
        mHuoDongListUsecase = huoDongListUsecase;
    }

    @Override
    public void attachView(HuoDongListView mvpView) {
        // The base attach runs first, so its own view handling is done before the component is
        // registered.
        super.attachView(mvpView);
        // The subscriber gets the view passed to this call, not any earlier view.
        HuoDongListSubscriber subscriber = new HuoDongListSubscriber(mvpView);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber,mHuoDongListUsecase);
        // Every attach adds one more component to the manager.
        manager.addUsecaseCompoment(compoment);
    }
}
