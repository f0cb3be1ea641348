/*
 * Presenter that connects DayInvitePicTaskUsecase to a DayInvitePicView. The injected usecase is
 * kept, and attaching a view pairs that usecase with a subscriber bound to the view, then
 * registers the pair with the inherited manager.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.task.subscriber.DayInvitePicTaskSubscriber;
import com.selmetix.component.user.task.usecase.DayInvitePicTaskUsecase;
import com.selmetix.component.user.v.DayInvitePicView;

import javax.inject.Inject;

public class DayInvitePicTaskPresenter extends ExecutePresenter<DayInvitePicView> {
    /**
     * Set once by the injecting constructor and reused for every component that attachView builds.
     */
    private DayInvitePicTaskUsecase mDayInvitePicTaskUsecase;

    @Inject
    public DayInvitePicTaskPresenter(DayInvitePicTaskUsecase usecase) {
        mDayInvitePicTaskUsecase = usecase;
    }

    @Override
    public void attachView(DayInvitePicView view) {
        super.attachView(view);
        DayInvitePicTaskSubscriber subscriber = new DayInvitePicTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mDayInvitePicTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
