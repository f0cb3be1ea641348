/*
 * Wires a FavoriteListView to FavoriteListUsecase. Attaching the view builds a
 * FavoriteListSubscriber around it, pairs that subscriber with the injected use case, and
 * registers the pair with the manager inherited from ExecutePresenter.
 */
package com.selmetix.component.msg.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.v.FavoriteListView;
import com.selmetix.component.msg.v.impl.subscriber.FavoriteListSubscriber;
import com.selmetix.component.msg.v.impl.usecase.FavoriteListUsecase;

import javax.inject.Inject;

public class FavoriteListPresenter extends ExecutePresenter<FavoriteListView> {
    private FavoriteListUsecase mFavoriteListUsecase;


    @Inject
    public FavoriteListPresenter(FavoriteListUsecase favoriteListUsecase) {
        mFavoriteListUsecase = favoriteListUsecase;
    }

    @Override
    public void attachView(FavoriteListView view) {
        super.attachView(view);
        // The subscriber keeps the view passed in here. Every attach creates another subscriber
        // and component, even for the same view.
        FavoriteListSubscriber subscriber = new FavoriteListSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mFavoriteListUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
