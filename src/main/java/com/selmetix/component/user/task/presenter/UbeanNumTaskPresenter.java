/*
 * Binds a UbeanNumView to the UbeanNumTaskUsecase received by injection. Each attachView wraps the
 * view in a UbeanNumTaskSubscriber and adds that subscriber with the usecase to the inherited
 * manager as one UsecaseCompoment.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.task.subscriber.UbeanNumTaskSubscriber;
import com.selmetix.component.user.task.usecase.UbeanNumTaskUsecase;
import com.selmetix.component.user.v.UbeanNumView;

import javax.inject.Inject;

/**
 * Function: uBean数量请求
 *
 */
public class UbeanNumTaskPresenter extends ExecutePresenter<UbeanNumView> {

    private UbeanNumTaskUsecase mUbeanNumTaskUsecase;

    @Inject
    public UbeanNumTaskPresenter(UbeanNumTaskUsecase usecase) {
        this.mUbeanNumTaskUsecase = usecase;
    }

    @Override
    public void attachView(UbeanNumView view) {
        super.attachView(view);

        // Tied to the view passed in this call, so results reach that view.
        UbeanNumTaskSubscriber subscriber = new UbeanNumTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mUbeanNumTaskUsecase);
        this.manager.addUsecaseCompoment(compoment);
    }
}
