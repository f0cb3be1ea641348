/*
 * Presenter for AgreeFriendRequestView. Once a view is attached, it creates an
 * AgreeFriendRequestTaskSubscriber around it, joins it with the injected use case in a
 * UsecaseCompoment, and adds that to the manager from ExecutePresenter.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.AgreeFriendRequestTaskSubscriber;
import com.selmetix.base.task.usecase.AgreeFriendRequestTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.AgreeFriendRequestView;

import javax.inject.Inject;

public class AgreeFriendRequestTaskPresenter extends ExecutePresenter<AgreeFriendRequestView>{
    private AgreeFriendRequestTaskUsecase mAgreeFriendRequestTaskUsecase;

    @Inject
    public AgreeFriendRequestTaskPresenter(AgreeFriendRequestTaskUsecase useCase) {
        // Dagger passes the use case here, and the field stays set for every later attach.
        this.mAgreeFriendRequestTaskUsecase = useCase;
    }

    @Override
    public void attachView(AgreeFriendRequestView view) {
        super.attachView(view);
        AgreeFriendRequestTaskSubscriber subscriber = new AgreeFriendRequestTaskSubscriber(view);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment(subscriber, mAgreeFriendRequestTaskUsecase);
        // Repeated attaches each add a separate component.
        this.manager.addUsecaseCompoment(usecaseCompoment);
    }
}
