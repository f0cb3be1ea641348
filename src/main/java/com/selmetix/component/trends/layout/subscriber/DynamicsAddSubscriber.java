/*
 * Binds a DynamicsAddView to a NextObserver typed for DynamicsAddResponse; the class adds no
 * members, so all its handling is inherited.
 */
package com.selmetix.component.trends.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.DynamicsAddResponse;
import com.selmetix.component.trends.v.DynamicsAddView;

public class DynamicsAddSubscriber extends NextObserver<DynamicsAddView,DynamicsAddResponse> {

    public DynamicsAddSubscriber(DynamicsAddView view) {
        super(view);
    }
}
