/*
 * On attach, this presenter joins the injected friends-count use case with a subscriber that
 * reports to the incoming view. The joined pair is handed to the inherited manager, and only after
 * the base class has attached that view.
 */
package com.selmetix.component.msg.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.task.subscriber.GetFriendsCountTaskSubscriber;
import com.selmetix.component.msg.task.usecase.GetFriendsCountTaskUsecase;
import com.selmetix.component.msg.v.GetFriendsCountView;

import javax.inject.Inject;

public class GetFriendsCountTaskPresenter extends ExecutePresenter<GetFriendsCountView> {
    private GetFriendsCountTaskUsecase mGetFriendsCountTaskUsecase;

    @Inject
    public GetFriendsCountTaskPresenter(GetFriendsCountTaskUsecase getFriendsCountTaskUsecase) {
        this.mGetFriendsCountTaskUsecase = getFriendsCountTaskUsecase;
    }

    @Override
    public void attachView(GetFriendsCountView view) {
        super.attachView(view);
        // Each attachView call creates its own subscriber holding the view given here, so a later
        // attach does not reuse an earlier subscriber.
        GetFriendsCountTaskSubscriber subscriber = new GetFriendsCountTaskSubscriber(view);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment(subscriber, mGetFriendsCountTaskUsecase);
        manager.addUsecaseCompoment(usecaseCompoment);
    }
}
