/*
 * When a view attaches, this presenter connects the injected chat-match use case to a subscriber
 * reporting to that view. The connected pair goes to the inherited manager as a UsecaseCompoment,
 * once the base attach step has completed.
 */
package com.selmetix.component.msg.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.task.subscriber.GetChatMatchTaskSubscriber;
import com.selmetix.component.msg.task.usecase.GetChatMatchTaskUsecase;
import com.selmetix.component.msg.v.GetChatMsgMatchView;

import javax.inject.Inject;

public class GetChatMatchTaskPresenter extends ExecutePresenter<GetChatMsgMatchView> {
    private GetChatMatchTaskUsecase mGetChatMatchTaskUsecase;

    @Inject
    public GetChatMatchTaskPresenter(GetChatMatchTaskUsecase getChatMatchTaskUsecase) {
        this.mGetChatMatchTaskUsecase = getChatMatchTaskUsecase;
    }

    @Override
    public void attachView(GetChatMsgMatchView view) {
        super.attachView(view);
        // The subscriber holds the view passed to this call, and a new one is made on every
        // attach.
        GetChatMatchTaskSubscriber subscriber = new GetChatMatchTaskSubscriber(view);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment(subscriber, mGetChatMatchTaskUsecase);
        manager.addUsecaseCompoment(usecaseCompoment);
    }
}
