/*
 * Binds a BlackView to the injected BlackTaskUsecase; when a view attaches, the base attach runs
 * first, then a BlackTaskSubscriber around that view is paired with the use case and added to the
 * inherited manager.
 */
package com.netease.nim.uikit.mu.task.presenter;

import com.netease.nim.uikit.mu.task.subscriber.BlackTaskSubscriber;
import com.netease.nim.uikit.mu.task.usecase.BlackTaskUsecase;
import com.netease.nim.uikit.mu.v.BlackView;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;

import javax.inject.Inject;

public class BlackTaskPresenter extends ExecutePresenter<BlackView> {

    private BlackTaskUsecase mBlackTaskUsecase;

    @Inject
    public BlackTaskPresenter(BlackTaskUsecase blackTaskUsecase) {
        mBlackTaskUsecase = blackTaskUsecase;
    }

    @Override
    public void attachView(BlackView view) {
        super.attachView(view);

        BlackTaskSubscriber subscriber = new BlackTaskSubscriber(view);
        // The same stored use case goes into every component this presenter builds.
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mBlackTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
