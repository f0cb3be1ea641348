/*
 * Binds a login-notification view to its usecase: attachView runs the base attach, wraps the view
 * in a subscriber, and registers that subscriber paired with the injected usecase as a component
 * on the inherited manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.MuNotificationLoginTaskSubscriber;
import com.selmetix.base.task.usecase.MuNotificationLoginTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.MuNotificationLoginView;

import javax.inject.Inject;

public class MuNotificationLoginTaskPresenter extends ExecutePresenter<MuNotificationLoginView> {
    /**
     * Injected through the constructor and shared by every component this presenter registers.
     */
    private MuNotificationLoginTaskUsecase mMuNotificationLoginTaskUsecase;
    @Inject
    public MuNotificationLoginTaskPresenter(MuNotificationLoginTaskUsecase muNotificationLoginTaskUsecase) {
        mMuNotificationLoginTaskUsecase = muNotificationLoginTaskUsecase;
    }

    @Override
    public void attachView(MuNotificationLoginView view) {
        super.attachView(view);
        MuNotificationLoginTaskSubscriber subscriber = new MuNotificationLoginTaskSubscriber(view);
        final UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mMuNotificationLoginTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
