/*
 * Pairs a TruenessView with the injected TruenessTaskUsecase. The constructor stores the usecase,
 * and attachView wraps the view in a TruenessTaskSubscriber and registers that subscriber with the
 * usecase on the manager inherited from ExecutePresenter.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.task.subscriber.TruenessTaskSubscriber;
import com.selmetix.component.user.task.usecase.TruenessTaskUsecase;
import com.selmetix.component.user.v.TruenessView;

import javax.inject.Inject;

/**
 * Function: 真人认证
 *
 */
public class TruenessTaskPresenter extends ExecutePresenter<TruenessView>{

    private TruenessTaskUsecase mTruenessTaskUsecase;

    @Inject
    public TruenessTaskPresenter(TruenessTaskUsecase truenessTaskUsecase) {
        this.mTruenessTaskUsecase = truenessTaskUsecase;
    }

    @Override
    public void attachView(TruenessView view) {
        super.attachView(view);

        // Built on each attach so callbacks go to this view.
        TruenessTaskSubscriber subscriber = new TruenessTaskSubscriber(view);
        UsecaseCompoment component = new UsecaseCompoment(subscriber, mTruenessTaskUsecase);
        this.manager.addUsecaseCompoment(component);
    }
}
