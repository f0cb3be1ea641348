/*
 * Joins a RequsetTopCountView to the injected RequsetTopCountUsecase. When a view is attached, a
 * RequsetTopCountSubscriber is built for it and registered, paired with the usecase, as a
 * UsecaseCompoment in the manager from ExecutePresenter.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.layout.subscriber.RequsetTopCountSubscriber;
import com.selmetix.component.trends.layout.usecase.RequsetTopCountUsecase;
import com.selmetix.component.trends.v.RequsetTopCountView;

import javax.inject.Inject;

public class RequsetTopCountPresenter extends ExecutePresenter<RequsetTopCountView> {

    private RequsetTopCountUsecase mRequsetTopCountUsecase;

    @Inject
    public RequsetTopCountPresenter(RequsetTopCountUsecase requsetTopCountUsecase) {
        this.mRequsetTopCountUsecase = requsetTopCountUsecase;
    }

    @Override
    public void attachView(RequsetTopCountView v) {
        // The base attach runs before registration. A repeated attach adds a further component,
        // built from the same usecase and a fresh subscriber.
        super.attachView(v);
        RequsetTopCountSubscriber mRequsetTopCountSubscriber = new
                RequsetTopCountSubscriber(v);
        UsecaseCompoment controler = new UsecaseCompoment<>(mRequsetTopCountSubscriber,
                mRequsetTopCountUsecase);
        manager.addUsecaseCompoment(controler);
    }
}
