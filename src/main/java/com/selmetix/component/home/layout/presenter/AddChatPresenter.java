/*
 * Presenter that links a chat-adding view to AddChatUsecase: on each attach it pairs the use case
 * with a subscriber bound to that view and registers the pair with the manager inherited from
 * ExecutePresenter, so results reach the view.
 */
package com.selmetix.component.home.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.home.layout.subscriber.AddChatSubscriber;
import com.selmetix.component.home.layout.usecase.AddChatUsecase;
import com.selmetix.component.home.v.ChatRoomAddView;

import javax.inject.Inject;

public class AddChatPresenter extends ExecutePresenter<ChatRoomAddView> {
    private AddChatUsecase mAddChatUsecase;

    @Inject
    public AddChatPresenter(AddChatUsecase addChatUsecase) {
        mAddChatUsecase = addChatUsecase;
    }

    @Override
    public void attachView(ChatRoomAddView view) {
        super.attachView(view);
        // A fresh subscriber is built on every attach, so replies go to the view passed in here
        // rather than an earlier one.
        AddChatSubscriber subscriber = new AddChatSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mAddChatUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
