/*
 * Presenter that ties the configs request to a ConfigsView. Dagger injects the usecase, and
 * attachView pairs it with a subscriber bound to the view, then registers that pair with the
 * manager inherited from ExecutePresenter.
 */
package com.peltaza.task.presenter;

import com.peltaza.task.subscriber.ConfigsTaskSubscriber;
import com.peltaza.task.usecase.ConfigsTaskUsecase;
import com.peltaza.v.ConfigsView;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;

import javax.inject.Inject;

public class ConfigsTaskPresenter extends ExecutePresenter<ConfigsView> {
    private ConfigsTaskUsecase mConfigsTaskUsecase;

    @Inject
    public ConfigsTaskPresenter(ConfigsTaskUsecase configsTaskUsecase) {
        mConfigsTaskUsecase = configsTaskUsecase;
    }

    @Override
    public void attachView(ConfigsView view) {
        super.attachView(view);
        // Each attach builds and registers a fresh subscriber-usecase pair bound to the view
        // passed in.
        ConfigsTaskSubscriber subscriber = new ConfigsTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber , mConfigsTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
