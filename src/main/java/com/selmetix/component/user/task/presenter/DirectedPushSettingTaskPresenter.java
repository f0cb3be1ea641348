/*
 * Presenter that ties DirectedPushSettingTaskUsecase to a DirectedPushSettingView. The constructor
 * stores the injected usecase, and attachView joins it with a subscriber built around the view,
 * then hands that pair to the inherited manager.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.task.subscriber.DirectedPushSettingTaskSubscriber;
import com.selmetix.component.user.task.usecase.DirectedPushSettingTaskUsecase;
import com.selmetix.component.user.v.DirectedPushSettingView;

import javax.inject.Inject;

public class DirectedPushSettingTaskPresenter extends ExecutePresenter<DirectedPushSettingView> {
    private DirectedPushSettingTaskUsecase mDirectedPushSettingTaskUsecase;

    @Inject
    public DirectedPushSettingTaskPresenter(DirectedPushSettingTaskUsecase usecase) {
        mDirectedPushSettingTaskUsecase = usecase;
    }

    @Override
    public void attachView(DirectedPushSettingView view) {
        super.attachView(view);
        DirectedPushSettingTaskSubscriber subscriber = new DirectedPushSettingTaskSubscriber(view);
        // Each attachView call creates a new subscriber and component; the usecase stays the same
        // object while the view-bound subscriber is new.
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mDirectedPushSettingTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
