/*
 * Connects a GetRobotHelloView to the injected GetRobotHelloTaskUsecase. attachView first runs the
 * superclass attach, then wraps the view in a GetRobotHelloTaskSubscriber and registers that
 * subscriber and the usecase together as one UsecaseCompoment on the inherited manager.
 */
package com.netease.nim.uikit.mu.task.presenter;

import com.netease.nim.uikit.mu.task.subscriber.GetRobotHelloTaskSubscriber;
import com.netease.nim.uikit.mu.task.usecase.GetRobotHelloTaskUsecase;
import com.netease.nim.uikit.mu.v.GetRobotHelloView;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;

import javax.inject.Inject;

public class GetRobotHelloTaskPresenter extends ExecutePresenter<GetRobotHelloView> {
    private GetRobotHelloTaskUsecase mGetRobotHelloTaskUsecase;

    @Inject
    public GetRobotHelloTaskPresenter(GetRobotHelloTaskUsecase getRobotHelloTaskUsecase) {
        this.mGetRobotHelloTaskUsecase = getRobotHelloTaskUsecase;
    }

    @Override
    public void attachView(GetRobotHelloView mvpView) {
        super.attachView(mvpView);
        // This is built afresh on each attach, so attaching twice hands manager two components
        // that share the one usecase.
        GetRobotHelloTaskSubscriber getRobotHelloTaskSubscriber = new GetRobotHelloTaskSubscriber(mvpView);
        UsecaseCompoment getRobotHelloTaskScompoment = new UsecaseCompoment<>(getRobotHelloTaskSubscriber, mGetRobotHelloTaskUsecase);
        manager.addUsecaseCompoment(getRobotHelloTaskScompoment);
    }
}
