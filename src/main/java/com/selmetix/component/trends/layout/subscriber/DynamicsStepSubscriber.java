/*
 * Binds a DynamicsStepView to a NextObserver typed for DynamicsStepResponse; the class adds no
 * members, so all its handling is inherited.
 */
package com.selmetix.component.trends.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.DynamicsStepResponse;
import com.selmetix.component.trends.v.DynamicsStepView;

public class DynamicsStepSubscriber extends NextObserver<DynamicsStepView,DynamicsStepResponse> {

    public DynamicsStepSubscriber(DynamicsStepView view) {
        super(view);
    }
}
