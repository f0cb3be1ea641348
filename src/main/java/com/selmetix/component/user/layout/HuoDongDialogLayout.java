/*
 * Layout that executes a HuoDongDialogRequest and hands the response items to RxBus subscribers as
 * a HuoDongDIalogEvent. The constructor builds HuoDongDialogUsecase on the inherited mRetrofit,
 * wraps it in a HuoDongDialogPresenter and attaches itself as the view.
 */
package com.selmetix.component.user.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.user.event.HuoDongDIalogEvent;
import com.selmetix.component.user.layout.presenter.HuoDongDialogPresenter;
import com.selmetix.component.user.layout.usecase.HuoDongDialogUsecase;
import com.selmetix.component.user.request.HuoDongDialogRequest;
import com.selmetix.component.user.response.HuoDongDialogResponse;
import com.selmetix.component.user.v.HuoDongDialogView;

public class HuoDongDialogLayout extends BaseLayout implements HuoDongDialogView {

    HuoDongDialogPresenter presenter;

    public HuoDongDialogLayout(Activity activity) {
        super(activity);

        HuoDongDialogUsecase mHuoDongDialogUsecase = new HuoDongDialogUsecase(mRetrofit);
        presenter = new HuoDongDialogPresenter(mHuoDongDialogUsecase);
        presenter.attachView(this);
    }

    @Override
    public void onSuccess(HuoDongDialogResponse huoDongDialogResponse) {
        // Items are posted as the response returns them; this layout keeps no copy, so subscribers
        // are the only consumers.
        RxBus.getInstance().post(new HuoDongDIalogEvent(huoDongDialogResponse.getItems()));
    }


    /**
     * Sends a new request with no fields set on each call.
     */
    public void getHuodongPops() {
        HuoDongDialogRequest huoDongDialogRequest = new HuoDongDialogRequest();
        presenter.execute(huoDongDialogRequest);
    }

    public void onDestory() {
        if (presenter != null) {
            presenter.detachView(false);
        }
    }
}
