/*
 * Binds TopicListResponse to a TopicListView by passing that view to the NextObserver base, and
 * adds no behaviour of its own.
 */
package com.selmetix.component.trends.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.TopicListResponse;
import com.selmetix.component.trends.v.TopicListView;

public class TopicListSubscriber extends NextObserver<TopicListView, TopicListResponse> {

    public TopicListSubscriber(TopicListView topicListView) {
        super(topicListView);
    }
}
