/*
 * Layout that executes a DayContributeRequest built by the caller and announces success on the
 * RxBus. The constructor creates DayContributeUsecase on the inherited mRetrofit, wraps it in a
 * DayContributePresenter and attaches itself as the view; onDestory detaches it.
 */
package com.selmetix.component.user.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.user.event.DayContributeEvent;
import com.selmetix.component.user.layout.presenter.DayContributePresenter;
import com.selmetix.component.user.layout.usecase.DayContributeUsecase;
import com.selmetix.component.user.request.DayContributeRequest;
import com.selmetix.component.user.response.DayContributeResponse;
import com.selmetix.component.user.v.DayContributeView;

public class DayContributeLayout  extends BaseLayout implements DayContributeView {

    DayContributePresenter presenter;

    public DayContributeLayout(Activity activity) {
        super(activity);

        DayContributeUsecase dayContributeUsecase = new DayContributeUsecase(mRetrofit);
        presenter = new DayContributePresenter(dayContributeUsecase);
        presenter.attachView(this);

    }

    @Override
    public void onSuccess(DayContributeResponse dayContributeResponse) {
        // The event carries no data from the response, so subscribers learn only that a request
        // succeeded.
        RxBus.getInstance().post(new DayContributeEvent());
    }

    /**
     * The request is passed through unchanged, so the caller must fill in every field before
     * calling.
     */
    public void dayContribute(DayContributeRequest request) {
        presenter.execute(request);
    }

    public void onDestory() {
        if (presenter != null) {
            presenter.detachView(false);
        }
    }
}
