/*
 * Presenter for the personalized setting. It keeps its injected usecase. Attaching a view creates
 * a subscriber for it, combines that subscriber with the usecase in a UsecaseCompoment and adds
 * the result to the inherited manager. The subscriber exists only after attachView has run.
 */
package com.selmetix.component.settings.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.settings.task.subscriber.CloseSeldomTaskSubscriber;
import com.selmetix.component.settings.task.usecase.CloseSeldomTaskUsecase;
import com.selmetix.component.settings.v.CloseSeldomView;

import javax.inject.Inject;

public class CloseSeldomTaskPresenter extends ExecutePresenter<CloseSeldomView> {

    private CloseSeldomTaskUsecase mCloseSeldomTaskUsecase;

    @Inject
    public CloseSeldomTaskPresenter(CloseSeldomTaskUsecase usecase) {
        mCloseSeldomTaskUsecase = usecase;
    }

    @Override
    public void attachView(CloseSeldomView view) {
        super.attachView(view);
        CloseSeldomTaskSubscriber subscriber = new CloseSeldomTaskSubscriber(view);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment(subscriber, mCloseSeldomTaskUsecase);
        // A further attach registers a further component.
        manager.addUsecaseCompoment(usecaseCompoment);
    }
}
