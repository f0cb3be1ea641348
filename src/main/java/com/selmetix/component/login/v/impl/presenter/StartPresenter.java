package com.selmetix.component.login.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.login.v.StartView;
import com.selmetix.component.login.v.impl.subscriber.StartSubscriber;
import com.selmetix.component.login.v.impl.usecase.StartUsecase;

import javax.inject.Inject;

/**
 * Presenter for StartView. On each attach it pairs a new StartSubscriber for that view with the
 * injected StartUsecase and registers the pair with the inherited manager.
 */
public class StartPresenter extends ExecutePresenter<StartView> {

    private StartUsecase mStartUsecase;

    @Inject
    public StartPresenter(StartUsecase startUsecase) {
        mStartUsecase = startUsecase;
    }

    @Override
    public void attachView(StartView view) {
        // The base attach runs first, before the subscriber is built for the view.
        super.attachView(view);
        // A new subscriber is made on every attach, so each attach adds another component to the
        // manager.
        StartSubscriber subscriber = new StartSubscriber(view);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment(subscriber, mStartUsecase);
        manager.addUsecaseCompoment(usecaseCompoment);
    }
}
