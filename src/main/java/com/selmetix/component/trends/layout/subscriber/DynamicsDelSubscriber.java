/*
 * Binds a DynamicsDelView to a NextObserver typed for DynamicsDelResponse; the class adds no
 * members, so all its handling is inherited.
 */
package com.selmetix.component.trends.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.DynamicsDelResponse;
import com.selmetix.component.trends.v.DynamicsDelView;

public class DynamicsDelSubscriber extends NextObserver<DynamicsDelView,DynamicsDelResponse> {

    public DynamicsDelSubscriber(DynamicsDelView view) {
        super(view);
    }
}
