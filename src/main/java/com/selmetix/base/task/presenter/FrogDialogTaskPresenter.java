/*
 * Pairs a FrogDialogView with the injected FrogDialogTaskUsecase; attachView passes the view to
 * the base presenter, then hands a subscriber-plus-usecase component to the inherited manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.FrogDialogTaskSubscriber;
import com.selmetix.base.task.usecase.FrogDialogTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.FrogDialogView;

import javax.inject.Inject;

public class FrogDialogTaskPresenter extends ExecutePresenter<FrogDialogView> {

    /**
     * Set once in the constructor and reused, unchanged, by each attachView call.
     */
    private FrogDialogTaskUsecase mFrogDialogTaskUsecase;
    
    @Inject
    public FrogDialogTaskPresenter(FrogDialogTaskUsecase $FrogDialogTaskUsecase) {
        super();
        this.mFrogDialogTaskUsecase = $FrogDialogTaskUsecase;
    }

    @Override
    public void attachView(FrogDialogView view) {
        super.attachView(view);
        // The subscriber is what carries results back to this view, and a new one is made per
        // attach.
        FrogDialogTaskSubscriber subscriber = new FrogDialogTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mFrogDialogTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }

}
