/*
 * Presenter for LikeUserView; its attach step builds a subscriber around the view, pairs it with
 * the injected LikeUserTaskUsecase and adds the pair to the inherited manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.LikeUserTaskSubscriber;
import com.selmetix.base.task.usecase.LikeUserTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.LikeUserView;

import javax.inject.Inject;

public class LikeUserTaskPresenter extends ExecutePresenter<LikeUserView> {

    private LikeUserTaskUsecase mLikeUserTaskUsecase;

    @Inject
    public LikeUserTaskPresenter(LikeUserTaskUsecase likeUserTaskUsecase) {
        mLikeUserTaskUsecase = likeUserTaskUsecase;
    }

    @Override
    public void attachView(LikeUserView view) {
        super.attachView(view);
        // Fresh per attach; since the usecase field is reused, several components registered over
        // time share one usecase.
        LikeUserTaskSubscriber subscriber = new LikeUserTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mLikeUserTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
