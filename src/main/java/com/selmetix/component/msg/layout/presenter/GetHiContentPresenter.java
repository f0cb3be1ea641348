/*
 * Connects GetHiContentUsecase to a GetHiContentView. The constructor keeps the injected usecase.
 * attachView wraps a GetHiContentSubscriber for the given view and that usecase in a
 * UsecaseCompoment and adds it to the inherited manager.
 */
package com.selmetix.component.msg.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.layout.subscriber.GetHiContentSubscriber;
import com.selmetix.component.msg.layout.usecase.GetHiContentUsecase;
import com.selmetix.component.msg.v.GetHiContentView;

import javax.inject.Inject;

public class GetHiContentPresenter extends ExecutePresenter<GetHiContentView> {

    private GetHiContentUsecase mGetHiContentUsecase;

    @Inject
    public GetHiContentPresenter(GetHiContentUsecase mGetHiContentUsecase) {
        this.mGetHiContentUsecase = mGetHiContentUsecase;
    }

    @Override
    public void attachView(GetHiContentView view) {
        super.attachView(view);

        // A new subscriber is made on each attach and tied to the view passed in.
        GetHiContentSubscriber subscriber = new GetHiContentSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber,mGetHiContentUsecase);

        manager.addUsecaseCompoment(compoment);
    }
}
