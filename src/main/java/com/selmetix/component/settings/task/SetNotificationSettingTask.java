/*
 * Saves notification settings by copying each of the ten switches from a NotificationGroup into a
 * request and executing it through a presenter built on the inherited mRetrofit. set keeps the
 * listener for the presenter's later onSuccess or showError callbacks on this view.
 */
package com.selmetix.component.settings.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.settings.bean.NotificationGroup;
import com.selmetix.component.settings.request.SetNotificationSettingRequest;
import com.selmetix.component.settings.response.SetNotificationSettingResponse;
import com.selmetix.component.settings.task.presenter.SetNotificationSettingTaskPresenter;
import com.selmetix.component.settings.task.usecase.SetNotificationSettingTaskUsecase;
import com.selmetix.component.settings.v.SetNotificationSettingView;

/**
 * Failures keep BaseLayout's error handling and then reach the listener's onError.
 */
public class SetNotificationSettingTask extends BaseLayout<SetNotificationSettingTaskPresenter> implements SetNotificationSettingView {

    private BaseLayout.OnLoadListener<SetNotificationSettingResponse> mListener;

    public SetNotificationSettingTask(Activity activity) {
        super(activity);
        presenter = new SetNotificationSettingTaskPresenter(new SetNotificationSettingTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    /**
     * group must be non-null, since every getter is called on it; the listener replaces any
     * earlier one.
     */
    public void set(NotificationGroup group, BaseLayout.OnLoadListener<SetNotificationSettingResponse> listener){
        mListener = listener;
        SetNotificationSettingRequest request = new SetNotificationSettingRequest();
        // The copies need no order; a switch left uncopied would be sent as 0, the int default of
        // a fresh request.
        request.setDaily(group.getDaily());
        request.setDynamic_reply(group.getDynamic_reply());
        request.setDynamic_star(group.getDynamic_star());
        request.setHot(group.getHot());
        request.setLike(group.getLike());
        request.setLive_city_up(group.getLive_city_up());
        request.setLive_like_up(group.getLive_like_up());
        request.setLive_start(group.getLive_start());
        request.setSay_hello(group.getSay_hello());
        request.setVisit(group.getVisit());
        presenter.execute(request);
    }

    @Override
    public void onSuccess(SetNotificationSettingResponse response) {
        // Success only forwards the response; nothing is cached here.
        mListener.onSuccess(response);
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        mListener.onError(new ErrorBean(code, msg));
    }
}
