/*
 * Presenter for H5SevenInviteSendGiftView: the constructor keeps the injected usecase, and
 * attachView joins it with a subscriber wrapping the view, registering the pair through the
 * inherited manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.H5SevenInviteSendGiftTaskSubscriber;
import com.selmetix.base.task.usecase.H5SevenInviteSendGiftTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.H5SevenInviteSendGiftView;

import javax.inject.Inject;

public class H5SevenInviteSendGiftTaskPresenter extends ExecutePresenter<H5SevenInviteSendGiftView> {

    /**
     * Shared by every component this presenter registers, since attachView reuses it rather than
     * building a new one.
     */
    private H5SevenInviteSendGiftTaskUsecase mH5SevenInviteSendGiftTaskUsecase;

    @Inject
    public H5SevenInviteSendGiftTaskPresenter(H5SevenInviteSendGiftTaskUsecase h5SevenInviteSendGiftTaskUsecase) {
        mH5SevenInviteSendGiftTaskUsecase = h5SevenInviteSendGiftTaskUsecase;
    }

    @Override
    public void attachView(H5SevenInviteSendGiftView view) {
        super.attachView(view);
        // The subscriber is created per attach and bound to that view; super.attachView has
        // already run by this point.
        H5SevenInviteSendGiftTaskSubscriber subscriber = new H5SevenInviteSendGiftTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mH5SevenInviteSendGiftTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
