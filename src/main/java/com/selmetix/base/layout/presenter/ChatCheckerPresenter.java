/*
 * Connects a chat-checker use case to a view. The use case comes in through the injected
 * constructor. Attaching a view wraps that view in a subscriber and registers the subscriber and
 * use case together, as one component, with the manager inherited from ExecutePresenter.
 */
package com.selmetix.base.layout.presenter;

import com.selmetix.base.layout.subscriber.ChatCheckerSubscriber;
import com.selmetix.base.layout.usecase.ChatCheckerUsecase;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.mvp.view.ChatCheckerView;
import com.selmetix.base.usecase.UsecaseCompoment;

import javax.inject.Inject;

public class ChatCheckerPresenter extends ExecutePresenter<ChatCheckerView> {
    /**
     * Set once by the constructor and reused by every component that attachView registers.
     */
    private ChatCheckerUsecase mChatCheckerUsecase;

    @Inject
    public ChatCheckerPresenter(ChatCheckerUsecase chatCheckerUsecase) {
        mChatCheckerUsecase = chatCheckerUsecase;
    }

    @Override
    public void attachView(ChatCheckerView view) {
        super.attachView(view);
        // The base attach has already run, and only after it is this view-bound subscriber
        // created; each call adds one more component.
        ChatCheckerSubscriber subscriber = new ChatCheckerSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mChatCheckerUsecase);
        this.manager.addUsecaseCompoment(compoment);
    }
}
