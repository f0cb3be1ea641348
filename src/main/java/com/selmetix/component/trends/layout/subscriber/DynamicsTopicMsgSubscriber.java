/*
 * Ties a DynamicsTopicMsgView to a NextObserver typed for DynamicsTopicMsgResponse; apart from the
 * constructor, every behaviour is inherited from the superclass.
 */
package com.selmetix.component.trends.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.DynamicsTopicMsgResponse;
import com.selmetix.component.trends.v.DynamicsTopicMsgView;

public class DynamicsTopicMsgSubscriber extends NextObserver<DynamicsTopicMsgView,DynamicsTopicMsgResponse> {

    public DynamicsTopicMsgSubscriber(DynamicsTopicMsgView view) {
        super(view);
    }
}
