/*
 * Attaches a logout-notification view to its usecase. After the base attach, a subscriber is built
 * for the supplied view and combined with the injected usecase in a UsecaseCompoment, which is
 * added to the inherited manager; the constructor does nothing but store the usecase.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.MuNotificationLogoutTaskSubscriber;
import com.selmetix.base.task.usecase.MuNotificationLogoutTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.MuNotificationLogoutView;

import javax.inject.Inject;

public class MuNotificationLogoutTaskPresenter extends ExecutePresenter<MuNotificationLogoutView> {

    private MuNotificationLogoutTaskUsecase mMuNotificationLogoutTaskUsecase;

    @Inject
    public MuNotificationLogoutTaskPresenter(MuNotificationLogoutTaskUsecase muNotificationLogoutTaskUsecase) {
        mMuNotificationLogoutTaskUsecase = muNotificationLogoutTaskUsecase;
    }

    @Override
    public void attachView(MuNotificationLogoutView view) {
        // Kept ahead of the registration so the base attach has run before the subscriber exists.
        super.attachView(view);
        MuNotificationLogoutTaskSubscriber subscriber = new MuNotificationLogoutTaskSubscriber(view);
        final UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mMuNotificationLogoutTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
