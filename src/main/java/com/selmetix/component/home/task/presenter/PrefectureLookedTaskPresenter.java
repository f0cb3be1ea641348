/*
 * Presenter that wraps each attaching view in a new subscriber and registers that subscriber with
 * the injected use case as one component in the inherited manager, so the use case reports to the
 * view through it.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.home.task.subscriber.PrefectureLookedTaskSubscriber;
import com.selmetix.component.home.task.usecase.PrefectureLookedTaskUsecase;
import com.selmetix.component.home.v.PrefectureLookedView;

import javax.inject.Inject;

public class PrefectureLookedTaskPresenter extends ExecutePresenter<PrefectureLookedView> {

    /**
     * Set once at construction and reused across every attach.
     */
    private PrefectureLookedTaskUsecase mPrefectureLookedTaskUsecase;

    @Inject
    public PrefectureLookedTaskPresenter(PrefectureLookedTaskUsecase prefectureLookedTaskUsecase) {
        this.mPrefectureLookedTaskUsecase = prefectureLookedTaskUsecase;
    }

    @Override
    public void attachView(PrefectureLookedView view) {
        // The base attach must complete before the component is registered.
        super.attachView(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(new PrefectureLookedTaskSubscriber(view),mPrefectureLookedTaskUsecase);
        // There is no removal or replacement here; each attach only adds one more component.
        manager.addUsecaseCompoment(compoment);
    }
}
