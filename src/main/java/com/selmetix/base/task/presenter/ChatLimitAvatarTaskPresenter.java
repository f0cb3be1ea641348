/*
 * Presenter for ChatLimitAvatarView. On each attach, it builds a ChatLimitAvatarTaskSubscriber for
 * the given view and registers it with the injected use case as one UsecaseCompoment in the
 * inherited manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.ChatLimitAvatarTaskSubscriber;
import com.selmetix.base.task.usecase.ChatLimitAvatarTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.ChatLimitAvatarView;

import javax.inject.Inject;

public class ChatLimitAvatarTaskPresenter extends ExecutePresenter<ChatLimitAvatarView> {
    private ChatLimitAvatarTaskUsecase mChatLimitAvatarTaskUsecase;

    @Inject
    public ChatLimitAvatarTaskPresenter(ChatLimitAvatarTaskUsecase useCase) {
        // Kept for attachView, which builds each component from it.
        this.mChatLimitAvatarTaskUsecase = useCase;
    }

    @Override
    public void attachView(ChatLimitAvatarView view) {
        super.attachView(view);
        ChatLimitAvatarTaskSubscriber subscriber = new ChatLimitAvatarTaskSubscriber(view);
        // The subscriber and the use case travel together as one unit.
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment(subscriber, mChatLimitAvatarTaskUsecase);
        this.manager.addUsecaseCompoment(usecaseCompoment);
    }
}
