/*
 * Presenter for a MyFriendsRequestView that keeps the MyFriendsRequestUsecase given at
 * construction. On each attachView it wraps a new MyFriendsRequestSubscriber for the attached view
 * together with that use case in a UsecaseCompoment, which it registers with the manager inherited
 * from ExecutePresenter.
 */
package com.selmetix.component.msg.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.v.MyFriendsRequestView;
import com.selmetix.component.msg.v.impl.subscriber.MyFriendsRequestSubscriber;
import com.selmetix.component.msg.v.impl.usecase.MyFriendsRequestUsecase;

import javax.inject.Inject;

public class MyFriendsRequestPresenter extends ExecutePresenter<MyFriendsRequestView> {
    private MyFriendsRequestUsecase mMyFriendsRequestUsecase;

    @Inject
    public MyFriendsRequestPresenter(MyFriendsRequestUsecase myFriendsRequestUsecase) {
        this.mMyFriendsRequestUsecase = myFriendsRequestUsecase;
    }

    @Override
    public void attachView(MyFriendsRequestView myFriendsRequestView) {
        super.attachView(myFriendsRequestView);
        MyFriendsRequestSubscriber myFriendsRequestSubscriber = new MyFriendsRequestSubscriber(myFriendsRequestView);
        // The use case is shared across attaches; only the subscriber differs, bound to whichever
        // view this call received.
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment(myFriendsRequestSubscriber, mMyFriendsRequestUsecase);
        this.manager.addUsecaseCompoment(usecaseCompoment);
    }
}
