/*
 * Presenter that, on attach, creates a subscriber bound to the given view and registers it, paired
 * with the injected use case, through the inherited manager, so the use case reports to that view.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.home.task.subscriber.PrefectureChatTopTaskSubscriber;
import com.selmetix.component.home.task.usecase.PrefectureChatTopTaskUsecase;
import com.selmetix.component.home.v.PrefectureChatTopView;

import javax.inject.Inject;

public class PrefectureChatTopTaskPresenter extends ExecutePresenter<PrefectureChatTopView> {

    /**
     * Injected once through the constructor and paired with each new subscriber.
     */
    private PrefectureChatTopTaskUsecase mPrefectureChatTopTaskUsecase;

    @Inject
    public PrefectureChatTopTaskPresenter(PrefectureChatTopTaskUsecase prefectureChatTopTaskUsecase) {
        this.mPrefectureChatTopTaskUsecase = prefectureChatTopTaskUsecase;
    }


    @Override
    public void attachView(PrefectureChatTopView view) {
        // Runs the base attach before any component is registered; the component is added only
        // after it returns.
        super.attachView(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(new PrefectureChatTopTaskSubscriber(view),mPrefectureChatTopTaskUsecase);
        // Attaching repeatedly adds one component per call, all built on this same use case.
        manager.addUsecaseCompoment(compoment);
    }
}
