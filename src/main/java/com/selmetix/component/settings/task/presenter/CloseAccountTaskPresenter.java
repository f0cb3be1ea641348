/*
 * Presenter for closing the account. It stores the injected usecase until a view attaches. Then it
 * makes a subscriber for that view, joins it to the usecase in a UsecaseCompoment and adds that to
 * the inherited manager. The subscriber exists only from attachView onward.
 */
package com.selmetix.component.settings.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.settings.task.subscriber.CloseAccountTaskSubscriber;
import com.selmetix.component.settings.task.usecase.CloseAccountTaskUsecase;
import com.selmetix.component.settings.v.CloseAccountView;

import javax.inject.Inject;

public class CloseAccountTaskPresenter extends ExecutePresenter<CloseAccountView> {

    private CloseAccountTaskUsecase mCloseAccountTaskUsecase;

    @Inject
    public CloseAccountTaskPresenter(
            CloseAccountTaskUsecase
                    usecase) {
        mCloseAccountTaskUsecase = usecase;
    }

    @Override
    public void attachView(CloseAccountView view) {
        super.attachView(view);
        CloseAccountTaskSubscriber subscriber = new CloseAccountTaskSubscriber(view);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment(subscriber, mCloseAccountTaskUsecase);
        // Every attach adds a new component alongside any already registered.
        manager.addUsecaseCompoment(usecaseCompoment);
    }
}
