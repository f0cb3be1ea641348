/*
 * Presenter whose attach step pairs a new subscriber wrapping the given view with the injected use
 * case, then registers that pair with the inherited manager.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.home.task.subscriber.FloatControlTaskSubscriber;
import com.selmetix.component.home.task.usecase.FloatControlTaskUsecase;
import com.selmetix.component.home.v.FloatControlView;

import javax.inject.Inject;

public class FloatControlTaskPresenter extends ExecutePresenter<FloatControlView> {

    /**
     * Set once by the injecting constructor and reused for every subscriber built in attachView.
     */
    private FloatControlTaskUsecase mFloatControlTaskUsecase;

    @Inject
    public FloatControlTaskPresenter(FloatControlTaskUsecase floatControlTaskUsecase) {
        this.mFloatControlTaskUsecase = floatControlTaskUsecase;
    }


    @Override
    public void attachView(FloatControlView view) {
        super.attachView(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(new FloatControlTaskSubscriber(view),mFloatControlTaskUsecase);
        // Each attach adds another component, so attaching twice gives the manager two pairs that
        // share this one use case.
        manager.addUsecaseCompoment(compoment);
    }
}
