/*
 * On attach, this presenter wires the injected buff-card list use case to a subscriber holding the
 * incoming view. It registers the resulting UsecaseCompoment with the inherited manager, and does
 * so only after the base class has taken the view.
 */
package com.selmetix.component.msg.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.task.subscriber.GetBuffCardListTaskSubscriber;
import com.selmetix.component.msg.task.usecase.GetBuffCardListTaskUsecase;
import com.selmetix.component.msg.v.GetBuffCardListView;

import javax.inject.Inject;

public class GetBuffCardListTaskPresenter extends ExecutePresenter<GetBuffCardListView> {
    private GetBuffCardListTaskUsecase mGetBuffCardListTaskUsecase;

    @Inject
    public GetBuffCardListTaskPresenter(GetBuffCardListTaskUsecase getBuffCardListTaskUsecase) {
        this.mGetBuffCardListTaskUsecase = getBuffCardListTaskUsecase;
    }

    @Override
    public void attachView(GetBuffCardListView view) {
        super.attachView(view);
        // A new subscriber is created for each attachView call, so results of this pairing go to
        // the view passed in at that moment.
        GetBuffCardListTaskSubscriber subscriber = new GetBuffCardListTaskSubscriber(view);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment(subscriber, mGetBuffCardListTaskUsecase);
        manager.addUsecaseCompoment(usecaseCompoment);
    }
}
