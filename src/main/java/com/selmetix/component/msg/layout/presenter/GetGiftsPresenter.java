/*
 * Binds GetGiftsUsecase to a GetGiftsView. The injected usecase is stored, and attachView pairs it
 * with a GetGiftsSubscriber for that view and registers the pair with the inherited manager.
 */
package com.selmetix.component.msg.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.layout.subscriber.GetGiftsSubscriber;
import com.selmetix.component.msg.layout.usecase.GetGiftsUsecase;
import com.selmetix.component.msg.v.GetGiftsView;

import javax.inject.Inject;

public class GetGiftsPresenter extends ExecutePresenter<GetGiftsView> {

    private GetGiftsUsecase mGetGiftsUsecase;

    @Inject
    public GetGiftsPresenter(GetGiftsUsecase mGetGiftsUsecase) {
        this.mGetGiftsUsecase = mGetGiftsUsecase;
    }

    @Override
    public void attachView(GetGiftsView view) {
        super.attachView(view);

        // The subscriber is bound to the view passed in, so results from this usecase reach that
        // view.
        GetGiftsSubscriber subscriber = new GetGiftsSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber,mGetGiftsUsecase);

        manager.addUsecaseCompoment(compoment);
    }
}
