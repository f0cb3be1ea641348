/*
 * Binds DynamicsResponse to a DynamicsView by passing that view to the NextObserver base, and adds
 * no behaviour of its own.
 */
package com.selmetix.component.trends.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.DynamicsResponse;
import com.selmetix.component.trends.v.DynamicsView;

public class DynamicsSubscriber extends NextObserver<DynamicsView, DynamicsResponse> {

    public DynamicsSubscriber(DynamicsView dynamicsView) {
        super(dynamicsView);
    }
}
