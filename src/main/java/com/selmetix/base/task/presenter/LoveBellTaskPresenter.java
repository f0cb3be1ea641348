/*
 * Wires a love-bell view to its usecase by creating, on each attach, a subscriber bound to the
 * view and registering it with the usecase as one component in the inherited manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.LoveBellTaskSubscriber;
import com.selmetix.base.task.usecase.LoveBellTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.LoveBellView;

import javax.inject.Inject;

public class LoveBellTaskPresenter extends ExecutePresenter<LoveBellView> {
    private LoveBellTaskUsecase mLoveBellTaskUsecase;

    @Inject
    public LoveBellTaskPresenter(LoveBellTaskUsecase loveBellTaskUsecase) {
        mLoveBellTaskUsecase = loveBellTaskUsecase;
    }

    @Override
    public void attachView(LoveBellView view) {
        super.attachView(view);
        LoveBellTaskSubscriber subscriber = new LoveBellTaskSubscriber(view);
        final UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mLoveBellTaskUsecase);
        // Each attachView call registers another component; nothing in this class removes earlier
        // ones.
        manager.addUsecaseCompoment(compoment);
    }
}
