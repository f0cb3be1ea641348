/*
 * Connects the attached view to the injected usecase. After the base attach step, a subscriber
 * built around the view is paired with the usecase in a component and handed to the inherited
 * manager.
 */
package com.selmetix.component.user.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.layout.subscriber.CheckPopupsSubscriber;
import com.selmetix.component.user.layout.usecase.CheckPopupsUsecase;
import com.selmetix.component.user.v.CheckPopupsView;

import javax.inject.Inject;

public class CheckPopupsPresenter extends ExecutePresenter<CheckPopupsView> {
    private CheckPopupsUsecase mCheckPopupsUsecase;

    @Inject
    public CheckPopupsPresenter(CheckPopupsUsecase mCheckPopupsUsecase) {
        this.mCheckPopupsUsecase = mCheckPopupsUsecase;
    }

    @Override
    public void attachView(CheckPopupsView mView) {
        // This call must stay first so the parent's attach logic runs before the component is
        // registered.
        super.attachView(mView);
        CheckPopupsSubscriber subscriber = new CheckPopupsSubscriber(mView);
        UsecaseCompoment component = new UsecaseCompoment<>(subscriber, mCheckPopupsUsecase);
        manager.addUsecaseCompoment(component);
    }

}
