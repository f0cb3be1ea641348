/*
 * Presenter that, when a PrivacySettingView attaches, links that view to the injected
 * PrivacySettingTaskUsecase through a subscriber and registers the pair with the inherited
 * manager. The usecase is received once through the constructor and reused on every attach.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.PrivacySettingTaskSubscriber;
import com.selmetix.base.task.usecase.PrivacySettingTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.PrivacySettingView;

import javax.inject.Inject;

public class PrivacySettingTaskPresenter extends ExecutePresenter<PrivacySettingView>{
    private PrivacySettingTaskUsecase mPrivacySettingTaskUsecase;

    @Inject
    public PrivacySettingTaskPresenter(PrivacySettingTaskUsecase privacySettingTaskUsecase){
        this.mPrivacySettingTaskUsecase = privacySettingTaskUsecase;
    }

    /**
     * The base attach runs before the component is built; each call adds a new component wrapping
     * a fresh subscriber for the given view, and nothing here removes an earlier one.
     */
    @Override
    public void attachView(PrivacySettingView view){
        super.attachView(view);
        PrivacySettingTaskSubscriber subscriber = new PrivacySettingTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mPrivacySettingTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
