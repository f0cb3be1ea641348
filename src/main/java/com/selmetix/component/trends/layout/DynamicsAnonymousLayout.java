/*
 * Runs an anonymous-post request for an Activity and broadcasts the returned items on RxBus.
 * doDynamicsAnonymous shows the operation loading indicator before executing. On error, the base
 * handling runs, the indicator is hidden and the owning activity is finished. onDestory detaches
 * the presenter.
 */
package com.selmetix.component.trends.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.trends.event.DynamicsAnonymousEvent;
import com.selmetix.component.trends.layout.presenter.DynamicsAnonymousPresenter;
import com.selmetix.component.trends.layout.usecase.DynamicsAnonymousUsecase;
import com.selmetix.component.trends.request.DynamicsAnonymousRequest;
import com.selmetix.component.trends.response.DynamicsAnonymousResponse;
import com.selmetix.component.trends.v.DynamicsAnonymousView;

public class DynamicsAnonymousLayout extends BaseLayout implements DynamicsAnonymousView {

    DynamicsAnonymousPresenter presenter;

    /**
     * Kept only so that an error can close the screen that started the request.
     */
    private Activity activity;

    public DynamicsAnonymousLayout(Activity activity) {
        super(activity);
        this.activity = activity;
        presenter = new DynamicsAnonymousPresenter(new DynamicsAnonymousUsecase(mRetrofit));
        presenter.attachView(this);
    }

    @Override
    public void onSuccess(DynamicsAnonymousResponse dynamicsAnonymousResponse) {
        RxBus.getInstance().post(new DynamicsAnonymousEvent(dynamicsAnonymousResponse.getItems()));
    }

    @Override
    public void showError(int code, String message) {
        super.showError(code, message);
        hideOpLoadingIndicator();
        // Any error ends the whole screen, not just this request.
        activity.finish();
    }

    public void doDynamicsAnonymous(DynamicsAnonymousRequest dynamicsAnonymousRequest) {
        showOpLoadingIndicator();
        presenter.execute(dynamicsAnonymousRequest);
    }

    public void onDestory() {
        if (null != presenter) {
            presenter.detachView(false);
        }
    }
}
