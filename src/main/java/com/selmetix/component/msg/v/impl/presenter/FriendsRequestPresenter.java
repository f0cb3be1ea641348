/*
 * Hooks a FriendsRequestView to FriendsRequestUsecase. Attaching the view wraps it in a
 * FriendsRequestSubscriber, pairs that subscriber with the injected use case inside a
 * UsecaseCompoment, and registers the pair with the manager inherited from ExecutePresenter.
 */
package com.selmetix.component.msg.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.v.FriendsRequestView;
import com.selmetix.component.msg.v.impl.subscriber.FriendsRequestSubscriber;
import com.selmetix.component.msg.v.impl.usecase.FriendsRequestUsecase;

import javax.inject.Inject;

public class FriendsRequestPresenter extends ExecutePresenter<FriendsRequestView> {
    private FriendsRequestUsecase mFriendsRequestUsecase;

    @Inject
    public FriendsRequestPresenter(FriendsRequestUsecase friendsRequestUsecase) {
        mFriendsRequestUsecase = friendsRequestUsecase;
    }

    @Override
    public void attachView(FriendsRequestView view) {
        super.attachView(view);
        // Built only after the base attach has run. Each attachView call registers a further
        // subscriber and component rather than reusing earlier ones.
        FriendsRequestSubscriber subscriber = new FriendsRequestSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mFriendsRequestUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
