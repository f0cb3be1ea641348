/*
 * Binds the TopicDynamicListResponse type to a TopicDynamicListView by passing that view to the
 * NextObserver base, and adds no behaviour of its own.
 */
package com.selmetix.component.trends.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.TopicDynamicListResponse;
import com.selmetix.component.trends.v.TopicDynamicListView;

public class TopicDynamicListSubscriber extends NextObserver<TopicDynamicListView, TopicDynamicListResponse> {

    public TopicDynamicListSubscriber(TopicDynamicListView topicDynamicListView) {
        super(topicDynamicListView);
    }

}
