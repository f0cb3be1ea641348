/*
 * Presenter that, once a TruenessScoreView is attached, pairs the injected TruenessIllegalUsecase
 * with a subscriber bound to that view and registers the pair with the inherited manager. The use
 * case is fixed at construction, while the subscriber is built per attached view.
 */
package com.selmetix.component.user.fragment.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.fragment.subscriber.TruenessIllegalSubscriber;
import com.selmetix.component.user.fragment.usecase.TruenessIllegalUsecase;
import com.selmetix.component.user.v.TruenessScoreView;

import javax.inject.Inject;

public class TruenessIllegalPresenter extends ExecutePresenter<TruenessScoreView> {

    private TruenessIllegalUsecase mTruenessIllegalUsecase;

    @Inject
    public TruenessIllegalPresenter(TruenessIllegalUsecase truenessIllegalUsecase) {
        mTruenessIllegalUsecase = truenessIllegalUsecase;

    }


    @Override
    public void attachView(TruenessScoreView scoreView) {
        // The base attachView runs first, so the base presenter holds the view before the
        // component using it is registered; every later attachView call builds another subscriber
        // and component around the same use case.
        super.attachView(scoreView);

        TruenessIllegalSubscriber truenessIllegalSubscriber = new TruenessIllegalSubscriber(scoreView);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment(truenessIllegalSubscriber, mTruenessIllegalUsecase);
        manager.addUsecaseCompoment(usecaseCompoment);

    }
}
