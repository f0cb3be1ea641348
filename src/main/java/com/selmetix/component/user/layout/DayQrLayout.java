/*
 * Layout that executes a DayQrRequest and republishes the response items on the RxBus as a
 * DayQrEvent. The constructor creates DayQrUsecase on the inherited mRetrofit, wraps it in a
 * DayQrPresenter and attaches itself as the view; dayQr sends a request with no fields set, and
 * onDestory detaches the view.
 */
package com.selmetix.component.user.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.user.event.DayQrEvent;
import com.selmetix.component.user.layout.presenter.DayQrPresenter;
import com.selmetix.component.user.layout.usecase.DayQrUsecase;
import com.selmetix.component.user.request.DayQrRequest;
import com.selmetix.component.user.response.DayQrResponse;
import com.selmetix.component.user.v.DayQrView;

public class DayQrLayout extends BaseLayout implements DayQrView{

    DayQrPresenter presenter;

    public DayQrLayout(Activity activity) {
        super(activity);
        DayQrUsecase dayQrUsecase = new DayQrUsecase(mRetrofit);
        presenter = new DayQrPresenter(dayQrUsecase);
        presenter.attachView(this);
    }

    @Override
    public void onSuccess(DayQrResponse dayQrResponse) {
        RxBus.getInstance().post(new DayQrEvent(dayQrResponse.getItems()));
    }

    public void dayQr() {
        DayQrRequest request = new DayQrRequest();
        presenter.execute(request);
    }

    public void onDestory() {
        if (presenter != null) {
            presenter.detachView(false);
        }
    }
}
