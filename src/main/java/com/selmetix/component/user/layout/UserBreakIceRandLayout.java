/*
 * Requests break-ice rand data with a UserBreakIceRandRequest whose fields are all left unset. The
 * result is broadcast as a UserBreakIceRandEvent on RxBus, and getUserBreakIceRand returns
 * nothing, so callers must subscribe to the bus. The presenter is wired in the constructor with
 * this layout as its view and detached in onDestory.
 */
package com.selmetix.component.user.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.user.event.UserBreakIceRandEvent;
import com.selmetix.component.user.layout.presenter.UserBreakIceRandPresenter;
import com.selmetix.component.user.layout.usecase.UserBreakIceRandUsecase;
import com.selmetix.component.user.request.UserBreakIceRandRequest;
import com.selmetix.component.user.response.UserBreakIceRandResponse;
import com.selmetix.component.user.v.UserBreakIceRandView;

public class UserBreakIceRandLayout extends BaseLayout implements UserBreakIceRandView{
    UserBreakIceRandPresenter presenter;

    public UserBreakIceRandLayout(Activity activity) {
        super(activity);
        presenter = new UserBreakIceRandPresenter(new UserBreakIceRandUsecase(mRetrofit));
        presenter.attachView(this);
    }

    @Override
    public void onSuccess(UserBreakIceRandResponse response) {
        // The event carries only the nested list reached through response.getItems().getList(), so
        // getItems() must be non-null when this runs.
        RxBus.getInstance().post(new UserBreakIceRandEvent(response.getItems().getList()));
    }

    public void getUserBreakIceRand() {
        UserBreakIceRandRequest request = new UserBreakIceRandRequest();
        presenter.execute(request);
    }

    public void onDestory() {
        if(presenter != null) {
            presenter.detachView(false);
        }
    }
}
