/*
 * Presenter for GetCountNumView that holds the injected GetCountNumTaskUsecase. attachView pairs
 * it with a subscriber made for the view and adds that component to the inherited manager.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.task.subscriber.GetCountNumTaskSubscriber;
import com.selmetix.component.user.task.usecase.GetCountNumTaskUsecase;
import com.selmetix.component.user.v.GetCountNumView;

import javax.inject.Inject;

public class GetCountNumTaskPresenter extends ExecutePresenter<GetCountNumView> {
    /**
     * Set by the injecting constructor and reused for each component built in attachView.
     */
    private GetCountNumTaskUsecase mGetCountNumTaskUsecase;

    @Inject
    public GetCountNumTaskPresenter(GetCountNumTaskUsecase usecase) {
        mGetCountNumTaskUsecase = usecase;
    }

    @Override
    public void attachView(GetCountNumView view) {
        super.attachView(view);
        // Each attach builds a new subscriber around the given view.
        GetCountNumTaskSubscriber subscriber = new GetCountNumTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mGetCountNumTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
