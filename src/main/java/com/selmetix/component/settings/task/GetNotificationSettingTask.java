/*
 * Fetches the notification settings and delivers the response to a caller's listener. get stores
 * the listener and then executes an empty request, and the presenter later calls onSuccess on this
 * view, which forwards the response. No showError override exists here, so failures take
 * BaseLayout's path and nothing in this class calls the listener's onError.
 */
package com.selmetix.component.settings.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.settings.request.GetNotificationSettingRequest;
import com.selmetix.component.settings.response.GetNotificationSettingResponse;
import com.selmetix.component.settings.task.presenter.GetNotificationSettingTaskPresenter;
import com.selmetix.component.settings.task.usecase.GetNotificationSettingTaskUsecase;
import com.selmetix.component.settings.v.GetNotificationSettingView;

public class GetNotificationSettingTask extends BaseLayout<GetNotificationSettingTaskPresenter> implements GetNotificationSettingView {

    private BaseLayout.OnLoadListener<GetNotificationSettingResponse> mListener;

    public GetNotificationSettingTask(Activity activity) {
        super(activity);
        presenter = new GetNotificationSettingTaskPresenter(new GetNotificationSettingTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void get(BaseLayout.OnLoadListener<GetNotificationSettingResponse> listener){
        // Set before execute because onSuccess reads it; a later get replaces it.
        mListener = listener;
        GetNotificationSettingRequest request = new GetNotificationSettingRequest();
        presenter.execute(request);
    }

    @Override
    public void onSuccess(GetNotificationSettingResponse response) {
        mListener.onSuccess(response);
    }
}
