/*
 * Connects an AgreeWechatView to the AgreeWechatUsecase it was built with: the constructor stores
 * the use case, and attachView wraps the view in a subscriber and registers the pair with the
 * inherited manager.
 */
package com.netease.nim.uikit.mu.task.presenter;

import com.netease.nim.uikit.mu.task.subscriber.AgreeWechatSubscriber;
import com.netease.nim.uikit.mu.task.usecase.AgreeWechatUsecase;
import com.netease.nim.uikit.mu.v.AgreeWechatView;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;

import javax.inject.Inject;

public class AgreeWechatPresenter extends ExecutePresenter<AgreeWechatView> {

    private AgreeWechatUsecase mAgreeWechatUsecase;

    @Inject
    public AgreeWechatPresenter(AgreeWechatUsecase agreeWechatUsecase) {
        mAgreeWechatUsecase = agreeWechatUsecase;
    }

    @Override
    public void attachView(AgreeWechatView view) {
        super.attachView(view);

        // A new subscriber and component are built on every attach, so two calls hand the manager
        // two components holding the same use case.
        AgreeWechatSubscriber subscriber = new AgreeWechatSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mAgreeWechatUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
