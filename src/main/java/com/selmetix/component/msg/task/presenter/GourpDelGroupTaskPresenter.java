/*
 * Connects a GourpDelGroupView to the injected usecase. On attach, a subscriber wrapping the view
 * is paired with the usecase in a UsecaseCompoment, and that pair is registered with the inherited
 * manager so usecase output flows back to the view.
 */
package com.selmetix.component.msg.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.task.subscriber.GourpDelGroupTaskSubscriber;
import com.selmetix.component.msg.task.usecase.GourpDelGroupTaskUsecase;
import com.selmetix.component.msg.v.GourpDelGroupView;

import javax.inject.Inject;

public class GourpDelGroupTaskPresenter extends ExecutePresenter<GourpDelGroupView> {

    private GourpDelGroupTaskUsecase mGourpDelGroupTaskUsecase;

    @Inject
    public GourpDelGroupTaskPresenter(GourpDelGroupTaskUsecase gourpDelGroupTaskUsecase) {
        mGourpDelGroupTaskUsecase = gourpDelGroupTaskUsecase;
    }

    @Override
    public void attachView(GourpDelGroupView view) {
        // The base attach comes before the pairing; every attach call registers a new subscriber
        // and component of its own.
        super.attachView(view);
        GourpDelGroupTaskSubscriber taskSubscriber = new GourpDelGroupTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(taskSubscriber, mGourpDelGroupTaskUsecase);
        this.manager.addUsecaseCompoment(compoment);
    }
}
