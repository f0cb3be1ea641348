/*
 * Connects a FriendStatusView to a FriendStatusTaskUsecase: the usecase comes in through the
 * injected constructor, and attachView wraps the view in a subscriber and registers that pair with
 * the inherited manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.FriendStatusTaskSubscriber;
import com.selmetix.base.task.usecase.FriendStatusTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.FriendStatusView;

import javax.inject.Inject;

public class FriendStatusTaskPresenter extends ExecutePresenter<FriendStatusView>{

    /**
     * Held for the presenter's lifetime and reused by every attachView call, so every registered
     * component points at this one usecase.
     */
    private FriendStatusTaskUsecase mFriendStatusTaskUsecase;
    
    @Inject
    public FriendStatusTaskPresenter(FriendStatusTaskUsecase $FriendStatusTaskUsecase) {
        super();
        this.mFriendStatusTaskUsecase = $FriendStatusTaskUsecase;
    }

    @Override
    public void attachView(FriendStatusView view) {
        super.attachView(view);
        // Each attach builds a fresh subscriber around the given view, so results reach the view
        // attached in this call.
        FriendStatusTaskSubscriber subscriber = new FriendStatusTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mFriendStatusTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
    
}
