/*
 * Presenter that, whenever an OnlinePushListView attaches, wraps it in an OnlinePushListSubscriber
 * and registers it with the injected OnlinePushListUsecase as one UsecaseCompoment on the
 * inherited manager.
 */
package com.selmetix.component.settings.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.settings.v.OnlinePushListView;
import com.selmetix.component.settings.v.impl.subscriber.OnlinePushListSubscriber;
import com.selmetix.component.settings.v.impl.usecase.OnlinePushListUsecase;

import javax.inject.Inject;

public class OnlinePushListPresenter extends ExecutePresenter<OnlinePushListView> {

    /**
     * Assigned only in the constructor; every component built in attachView uses this one
     * instance.
     */
    private OnlinePushListUsecase mOnlinePushListUsecase;

    @Inject
    public OnlinePushListPresenter(OnlinePushListUsecase usecase) {
        super();
        this.mOnlinePushListUsecase = usecase;
    }

    @Override
    public void attachView(OnlinePushListView view) {
        super.attachView(view);
        OnlinePushListSubscriber subscriber = new OnlinePushListSubscriber(view);
        UsecaseCompoment compoment;
        compoment = new UsecaseCompoment<>(subscriber, mOnlinePushListUsecase);
        // A new component is created and handed to the manager on every attachView call.
        manager.addUsecaseCompoment(compoment);
    }

}
