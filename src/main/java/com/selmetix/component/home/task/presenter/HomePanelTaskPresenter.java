/*
 * Presenter that links its view to the injected use case by creating a subscriber around the view
 * on attach and adding the resulting component to the inherited manager.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.home.task.subscriber.HomePanelTaskSubscriber;
import com.selmetix.component.home.task.usecase.HomePanelTaskUsecase;
import com.selmetix.component.home.v.HomePanelView;

import javax.inject.Inject;

public class HomePanelTaskPresenter extends ExecutePresenter<HomePanelView> {

    /**
     * Received through the injecting constructor; paired with a new subscriber on every attach.
     */
    private HomePanelTaskUsecase mHomePanelTaskUsecase;

    @Inject
    public HomePanelTaskPresenter(HomePanelTaskUsecase homePanelTaskUsecase) {
        this.mHomePanelTaskUsecase = homePanelTaskUsecase;
    }

    @Override
    public void attachView(HomePanelView view) {
        super.attachView(view);
        // A new subscriber per attach means each attached view receives results through its own
        // wrapper.
        UsecaseCompoment compoment = new UsecaseCompoment<>(new HomePanelTaskSubscriber(view),mHomePanelTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
