/*
 * Hooks a ChatCardView up to the ChatCardTaskUsecase supplied by injection: attachView hands the
 * view to a new ChatCardTaskSubscriber and registers that subscriber together with the use case as
 * one component on the inherited manager.
 */
package com.netease.nim.uikit.mu.task.presenter;

import com.netease.nim.uikit.mu.task.subscriber.ChatCardTaskSubscriber;
import com.netease.nim.uikit.mu.task.usecase.ChatCardTaskUsecase;
import com.netease.nim.uikit.mu.v.ChatCardView;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;

import javax.inject.Inject;

public class ChatCardTaskPresenter extends ExecutePresenter<ChatCardView> {

    private ChatCardTaskUsecase mChatCardTaskUsecase;

    @Inject
    public ChatCardTaskPresenter(ChatCardTaskUsecase chatCardTaskUsecase) {
        mChatCardTaskUsecase = chatCardTaskUsecase;
    }

    @Override
    public void attachView(ChatCardView view) {
        // Kept ahead of the registration so the base class's own attach work runs before this
        // presenter adds its component.
        super.attachView(view);

        ChatCardTaskSubscriber subscriber = new ChatCardTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mChatCardTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
