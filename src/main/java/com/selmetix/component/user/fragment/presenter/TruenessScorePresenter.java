/*
 * Presenter that, when a TruenessScoreView is attached, wraps the injected TruenessScoreUsecase
 * together with a subscriber for that view in a UsecaseCompoment and adds it to the inherited
 * manager. The use case is kept from construction on and shared by every component this presenter
 * builds.
 */
package com.selmetix.component.user.fragment.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.fragment.subscriber.TruenessScoreSubscriber;
import com.selmetix.component.user.fragment.usecase.TruenessScoreUsecase;
import com.selmetix.component.user.v.TruenessScoreView;

import javax.inject.Inject;

public class TruenessScorePresenter extends ExecutePresenter<TruenessScoreView> {

    private TruenessScoreUsecase mTruenessScoreUsecase;

    @Inject
    public TruenessScorePresenter(TruenessScoreUsecase truenessScoreUsecase) {
        mTruenessScoreUsecase = truenessScoreUsecase;
    }

    @Override
    public void attachView(TruenessScoreView scoreView) {
        super.attachView(scoreView);

        // Created only after the base attachView has stored the view, so the subscriber and the
        // base presenter refer to the same view.
        TruenessScoreSubscriber truenessScoreSubscriber = new TruenessScoreSubscriber(scoreView);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment(truenessScoreSubscriber, mTruenessScoreUsecase);
        manager.addUsecaseCompoment(usecaseCompoment);
    }
}
