/*
 * Connects a GetLiveRoomStatusView to the GetLiveRoomStatusTaskUsecase given through injection.
 * attachView runs the base attach first, then wraps the view in a GetLiveRoomStatusTaskSubscriber
 * and hands a UsecaseCompoment holding that subscriber and the stored use case to the inherited
 * manager.
 */
package com.netease.nim.uikit.mu.task.presenter;

import com.netease.nim.uikit.mu.task.subscriber.GetLiveRoomStatusTaskSubscriber;
import com.netease.nim.uikit.mu.task.usecase.GetLiveRoomStatusTaskUsecase;
import com.netease.nim.uikit.mu.v.GetLiveRoomStatusView;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;

import javax.inject.Inject;

public class GetLiveRoomStatusTaskPresenter extends ExecutePresenter<GetLiveRoomStatusView> {

    private GetLiveRoomStatusTaskUsecase mGetLiveRoomStatusTaskUsecase;

    @Inject
    public GetLiveRoomStatusTaskPresenter(GetLiveRoomStatusTaskUsecase getLiveRoomStatusTaskUsecase) {
        mGetLiveRoomStatusTaskUsecase = getLiveRoomStatusTaskUsecase;
    }

    @Override
    public void attachView(GetLiveRoomStatusView view) {
        super.attachView(view);

        GetLiveRoomStatusTaskSubscriber subscriber = new GetLiveRoomStatusTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mGetLiveRoomStatusTaskUsecase);
        // Each call adds one new component, and all of them share the same use case instance.
        manager.addUsecaseCompoment(compoment);
    }
}
