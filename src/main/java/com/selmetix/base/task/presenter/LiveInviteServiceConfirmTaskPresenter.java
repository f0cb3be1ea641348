/*
 * Presenter for LiveInviteServiceConfirmView: it holds the injected
 * LiveInviteServiceConfirmTaskUsecase and, each time a view attaches, registers with the inherited
 * manager a component pairing that usecase with a subscriber built for the view.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.LiveInviteServiceConfirmTaskSubscriber;
import com.selmetix.base.task.usecase.LiveInviteServiceConfirmTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.LiveInviteServiceConfirmView;

import javax.inject.Inject;

public class LiveInviteServiceConfirmTaskPresenter extends ExecutePresenter<LiveInviteServiceConfirmView> {

    private LiveInviteServiceConfirmTaskUsecase mLiveInviteServiceConfirmTaskUsecase;

    @Inject
    public LiveInviteServiceConfirmTaskPresenter(LiveInviteServiceConfirmTaskUsecase liveInviteServiceConfirmTaskUsecase) {
        mLiveInviteServiceConfirmTaskUsecase = liveInviteServiceConfirmTaskUsecase;
    }

    @Override
    public void attachView(LiveInviteServiceConfirmView view) {
        super.attachView(view);
        // The base attach has already run; every further attach creates another subscriber and
        // component for manager, all sharing the one usecase field.
        LiveInviteServiceConfirmTaskSubscriber subscriber = new LiveInviteServiceConfirmTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber,
                mLiveInviteServiceConfirmTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }

}
