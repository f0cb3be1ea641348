/*
 * Links a GetBroadcasterView to the injected GetBroadcasterTaskUsecase; on attach, it wraps the
 * view in a GetBroadcasterTaskSubscriber and registers the subscriber and usecase together with
 * the inherited manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.GetBroadcasterTaskSubscriber;
import com.selmetix.base.task.usecase.GetBroadcasterTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.GetBroadcasterView;

import javax.inject.Inject;

public class GetBroadcasterTaskPresenter extends ExecutePresenter<GetBroadcasterView>{

    /**
     * Assigned once by the injected constructor and read on every attach.
     */
    private GetBroadcasterTaskUsecase mGetBroadcasterTaskUsecase;
    
    @Inject
    public GetBroadcasterTaskPresenter(GetBroadcasterTaskUsecase $GetBroadcasterTaskUsecase) {
        super();
        this.mGetBroadcasterTaskUsecase = $GetBroadcasterTaskUsecase;
    }

    @Override
    public void attachView(GetBroadcasterView view) {
        super.attachView(view);
        // A new subscriber per call, bound to this call's view, so earlier components keep the
        // view they were given.
        GetBroadcasterTaskSubscriber subscriber = new GetBroadcasterTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mGetBroadcasterTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }

}
