/*
 * Connects a DynamicsTopicRecommendView to a NextObserver that receives
 * DynamicsTopicRecommendResponse values; the class declares nothing beyond its constructor, so
 * handling is inherited.
 */
package com.selmetix.component.trends.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.DynamicsTopicRecommendResponse;
import com.selmetix.component.trends.v.DynamicsTopicRecommendView;

public class DynamicsTopicRecommendSubscriber extends NextObserver<DynamicsTopicRecommendView,DynamicsTopicRecommendResponse> {

    public DynamicsTopicRecommendSubscriber(DynamicsTopicRecommendView view) {
        super(view);
    }
}
