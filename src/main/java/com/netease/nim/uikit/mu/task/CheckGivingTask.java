/*
 * Checks giving status for a target user. It wraps the id in a CheckGivingRequest, runs it through
 * a presenter backed by a use case on the inherited mRetrofit, and forwards the parsed response to
 * the listener given to check. The constructor attaches this object as the presenter's view so
 * that success returns here.
 */
package com.netease.nim.uikit.mu.task;

import android.app.Activity;

import com.netease.nim.uikit.mu.request.CheckGivingRequest;
import com.netease.nim.uikit.mu.response.CheckGivingResponse;
import com.netease.nim.uikit.mu.task.presenter.CheckGivingTaskPresenter;
import com.netease.nim.uikit.mu.task.usecase.CheckGivingTaskUsecase;
import com.netease.nim.uikit.mu.v.CheckGivingView;
import com.selmetix.base.mvp.view.BaseLayout;

public class CheckGivingTask extends BaseLayout<CheckGivingTaskPresenter> implements CheckGivingView {
    /**
     * Replaced on every check call, so overlapping checks all report to the most recent listener.
     */
    private OnLoadListener<CheckGivingResponse> mListener;
    public CheckGivingTask(Activity activity) {
        super(activity);
        presenter = new CheckGivingTaskPresenter(new CheckGivingTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void check(String toUid, OnLoadListener<CheckGivingResponse> listener) {
        mListener = listener;
        CheckGivingRequest request = new CheckGivingRequest();
        request.setTo_uid(toUid);
        presenter.execute(request);
    }

    @Override
    public void onSuccess(CheckGivingResponse response) {
        mListener.onSuccess(response);
    }
}
