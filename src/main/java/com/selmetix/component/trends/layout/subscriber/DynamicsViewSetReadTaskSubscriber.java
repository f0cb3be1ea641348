/*
 * Pairs a DynamicsViewSetReadView with a NextObserver typed for DynamicsViewSetReadResponse; the
 * class declares only a constructor and takes every other behaviour from its superclass.
 */
package com.selmetix.component.trends.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.DynamicsViewSetReadResponse;
import com.selmetix.component.trends.v.DynamicsViewSetReadView;

public class DynamicsViewSetReadTaskSubscriber extends NextObserver<DynamicsViewSetReadView,DynamicsViewSetReadResponse> {

    public DynamicsViewSetReadTaskSubscriber(DynamicsViewSetReadView view) {
        super(view);
    }
}
