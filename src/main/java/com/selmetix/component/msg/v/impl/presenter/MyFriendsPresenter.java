/*
 * Presenter for a MyFriendsView. Attaching a view wraps it in a MyFriendsSubscriber, pairs that
 * subscriber with the injected MyFriendsUsecase in a UsecaseCompoment, and hands the pair to the
 * inherited manager.
 */
package com.selmetix.component.msg.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.v.MyFriendsView;
import com.selmetix.component.msg.v.impl.subscriber.MyFriendsSubscriber;
import com.selmetix.component.msg.v.impl.usecase.MyFriendsUsecase;

import javax.inject.Inject;

public class MyFriendsPresenter extends ExecutePresenter<MyFriendsView> {
    private MyFriendsUsecase mMyFriendsUsecase;

    @Inject
    public MyFriendsPresenter(MyFriendsUsecase myFriendsUsecase) {
        this.mMyFriendsUsecase = myFriendsUsecase;
    }

    @Override
    public void attachView(MyFriendsView myFriendsView) {
        super.attachView(myFriendsView);
        // Each attach builds a fresh subscriber tied to the view passed in that call, while the
        // use case stays the same instance.
        MyFriendsSubscriber myFriendsSubscriber = new MyFriendsSubscriber(myFriendsView);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment(myFriendsSubscriber, mMyFriendsUsecase);
        this.manager.addUsecaseCompoment(usecaseCompoment);
    }
}
