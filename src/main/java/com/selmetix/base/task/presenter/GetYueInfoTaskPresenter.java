/*
 * Presenter that, once a GetYueInfoView is attached, pairs a subscriber for that view with the
 * injected usecase and registers the pair with the inherited manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.GetYueInfoTaskSubscriber;
import com.selmetix.base.task.usecase.GetYueInfoTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.GetYueInfoView;

import javax.inject.Inject;

public class GetYueInfoTaskPresenter extends ExecutePresenter<GetYueInfoView> {

    private GetYueInfoTaskUsecase mGetYueInfoTaskUsecase;

    @Inject
    public GetYueInfoTaskPresenter(GetYueInfoTaskUsecase getYueInfoTaskUsecase) {
        mGetYueInfoTaskUsecase = getYueInfoTaskUsecase;
    }

    @Override
    public void attachView(GetYueInfoView view) {
        super.attachView(view);
        // The base attach comes first, and the new subscriber wraps this same view, so the
        // registered component is tied to the view just attached; every repeated attach hands
        // manager another component.
        GetYueInfoTaskSubscriber subscriber = new GetYueInfoTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mGetYueInfoTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }

}
