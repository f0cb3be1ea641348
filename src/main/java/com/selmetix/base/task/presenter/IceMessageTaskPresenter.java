/*
 * Presenter for IceMessageView that keeps an injected usecase and, on every attach, registers a
 * component joining that usecase with a subscriber built for the attached view.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.IceMessageTaskSubscriber;
import com.selmetix.base.task.usecase.IceMessageTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.IceMessageView;

import javax.inject.Inject;

public class IceMessageTaskPresenter extends ExecutePresenter<IceMessageView> {

    private IceMessageTaskUsecase mIceMessageTaskUsecase;

    @Inject
    public IceMessageTaskPresenter(IceMessageTaskUsecase iceMessageTaskUsecase) {
        mIceMessageTaskUsecase = iceMessageTaskUsecase;
    }

    @Override
    public void attachView(IceMessageView view) {
        super.attachView(view);
        // Created after the base attach so the component is tied to the view just handed in, not
        // an earlier one.
        IceMessageTaskSubscriber subscriber = new IceMessageTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mIceMessageTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
