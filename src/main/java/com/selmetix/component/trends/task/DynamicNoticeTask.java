/*
 * Wraps one request in a task presenter: ask sends a DynamicNoticeRequest built with no fields
 * set, and the outcome is meant for the listener given to the constructor.
 */
package com.selmetix.component.trends.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.task.BaseTask;
import com.selmetix.component.trends.request.DynamicNoticeRequest;
import com.selmetix.component.trends.response.DynamicNoticeResponse;
import com.selmetix.component.trends.task.presenter.DynamicNoticeTaskPresenter;
import com.selmetix.component.trends.v.DynamicNoticeView;

/**
 * Asks whether the notice before posting a trend is to be shown; the answer goes to the listener.
 */
public class DynamicNoticeTask extends BaseTask<DynamicNoticeTaskPresenter, DynamicNoticeResponse, DynamicNoticeView>
        implements DynamicNoticeView {

    public DynamicNoticeTask(Activity activity, OnLoadListener<DynamicNoticeResponse> listener) {
        super(activity, listener);
    }

    /**
     * Takes no arguments, so each call sends the same request; it can be called again to ask
     * again.
     */
    public void ask() {
        presenter.execute(new DynamicNoticeRequest());
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        // Runs the BaseTask handling first, then passes the code and message on to the listener as
        // an ErrorBean.
        super.showError(errorCode, errorMsg);
        // The listener may be null, and then the error goes no further.
        if (mListener != null) {
            mListener.onError(new ErrorBean(errorCode, errorMsg));
        }
    }
}
