/*
 * Presenter for UnstarView. On attach it registers a UsecaseCompoment pairing an
 * UnstarTaskSubscriber for the view with the UnstarTaskUsecase received at construction.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.UnstarTaskSubscriber;
import com.selmetix.base.task.usecase.UnstarTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.UnstarView;

import javax.inject.Inject;

public class UnstarTaskPresenter extends ExecutePresenter<UnstarView>{
    private UnstarTaskUsecase mUnstarTaskUsecase;

    @Inject
    public UnstarTaskPresenter(UnstarTaskUsecase unstarTaskUsecase){
        this.mUnstarTaskUsecase = unstarTaskUsecase;
    }

    /**
     * The base attach precedes registration; each attach adds one more component to the inherited
     * manager.
     */
    @Override
    public void attachView(UnstarView view){
        super.attachView(view);
        UnstarTaskSubscriber subscriber = new UnstarTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mUnstarTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
