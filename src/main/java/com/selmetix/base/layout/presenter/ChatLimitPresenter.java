/*
 * Connects a chat-limit use case to a view. The constructor receives the use case by injection.
 * attachView runs the base attach, then registers a new subscriber for the view, paired with that
 * use case, as one component on the inherited manager.
 */
package com.selmetix.base.layout.presenter;

import com.selmetix.base.layout.subscriber.ChatLimitSubscriber;
import com.selmetix.base.layout.usecase.ChatLimitUsecase;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.mvp.view.ChatLimitView;
import com.selmetix.base.usecase.UsecaseCompoment;

import javax.inject.Inject;

public class ChatLimitPresenter extends ExecutePresenter<ChatLimitView> {
    /**
     * Assigned only in the constructor and paired with each subscriber built in attachView.
     */
    private ChatLimitUsecase mChatLimitUsecase;

    @Inject
    public ChatLimitPresenter(ChatLimitUsecase chatLimitUsecase) {
        mChatLimitUsecase = chatLimitUsecase;
    }

    @Override
    public void attachView(ChatLimitView view) {
        super.attachView(view);
        // Runs after the base attach, so the view is attached before it is wrapped and registered.
        ChatLimitSubscriber subscriber = new ChatLimitSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mChatLimitUsecase);
        this.manager.addUsecaseCompoment(compoment);
    }
}
