/*
 * Sends a field-less traceless request through a presenter on the inherited mRetrofit and posts
 * TracelessEvent on the RxBus once it succeeds. It also overrides getVipCode so BaseLayout sees
 * HOME_HIDE_VISIT for this task.
 */
package com.selmetix.component.settings.task;

import android.app.Activity;

import com.peltaza.base.custom.app.C;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.settings.request.TracelessRequest;
import com.selmetix.component.settings.response.TracelessResponse;
import com.selmetix.component.settings.task.presenter.TracelessTaskPresenter;
import com.selmetix.component.settings.task.usecase.TracelessTaskUsecase;
import com.selmetix.component.settings.v.TracelessView;

public class TracelessTask extends BaseLayout<TracelessTaskPresenter> implements TracelessView {

    public TracelessTask(Activity activity) {
        super(activity);
        presenter = new TracelessTaskPresenter(new TracelessTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void traceless(){
        presenter.execute(new TracelessRequest());
    }

    @Override
    public C.VipCode getVipCode() {
        return C.VipCode.HOME_HIDE_VISIT;
    }

    @Override
    public void onSuccess(TracelessResponse response) {
        RxBus.getInstance().post(new TracelessEvent());
    }

    /**
     * Marker event with no data, posted once per successful request.
     */
    public static class TracelessEvent{}
}
