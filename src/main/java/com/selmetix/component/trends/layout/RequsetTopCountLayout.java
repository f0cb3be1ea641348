/*
 * Requests a count for a given d_id through a presenter built on the inherited Retrofit instance.
 * The answer goes to a per-call listener, or, when none was given, to an EventBus
 * RequsetTopCountEvent that carries success or failure. The presenter is attached in the
 * constructor and detached by onDestory.
 */
package com.selmetix.component.trends.layout;

import android.app.Activity;

import com.peltaza.libs.performance.Performance;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.component.trends.event.RequsetTopCountEvent;
import com.selmetix.component.trends.layout.presenter.RequsetTopCountPresenter;
import com.selmetix.component.trends.layout.usecase.RequsetTopCountUsecase;
import com.selmetix.component.trends.request.RequsetTopCountRequest;
import com.selmetix.component.trends.response.RequsetTopCountResponse;
import com.selmetix.component.trends.v.RequsetTopCountView;

import org.greenrobot.eventbus.EventBus;

/**
 * TODO 请求置顶数
 */
public class RequsetTopCountLayout extends BaseLayout implements RequsetTopCountView {

    private Activity activity;
    RequsetTopCountPresenter presenter;
    /**
     * Replaced on every request, and set to null by the one-argument overload, so the most recent
     * call decides how the results of any pending request are delivered.
     */
    private OnLoadListener<RequsetTopCountResponse> mListener;

    public RequsetTopCountLayout(Activity activity) {
        super(activity);
        this.activity = activity;
        presenter = new RequsetTopCountPresenter(new RequsetTopCountUsecase(mRetrofit));
        presenter.attachView(this);
    }

    @Override
    public void onSuccess(RequsetTopCountResponse response) {
        if (mListener != null) {
            mListener.onSuccess(response);
        } else {
            EventBus.getDefault().post(new RequsetTopCountEvent(true));
        }
    }

    @Override
    public void showError(int code, String error_msg) {
        // The error message is always shown as a toast on the top activity, whichever way the
        // error is then routed.
        ToastUtil2.showToast(Performance.Companion.get().getTopActivity(), error_msg);
        if (mListener != null) {
            mListener.onError(new ErrorBean(code, error_msg));
        } else {
            EventBus.getDefault().post(new RequsetTopCountEvent(false));
        }
    }

    public void requsetTopCount(int d_id, OnLoadListener<RequsetTopCountResponse> loadListener) {
        mListener = loadListener;
        RequsetTopCountRequest request = new RequsetTopCountRequest();
        request.setD_id(d_id);
        presenter.execute(request);
    }

    public void requsetTopCount(int d_id) {
        requsetTopCount(d_id, null);
    }

    /**
     * Detaches the presenter with false; the owner should call this when it is destroyed.
     */
    public void onDestory() {
        if (presenter != null)
            presenter.detachView(false);
    }


}
