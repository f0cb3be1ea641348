/*
 * Ties a GetAppDialogView to a GetAppDialogTaskUsecase: the constructor stores the injected
 * usecase, and attachView wraps the view in a subscriber and registers the pair with the inherited
 * manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.GetAppDialogTaskSubscriber;
import com.selmetix.base.task.usecase.GetAppDialogTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.GetAppDialogView;

import javax.inject.Inject;

public class GetAppDialogTaskPresenter extends ExecutePresenter<GetAppDialogView>{

    /**
     * Shared by every component this presenter registers, since attachView reads it each time.
     */
    private GetAppDialogTaskUsecase mGetAppDialogTaskUsecase;
    
    @Inject
    public GetAppDialogTaskPresenter(GetAppDialogTaskUsecase $GetAppDialogTaskUsecase) {
        super();
        this.mGetAppDialogTaskUsecase = $GetAppDialogTaskUsecase;
    }

    @Override
    public void attachView(GetAppDialogView view) {
        // Called first, so the base presenter handles the view before this class adds its own
        // component.
        super.attachView(view);
        GetAppDialogTaskSubscriber subscriber = new GetAppDialogTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mGetAppDialogTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }

}
