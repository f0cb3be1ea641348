/*
 * Connects a FollowMePartyListView to the injected FollowMePartyListUsecase. On attach, it builds
 * a FollowMePartyListSubscriber around the view and adds a UsecaseCompoment that pairs the
 * subscriber with the usecase to the manager inherited from ExecutePresenter.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.layout.subscriber.FollowMePartyListSubscriber;
import com.selmetix.component.trends.layout.usecase.FollowMePartyListUsecase;
import com.selmetix.component.trends.v.FollowMePartyListView;

import javax.inject.Inject;

public class FollowMePartyListPresenter extends ExecutePresenter<FollowMePartyListView> {


    private FollowMePartyListUsecase mFollowMePartyListUsecase;



    @Inject
    public FollowMePartyListPresenter(FollowMePartyListUsecase mFollowMePartyListUsecase) {
        this.mFollowMePartyListUsecase = mFollowMePartyListUsecase;
    }

    @Override
    public void attachView(FollowMePartyListView v) {
        // The base attach comes first. Each call then registers another component, which combines
        // the one stored usecase with a new subscriber for the view.
        super.attachView(v);

        FollowMePartyListSubscriber mFollowMePartyListSubscriber = new
                FollowMePartyListSubscriber(v);
        UsecaseCompoment controler = new UsecaseCompoment<>(mFollowMePartyListSubscriber,
                mFollowMePartyListUsecase);
        manager.addUsecaseCompoment(controler);
    }
}
