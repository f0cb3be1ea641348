/*
 * Binds a DynamicsTopicView to a NextObserver typed for DynamicsTopicResponse; the class adds no
 * members, so all its handling is inherited.
 */
package com.selmetix.component.trends.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.DynamicsTopicResponse;
import com.selmetix.component.trends.v.DynamicsTopicView;

public class DynamicsTopicSubscriber extends NextObserver<DynamicsTopicView,DynamicsTopicResponse> {

    public DynamicsTopicSubscriber(DynamicsTopicView view) {
        super(view);
    }
}
