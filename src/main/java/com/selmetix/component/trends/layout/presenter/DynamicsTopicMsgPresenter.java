/*
 * Connects a DynamicsTopicMsgView to the injected DynamicsTopicMsgUsecase. On attach, the
 * presenter wraps the view in a DynamicsTopicMsgSubscriber and registers that subscriber, paired
 * with the usecase, as a UsecaseCompoment on the inherited manager.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.layout.subscriber.DynamicsTopicMsgSubscriber;
import com.selmetix.component.trends.layout.usecase.DynamicsTopicMsgUsecase;
import com.selmetix.component.trends.v.DynamicsTopicMsgView;

import javax.inject.Inject;

public class DynamicsTopicMsgPresenter extends ExecutePresenter<DynamicsTopicMsgView> {

    private DynamicsTopicMsgUsecase mDynamicsTopicMsgUsecase;

    @Inject
    public DynamicsTopicMsgPresenter(DynamicsTopicMsgUsecase requsetDynamicsTopicMsgUsecase) {
        this.mDynamicsTopicMsgUsecase = requsetDynamicsTopicMsgUsecase;
    }

    @Override
    public void attachView(DynamicsTopicMsgView v) {
        // The base attach runs first, and then the component is registered. Each call adds another
        // component, which reuses the same usecase with a new subscriber built for the view just
        // passed in.
        super.attachView(v);
        DynamicsTopicMsgSubscriber mDynamicsTopicMsgSubscriber = new
                DynamicsTopicMsgSubscriber(v);
        UsecaseCompoment controler = new UsecaseCompoment<>(mDynamicsTopicMsgSubscriber,
                mDynamicsTopicMsgUsecase);
        manager.addUsecaseCompoment(controler);
    }
}
