/*
 * Links GetRobotMsgListUsecase with a GetRobotMsgListView. The usecase arrives through the
 * injected constructor. On attachView, after the base attach, a GetRobotMsgListSubscriber for that
 * view is paired with the usecase in a UsecaseCompoment and handed to the inherited manager.
 */
package com.selmetix.component.msg.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.layout.subscriber.GetRobotMsgListSubscriber;
import com.selmetix.component.msg.layout.usecase.GetRobotMsgListUsecase;
import com.selmetix.component.msg.v.GetRobotMsgListView;

import javax.inject.Inject;

public class GetRobotMsgListPresenter extends ExecutePresenter<GetRobotMsgListView> {

    private GetRobotMsgListUsecase mGetRobotMsgListUsecase;

    @Inject
    public GetRobotMsgListPresenter(GetRobotMsgListUsecase mGetRobotMsgListUsecase) {
        this.mGetRobotMsgListUsecase = mGetRobotMsgListUsecase;
    }

    @Override
    public void attachView(GetRobotMsgListView view) {
        super.attachView(view);

        // The subscriber captures the view given here, so the robot message list results are
        // delivered to it.
        GetRobotMsgListSubscriber subscriber = new GetRobotMsgListSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber,mGetRobotMsgListUsecase);

        manager.addUsecaseCompoment(compoment);
    }
}
