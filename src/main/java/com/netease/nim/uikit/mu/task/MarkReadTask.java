/*
 * Posts a MarkReadRequest with no fields through the presenter inherited from BaseTask. Replies
 * are ignored, because onSuccess does nothing.
 */
package com.netease.nim.uikit.mu.task;

import android.app.Activity;

import com.netease.nim.uikit.mu.request.MarkReadRequest;
import com.netease.nim.uikit.mu.response.MarkReadResponse;
import com.netease.nim.uikit.mu.task.presenter.MarkReadTaskPresenter;
import com.netease.nim.uikit.mu.v.MarkReadView;
import com.selmetix.base.task.BaseTask;

public class MarkReadTask extends BaseTask<MarkReadTaskPresenter, MarkReadResponse, MarkReadView> implements MarkReadView {
    public MarkReadTask(Activity activity) {
        super(activity);
    }
    /**
     * Takes no listener, so callers learn nothing of the outcome.
     */
    public void markRead() {
        MarkReadRequest request = new MarkReadRequest();
        presenter.execute(request);
    }

    @Override
    public void onSuccess(MarkReadResponse response) {
    }
}
