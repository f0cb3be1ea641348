/*
 * Layout that executes a DayPicRequest and forwards the returned items to RxBus subscribers as a
 * DayPicEvent. The constructor builds DayPicUsecase on the inherited mRetrofit, wraps it in a
 * DayPicPresenter and attaches itself as the view. getDayPic sends a request with no fields set,
 * and onDestory detaches the view.
 */
package com.selmetix.component.user.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.user.event.DayPicEvent;
import com.selmetix.component.user.layout.presenter.DayPicPresenter;
import com.selmetix.component.user.layout.usecase.DayPicUsecase;
import com.selmetix.component.user.request.DayPicRequest;
import com.selmetix.component.user.response.DayPicResponse;
import com.selmetix.component.user.v.DayPicView;

public class DayPicLayout extends BaseLayout implements DayPicView {
    DayPicPresenter presenter;

    public DayPicLayout(Activity activity) {
        super(activity);
        DayPicUsecase dayPicUsecase = new DayPicUsecase(mRetrofit);
        presenter = new DayPicPresenter(dayPicUsecase);
        presenter.attachView(this);
    }

    @Override
    public void onSuccess(DayPicResponse dayPicResponse) {
       RxBus.getInstance().post(new DayPicEvent(dayPicResponse.getItems()));
    }

    public void getDayPic() {
        DayPicRequest request = new DayPicRequest();
        presenter.execute(request);
    }

    public void onDestory() {
        if (presenter != null) {
            presenter.detachView(false);
        }
    }
}
