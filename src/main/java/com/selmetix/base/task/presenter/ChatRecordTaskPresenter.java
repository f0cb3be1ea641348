/*
 * Presenter for ChatRecordView. Attaching a view creates a ChatRecordTaskSubscriber bound to it
 * and registers that, with the injected use case, as a UsecaseCompoment in the inherited manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.mvp.view.ChatRecordView;
import com.selmetix.base.task.subscriber.ChatRecordTaskSubscriber;
import com.selmetix.base.task.usecase.ChatRecordTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;

import javax.inject.Inject;

public class ChatRecordTaskPresenter extends ExecutePresenter<ChatRecordView> {
    private ChatRecordTaskUsecase mChatRecordTaskUsecase;

    @Inject
    public ChatRecordTaskPresenter(ChatRecordTaskUsecase useCase) {
        // Dagger injects the use case, which is shared by every component this presenter
        // registers.
        this.mChatRecordTaskUsecase = useCase;
    }

    @Override
    public void attachView(ChatRecordView view) {
        super.attachView(view);
        // A fresh subscriber is built on each attach call.
        ChatRecordTaskSubscriber subscriber = new ChatRecordTaskSubscriber(view);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment(subscriber, mChatRecordTaskUsecase);
        this.manager.addUsecaseCompoment(usecaseCompoment);
    }
}
