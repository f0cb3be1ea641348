/*
 * Links a DynamicsTopicView to a DynamicsTopicUsecase that is injected through the constructor.
 * attachView binds a new DynamicsTopicSubscriber to the view and registers it with the usecase as
 * one UsecaseCompoment in the inherited manager.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.layout.subscriber.DynamicsTopicSubscriber;
import com.selmetix.component.trends.layout.usecase.DynamicsTopicUsecase;
import com.selmetix.component.trends.v.DynamicsTopicView;

import javax.inject.Inject;

public class DynamicsTopicPresenter extends ExecutePresenter<DynamicsTopicView> {


    private DynamicsTopicUsecase mDynamicsTopicUsecase;



    @Inject
    public DynamicsTopicPresenter(DynamicsTopicUsecase mDynamicsTopicUsecase) {
        this.mDynamicsTopicUsecase = mDynamicsTopicUsecase;
    }

    @Override
    public void attachView(DynamicsTopicView v) {
        // Registration comes after the base attach. Repeated calls each add a component, and all
        // of them share the single usecase held by this presenter.
        super.attachView(v);

        DynamicsTopicSubscriber mDynamicsTopicSubscriber = new
                DynamicsTopicSubscriber(v);
        UsecaseCompoment controler = new UsecaseCompoment<>(mDynamicsTopicSubscriber,
                mDynamicsTopicUsecase);
        manager.addUsecaseCompoment(controler);
    }
}
