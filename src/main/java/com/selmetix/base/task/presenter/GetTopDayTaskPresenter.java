/*
 * Connects a GetTopDayView to the injected GetTopDayTaskUsecase; on attach, the view is wrapped in
 * a GetTopDayTaskSubscriber and registered with that usecase through the inherited manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.GetTopDayTaskSubscriber;
import com.selmetix.base.task.usecase.GetTopDayTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.GetTopDayView;

import javax.inject.Inject;

public class GetTopDayTaskPresenter extends ExecutePresenter<GetTopDayView>{

    /**
     * Set by the injected constructor and read by each attachView call.
     */
    private GetTopDayTaskUsecase mGetTopDayTaskUsecase;
    
    @Inject
    public GetTopDayTaskPresenter(GetTopDayTaskUsecase $GetTopDayTaskUsecase) {
        super();
        this.mGetTopDayTaskUsecase = $GetTopDayTaskUsecase;
    }

    @Override
    public void attachView(GetTopDayView view) {
        super.attachView(view);
        // A new subscriber each time, bound to this call's view only.
        GetTopDayTaskSubscriber subscriber = new GetTopDayTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mGetTopDayTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }

}
