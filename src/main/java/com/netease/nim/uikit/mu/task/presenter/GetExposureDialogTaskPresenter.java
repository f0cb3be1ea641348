/*
 * Joins a GetExposureDialogView to the GetExposureDialogTaskUsecase it receives by injection. On
 * attachView, after the base attach, it wraps the view in a GetExposureDialogTaskSubscriber, puts
 * that subscriber and the stored use case into one UsecaseCompoment, and gives it to the inherited
 * manager.
 */
package com.netease.nim.uikit.mu.task.presenter;

import com.netease.nim.uikit.mu.task.subscriber.GetExposureDialogTaskSubscriber;
import com.netease.nim.uikit.mu.task.usecase.GetExposureDialogTaskUsecase;
import com.netease.nim.uikit.mu.v.GetExposureDialogView;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;

import javax.inject.Inject;

public class GetExposureDialogTaskPresenter extends ExecutePresenter<GetExposureDialogView> {

    private GetExposureDialogTaskUsecase mGetExposureDialogTaskUsecase;

    @Inject
    public GetExposureDialogTaskPresenter(GetExposureDialogTaskUsecase getExposureDialogTaskUsecase) {
        mGetExposureDialogTaskUsecase = getExposureDialogTaskUsecase;
    }

    @Override
    public void attachView(GetExposureDialogView view) {
        super.attachView(view);

        GetExposureDialogTaskSubscriber subscriber = new GetExposureDialogTaskSubscriber(view);
        // Every component from this presenter shares the single stored use case.
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mGetExposureDialogTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
