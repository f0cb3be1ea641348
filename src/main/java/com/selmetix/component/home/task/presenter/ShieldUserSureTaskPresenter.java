/*
 * Connects a ShieldUserSureView to the ShieldUserSureTaskUsecase given at injection. attachView
 * first lets the base presenter attach the view. It then wraps that view in a
 * ShieldUserSureTaskSubscriber and registers the pair with the inherited manager, so the usecase
 * has no subscriber until a view is attached.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.home.task.subscriber.ShieldUserSureTaskSubscriber;
import com.selmetix.component.home.task.usecase.ShieldUserSureTaskUsecase;
import com.selmetix.component.home.v.ShieldUserSureView;

import javax.inject.Inject;

/**
 * see → {@link ExecutePresenter}
 * 拉黑屏蔽
 *
 * @Description: 拉黑屏蔽
 */
public class ShieldUserSureTaskPresenter extends ExecutePresenter<ShieldUserSureView> {

    private ShieldUserSureTaskUsecase mShieldUserSureTaskUsecase;

    @Inject
    public ShieldUserSureTaskPresenter(ShieldUserSureTaskUsecase shieldUserSureTaskUsecase) {
        mShieldUserSureTaskUsecase = shieldUserSureTaskUsecase;
    }

    @Override
    public void attachView(ShieldUserSureView view) {
        super.attachView(view);
        ShieldUserSureTaskSubscriber subscriber = new ShieldUserSureTaskSubscriber(view);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment<>(subscriber, mShieldUserSureTaskUsecase);
        // Every attachView call adds one more pair here, and this method never removes an earlier
        // one.
        manager.addUsecaseCompoment(usecaseCompoment);
    }
}
