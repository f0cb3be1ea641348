/*
 * Binds a GetSignNumView to the injected GetSignNumTaskUsecase; attachView lets the base presenter
 * take the view, then registers a subscriber-plus-usecase component with the inherited manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.GetSignNumTaskSubscriber;
import com.selmetix.base.task.usecase.GetSignNumTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.GetSignNumView;

import javax.inject.Inject;

public class GetSignNumTaskPresenter extends ExecutePresenter<GetSignNumView>{

    /**
     * Stored once in the constructor and reused by every attach.
     */
    private GetSignNumTaskUsecase mGetSignNumTaskUsecase;
    
    @Inject
    public GetSignNumTaskPresenter(GetSignNumTaskUsecase $GetSignNumTaskUsecase) {
        super();
        this.mGetSignNumTaskUsecase = $GetSignNumTaskUsecase;
    }

    @Override
    public void attachView(GetSignNumView view) {
        super.attachView(view);
        // A fresh subscriber per attach routes results to the view passed in this call.
        GetSignNumTaskSubscriber subscriber = new GetSignNumTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mGetSignNumTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }

}
