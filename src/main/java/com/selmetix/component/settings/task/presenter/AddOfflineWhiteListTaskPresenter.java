/*
 * Presenter for joining the offline white list. It keeps the injected usecase and, each time a
 * view attaches, builds a subscriber bound to that view, pairs it with the usecase and registers
 * the pair with the inherited manager. Because the subscriber is made only in attachView, no
 * subscriber tied to a view exists until a view has been attached.
 */
package com.selmetix.component.settings.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.settings.task.subscriber.AddOfflineWhiteListTaskSubscriber;
import com.selmetix.component.settings.task.usecase.AddOfflineWhiteListTaskUsecase;
import com.selmetix.component.settings.v.AddOfflineWhiteListView;

import javax.inject.Inject;

public class AddOfflineWhiteListTaskPresenter extends ExecutePresenter<AddOfflineWhiteListView> {

    private AddOfflineWhiteListTaskUsecase
            mAddOfflineWhiteListTaskUsecase;

    @Inject
    public AddOfflineWhiteListTaskPresenter(
            AddOfflineWhiteListTaskUsecase
                    usecase) {
        mAddOfflineWhiteListTaskUsecase = usecase;
    }

    @Override
    public void attachView(AddOfflineWhiteListView view) {
        super.attachView(view);

        AddOfflineWhiteListTaskSubscriber subscriber = new AddOfflineWhiteListTaskSubscriber(view);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment(subscriber, mAddOfflineWhiteListTaskUsecase);
        // Each attach registers another pair, and nothing here removes an earlier one.
        manager.addUsecaseCompoment(usecaseCompoment);
    }
}
