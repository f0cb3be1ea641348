/*
 * Connects a prefecture VIP dialog view to its usecase: the constructor stores the injected
 * usecase, and each attachView call runs the base attach, creates a subscriber bound to the view,
 * and registers it with that usecase as a component on the inherited manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.PrefectureVipDialogTaskSubscriber;
import com.selmetix.base.task.usecase.PrefectureVipDialogTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.PrefectureVipDialogView;

import javax.inject.Inject;

public class PrefectureVipDialogTaskPresenter extends ExecutePresenter<PrefectureVipDialogView> {

    private PrefectureVipDialogTaskUsecase mPrefectureVipDialogTaskUsecase;

    @Inject
    public PrefectureVipDialogTaskPresenter(PrefectureVipDialogTaskUsecase prefectureVipDialogTaskUsecase) {
        mPrefectureVipDialogTaskUsecase = prefectureVipDialogTaskUsecase;
    }

    @Override
    public void attachView(PrefectureVipDialogView view) {
        super.attachView(view);
        PrefectureVipDialogTaskSubscriber subscriber = new PrefectureVipDialogTaskSubscriber(view);
        final UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mPrefectureVipDialogTaskUsecase);
        // Nothing here removes the component, so attaching again adds another one.
        manager.addUsecaseCompoment(compoment);
    }
}
