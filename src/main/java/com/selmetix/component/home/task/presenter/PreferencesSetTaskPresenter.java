/*
 * Presenter that, on each attach, creates a subscriber around the view and registers it paired
 * with the injected use case through the inherited manager, so that use case's results reach the
 * attached view.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.home.task.subscriber.PreferencesSetTaskSubscriber;
import com.selmetix.component.home.task.usecase.PreferencesSetTaskUsecase;
import com.selmetix.component.home.v.PreferencesSetView;

import javax.inject.Inject;

public class PreferencesSetTaskPresenter extends ExecutePresenter<PreferencesSetView> {

    /**
     * Provided by the injecting constructor and paired with every subscriber made in attachView.
     */
    private PreferencesSetTaskUsecase mPreferencesSetTaskUsecase;

    @Inject
    public PreferencesSetTaskPresenter(PreferencesSetTaskUsecase preferencesSetTaskUsecase) {
        this.mPreferencesSetTaskUsecase =preferencesSetTaskUsecase;
    }


    @Override
    public void attachView(PreferencesSetView view) {
        // Base attach runs first; the component is added only after it returns.
        super.attachView(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(new PreferencesSetTaskSubscriber(view),mPreferencesSetTaskUsecase);
        // One component is added per attach call, so repeated attaches register several pairs over
        // the same use case.
        manager.addUsecaseCompoment(compoment);
    }
}
