/*
 * Presenter that, each time a BlackListView attaches, wraps that view in a BlackListSubscriber and
 * registers it, paired with the injected BlackListUsecase, as a UsecaseCompoment on the inherited
 * manager.
 */
package com.selmetix.component.settings.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.settings.v.BlackListView;
import com.selmetix.component.settings.v.impl.subscriber.BlackListSubscriber;
import com.selmetix.component.settings.v.impl.usecase.BlackListUsecase;

import javax.inject.Inject;

public class BlackListPresenter extends ExecutePresenter<BlackListView> {

    /**
     * Set once in the constructor; every component built in attachView reuses this same usecase
     * instance.
     */
    private BlackListUsecase mBlackListUsecase;

    @Inject
    public BlackListPresenter(BlackListUsecase usecase) {
        super();
        this.mBlackListUsecase = usecase;
    }

    @Override
    public void attachView(BlackListView view) {
        super.attachView(view);
        BlackListSubscriber subscriber = new BlackListSubscriber(view);
        UsecaseCompoment compoment;
        compoment = new UsecaseCompoment<>(subscriber, mBlackListUsecase);
        // Each attachView call builds a new component and hands it to the manager.
        manager.addUsecaseCompoment(compoment);
    }

}
