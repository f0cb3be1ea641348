/*
 * Connects a DynamicsNotUserView to a NextObserver typed for DynamicsNotUserResponse; beyond the
 * constructor, every behaviour is inherited from the superclass.
 */
package com.selmetix.component.trends.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.DynamicsNotUserResponse;
import com.selmetix.component.trends.v.DynamicsNotUserView;

public class DynamicsNotUserSubscriber extends NextObserver<DynamicsNotUserView,DynamicsNotUserResponse> {

    public DynamicsNotUserSubscriber(DynamicsNotUserView view) {
        super(view);
    }
}
