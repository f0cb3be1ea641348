/*
 * Drives a matchmaker match pop-up view from its usecase: the constructor only stores the injected
 * usecase, and attachView, after the base attach, builds a subscriber around the given view and
 * registers it with the usecase through the inherited manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.MatchmakerMatchPopTaskSubscriber;
import com.selmetix.base.task.usecase.MatchmakerMatchPopTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.MatchmakerMatchPopView;

import javax.inject.Inject;

public class MatchmakerMatchPopTaskPresenter extends ExecutePresenter<MatchmakerMatchPopView> {
    /**
     * Set once in the constructor and reused for every attached view.
     */
    private MatchmakerMatchPopTaskUsecase mMatchmakerMatchPopTaskUsecase;

    @Inject
    public MatchmakerMatchPopTaskPresenter(MatchmakerMatchPopTaskUsecase matchmakerMatchPopTaskUsecase) {
        mMatchmakerMatchPopTaskUsecase = matchmakerMatchPopTaskUsecase;
    }

    @Override
    public void attachView(MatchmakerMatchPopView view) {
        super.attachView(view);
        MatchmakerMatchPopTaskSubscriber subscriber = new MatchmakerMatchPopTaskSubscriber(view);
        final UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mMatchmakerMatchPopTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
