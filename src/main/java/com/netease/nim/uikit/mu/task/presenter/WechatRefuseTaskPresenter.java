/*
 * Binds a WechatRefuseView to the WechatRefuseTaskUsecase given at construction. attachView runs
 * the superclass attach, wraps the view in a WechatRefuseTaskSubscriber, and registers that
 * subscriber together with the usecase as one UsecaseCompoment on the inherited manager.
 */
package com.netease.nim.uikit.mu.task.presenter;

import com.netease.nim.uikit.mu.task.subscriber.WechatRefuseTaskSubscriber;
import com.netease.nim.uikit.mu.task.usecase.WechatRefuseTaskUsecase;
import com.netease.nim.uikit.mu.v.WechatRefuseView;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;

import javax.inject.Inject;

public class WechatRefuseTaskPresenter extends ExecutePresenter<WechatRefuseView> {
    private WechatRefuseTaskUsecase mWechatRefuseTaskUsecase;

    @Inject
    public WechatRefuseTaskPresenter(WechatRefuseTaskUsecase wechatRefuseTaskUsecase) {
        this.mWechatRefuseTaskUsecase = wechatRefuseTaskUsecase;
    }

    @Override
    public void attachView(WechatRefuseView mvpView) {
        super.attachView(mvpView);
        WechatRefuseTaskSubscriber wechatRefuseTaskSubscriber = new WechatRefuseTaskSubscriber(mvpView);
        UsecaseCompoment wechatRefuseTaskScompoment = new UsecaseCompoment<>(wechatRefuseTaskSubscriber, mWechatRefuseTaskUsecase);
        // Each attach adds a further component that shares the same usecase, and nothing in this
        // class removes an earlier one.
        manager.addUsecaseCompoment(wechatRefuseTaskScompoment);
    }
}
