/*
 * Presenter that binds an attached view to the injected usecase. After the base attach step, it
 * wraps the view in a subscriber and registers subscriber and usecase together as a component on
 * the inherited manager.
 */
package com.selmetix.component.user.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.layout.subscriber.HuoDongDialogSubscriber;
import com.selmetix.component.user.layout.usecase.HuoDongDialogUsecase;
import com.selmetix.component.user.v.HuoDongDialogView;

import javax.inject.Inject;

public class HuoDongDialogPresenter extends ExecutePresenter<HuoDongDialogView> {

    private HuoDongDialogUsecase mHuoDongDialogUsecase;

    @Inject
    public HuoDongDialogPresenter(HuoDongDialogUsecase mHuoDongDialogUsecase) {
        this.mHuoDongDialogUsecase = mHuoDongDialogUsecase;
    }

    @Override
    public void attachView(HuoDongDialogView mView) {
        // Kept ahead of the component setup so the parent's attach runs first.
        super.attachView(mView);
        HuoDongDialogSubscriber subscriber = new HuoDongDialogSubscriber(mView);
        UsecaseCompoment component = new UsecaseCompoment<>(subscriber, mHuoDongDialogUsecase);
        manager.addUsecaseCompoment(component);
    }

}
