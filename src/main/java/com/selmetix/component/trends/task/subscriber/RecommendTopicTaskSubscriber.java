/*
 * Adapts the recommended-topic view to the shared NextObserver base by handing it the view the
 * presenter attaches. This class adds no delivery logic of its own.
 */
package com.selmetix.component.trends.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.RecommendTopicResponse;
import com.selmetix.component.trends.v.RecommendTopicView;

/**
 * Delivers RecommendTopicResponse to RecommendTopicView through NextObserver.
 */
public class RecommendTopicTaskSubscriber extends NextObserver<RecommendTopicView, RecommendTopicResponse> {

    public RecommendTopicTaskSubscriber(RecommendTopicView view) {
        super(view);
    }
}
