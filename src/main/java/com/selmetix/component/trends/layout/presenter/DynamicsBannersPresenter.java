package com.selmetix.component.trends.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.layout.subscriber.DynamicsBannersSubscriber;
import com.selmetix.component.trends.layout.usecase.DynamicsBannersUsecase;
import com.selmetix.component.trends.v.DynamicsBannersView;

import javax.inject.Inject;

/**
 * 动态头部图标请求器
 */
public class DynamicsBannersPresenter extends ExecutePresenter<DynamicsBannersView> {
    /**
     * Kept for every later attach; the constructor is its only assignment.
     */
    private DynamicsBannersUsecase mDynamicsBannersUsecase;

    @Inject
    public DynamicsBannersPresenter(DynamicsBannersUsecase mDynamicsBannersUsecase) {
        this.mDynamicsBannersUsecase = mDynamicsBannersUsecase;
    }

    /**
     * Attaching again registers another subscriber and use case pair rather than replacing the
     * earlier one.
     */
    @Override
    public void attachView(DynamicsBannersView dynamicsBannersView) {
        super.attachView(dynamicsBannersView);
        DynamicsBannersSubscriber subscriber = new DynamicsBannersSubscriber(dynamicsBannersView);
        // The subscriber and the use case travel together, so manager receives them as one
        // component.
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mDynamicsBannersUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
