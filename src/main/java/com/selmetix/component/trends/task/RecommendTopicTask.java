/*
 * Wraps the recommended-topic request as a task tied to an Activity, acting as its own
 * RecommendTopicView. get stores the caller's listener in the inherited mListener and then starts
 * the inherited presenter with an empty RecommendTopicRequest.
 */
package com.selmetix.component.trends.task;

import android.app.Activity;

import com.selmetix.base.task.BaseTask;
import com.selmetix.component.trends.request.RecommendTopicRequest;
import com.selmetix.component.trends.response.RecommendTopicResponse;
import com.selmetix.component.trends.task.presenter.RecommendTopicTaskPresenter;
import com.selmetix.component.trends.v.RecommendTopicView;

/**
 * Loads the recommended topic; the answer goes to the listener of the last get call.
 */
public class RecommendTopicTask extends BaseTask<RecommendTopicTaskPresenter, RecommendTopicResponse, RecommendTopicView>
        implements RecommendTopicView {

    public RecommendTopicTask(Activity activity) {
        super(activity);
    }

    /**
     * The listener is stored before execute so it is already in place when the answer arrives.
     */
    public void get(OnLoadListener<RecommendTopicResponse> listener) {
        mListener = listener;
        presenter.execute(new RecommendTopicRequest());
    }
}
