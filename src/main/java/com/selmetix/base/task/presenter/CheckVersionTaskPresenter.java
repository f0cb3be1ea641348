/*
 * Presenter for CheckVersionView. Once a view is attached, it pairs a CheckVersionTaskSubscriber
 * bound to that view with the injected use case and registers the pair with the inherited manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.CheckVersionTaskSubscriber;
import com.selmetix.base.task.usecase.CheckVersionTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.CheckVersionView;

import javax.inject.Inject;

public class CheckVersionTaskPresenter extends ExecutePresenter<CheckVersionView> {
    private CheckVersionTaskUsecase mCheckVersionTaskUsecase;

    @Inject
    public CheckVersionTaskPresenter(CheckVersionTaskUsecase useCase) {
        // Set once by Dagger and read by attachView.
        this.mCheckVersionTaskUsecase = useCase;
    }

    @Override
    public void attachView(CheckVersionView view) {
        super.attachView(view);
        CheckVersionTaskSubscriber subscriber = new CheckVersionTaskSubscriber(view);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment(subscriber, mCheckVersionTaskUsecase);
        // Every attach registers one more component.
        this.manager.addUsecaseCompoment(usecaseCompoment);
    }
}
