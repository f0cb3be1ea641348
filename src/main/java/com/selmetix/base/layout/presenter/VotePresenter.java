/*
 * Ties a VoteView to a VoteUsecase: when the view attaches, a VoteSubscriber built around it is
 * paired with the usecase and handed to the inherited manager.
 */
package com.selmetix.base.layout.presenter;

import com.selmetix.base.layout.subscriber.VoteSubscriber;
import com.selmetix.base.layout.usecase.VoteUsecase;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.VoteView;

import javax.inject.Inject;

public class VotePresenter extends ExecutePresenter<VoteView> {

    private VoteUsecase mVoteUsecase;

    @Inject
    public VotePresenter(VoteUsecase voteUsecase) {
        mVoteUsecase = voteUsecase;
    }

    @Override
    public void attachView(VoteView baseView) {
        super.attachView(baseView);
        VoteSubscriber subscriber = new VoteSubscriber(baseView);
        // Every attach call adds another pair, and nothing in this class removes one.
        UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mVoteUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
