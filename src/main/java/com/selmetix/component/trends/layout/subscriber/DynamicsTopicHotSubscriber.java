/*
 * Hands a DynamicsTopicHotView to a NextObserver typed for DynamicsTopicHotResponse; the class
 * declares only a constructor, so behaviour comes from the superclass.
 */
package com.selmetix.component.trends.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.DynamicsTopicHotResponse;
import com.selmetix.component.trends.v.DynamicsTopicHotView;

public class DynamicsTopicHotSubscriber extends NextObserver<DynamicsTopicHotView,DynamicsTopicHotResponse> {

    public DynamicsTopicHotSubscriber(DynamicsTopicHotView view) {
        super(view);
    }
}
