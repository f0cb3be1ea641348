/*
 * Once a StarTagView is attached, this presenter builds a StarTagTaskSubscriber around that view
 * and pairs it with the injected StarTagTaskUsecase. It then hands the pair to the inherited
 * manager as a UsecaseCompoment.
 */
package com.selmetix.component.msg.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.task.subscriber.StarTagTaskSubscriber;
import com.selmetix.component.msg.task.usecase.StarTagTaskUsecase;
import com.selmetix.component.msg.v.StarTagView;

import javax.inject.Inject;

public class StarTagTaskPresenter extends ExecutePresenter<StarTagView> {

    private StarTagTaskUsecase mStarTagTaskUsecase;

    /**
     * Dagger calls this through StarTagTaskPresenter_Factory, which takes the use case from its
     * provider.
     */
    @Inject
    public StarTagTaskPresenter(StarTagTaskUsecase mStarTagTaskUsecase) {
        this.mStarTagTaskUsecase=mStarTagTaskUsecase;
    }

    @Override
    public void attachView(StarTagView starTagView) {
        // The base class receives the view before the subscriber that wraps that same view is
        // built.
        super.attachView(starTagView);
        StarTagTaskSubscriber subscriber = new StarTagTaskSubscriber(starTagView);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber,mStarTagTaskUsecase);
        // Each attach creates a fresh subscriber and component, and every one of them shares the
        // single use case held in the field.
        manager.addUsecaseCompoment(compoment);
    }
}
