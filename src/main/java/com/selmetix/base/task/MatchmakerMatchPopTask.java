/*
 * Requests a result for a pop_type and passes it to the listener. When releaseImmediately is set,
 * the task calls onDestroy on itself after the first success or error.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.MatchmakerMatchPopRequest;
import com.selmetix.base.response.MatchmakerMatchPopResponse;
import com.selmetix.base.task.presenter.MatchmakerMatchPopTaskPresenter;
import com.selmetix.base.task.usecase.MatchmakerMatchPopTaskUsecase;
import com.selmetix.base.v.MatchmakerMatchPopView;

public class MatchmakerMatchPopTask extends BaseLayout<MatchmakerMatchPopTaskPresenter> implements MatchmakerMatchPopView {

    public MatchmakerMatchPopTask(Activity activity) {
        super(activity);
        presenter = new MatchmakerMatchPopTaskPresenter(new MatchmakerMatchPopTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    OnLoadListener<MatchmakerMatchPopResponse> listener;

    public void setReleaseImmediately(boolean releaseImmediately) {
        this.releaseImmediately = releaseImmediately;
    }

    /**
     * Defaults to false, so the task is not destroyed after a reply. The flag is read only when
     * the reply arrives, so setting it any time before then takes effect.
     */
    private boolean releaseImmediately = false;

    public void doMatchmakerMatchPop(int pop_type, OnLoadListener<MatchmakerMatchPopResponse> listener) {
        this.listener = listener;
        MatchmakerMatchPopRequest request = new MatchmakerMatchPopRequest();
        request.setPop_type(pop_type);
        presenter.execute(request);
    }


    @Override
    public void onSuccess(MatchmakerMatchPopResponse response) {
        // The listener runs before onDestroy, so it gets the response before teardown.
        listener.onSuccess(response);
        if (releaseImmediately) {
            onDestroy();
        }
    }

    @Override
    public void showError(int err, String msg) {
        // Inherited error handling runs first, and the optional teardown comes after it.
        super.showError(err, msg);
        if (releaseImmediately) {
            onDestroy();
        }
    }
}
