/*
 * Submits preference settings through the presenter held by BaseTask, which also receives the
 * listener given to the constructor. submit shows an operation loading indicator before sending,
 * and onSuccess hides it before the base class delivers the response.
 */
package com.selmetix.component.home.task;

import android.app.Activity;

import com.selmetix.base.task.BaseTask;
import com.selmetix.component.home.request.PreferencesSetRequest;
import com.selmetix.component.home.response.PreferencesSetResponse;
import com.selmetix.component.home.task.presenter.PreferencesSetTaskPresenter;
import com.selmetix.component.home.v.PreferencesSetView;

/**
 * 偏好设置任务
 */
public class PreferencesSetTask extends BaseTask<PreferencesSetTaskPresenter, PreferencesSetResponse, PreferencesSetView>
        implements PreferencesSetView {
    public PreferencesSetTask(Activity activity, OnLoadListener<PreferencesSetResponse> listener) {
        super(activity, listener);

    }

    @Override
    public void onSuccess(PreferencesSetResponse response) {
        // Hidden first so the indicator is already gone when the base class hands the response on.
        hideOpLoadingIndicator();
        super.onSuccess(response);
    }

    /**
     * 提交偏好设置
     */
    public void submit(PreferencesSetRequest application) {
        showOpLoadingIndicator();
        presenter.execute(application);
    }


}
