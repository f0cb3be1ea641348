/*
 * Presenter that, when a view attaches, builds a subscriber around that view, combines it with the
 * injected use case into a component and registers the component with the inherited manager.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.home.task.subscriber.MBTIResultTaskSubscriber;
import com.selmetix.component.home.task.usecase.MBTIResultTaskUsecase;
import com.selmetix.component.home.v.MBTIResultView;

import javax.inject.Inject;

public class MBTIResultTaskPresenter extends ExecutePresenter<MBTIResultView> {

    /**
     * Kept from construction and reused for every component this presenter registers.
     */
    private MBTIResultTaskUsecase mMBTIResultTaskUsecase;
    @Inject
    public MBTIResultTaskPresenter(MBTIResultTaskUsecase mbtiResultTaskUsecase) {
        this.mMBTIResultTaskUsecase = mbtiResultTaskUsecase;
    }


    @Override
    public void attachView(MBTIResultView view) {
        super.attachView(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(new MBTIResultTaskSubscriber(view),mMBTIResultTaskUsecase);
        // Calling attachView again adds a second component rather than replacing the first.
        manager.addUsecaseCompoment(compoment);
    }
}
