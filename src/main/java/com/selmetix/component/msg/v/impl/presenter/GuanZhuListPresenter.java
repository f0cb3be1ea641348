/*
 * Couples a GuanZhuListView to GuanZhuListUsecase. On attach, a GuanZhuListSubscriber is built
 * around the view, paired with the injected use case in a UsecaseCompoment, and handed to the
 * manager inherited from ExecutePresenter.
 */
package com.selmetix.component.msg.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.v.GuanZhuListView;
import com.selmetix.component.msg.v.impl.subscriber.GuanZhuListSubscriber;
import com.selmetix.component.msg.v.impl.usecase.GuanZhuListUsecase;

import javax.inject.Inject;

public class GuanZhuListPresenter extends ExecutePresenter<GuanZhuListView> {
    private GuanZhuListUsecase mGuanZhuListUsecase;


    @Inject
    public GuanZhuListPresenter(GuanZhuListUsecase guanZhuListUsecase) {
        mGuanZhuListUsecase = guanZhuListUsecase;
    }

    @Override
    public void attachView(GuanZhuListView view) {
        super.attachView(view);
        // Made after the base attach, so the view is already attached. Each call to attachView
        // adds one more subscriber and component.
        GuanZhuListSubscriber subscriber = new GuanZhuListSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mGuanZhuListUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
