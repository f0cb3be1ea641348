/*
 * Ties a DynamicsDetailHeadView to a NextObserver typed for DynamicsDetailHeadResponse; the class
 * declares only a constructor and relies wholly on the superclass.
 */
package com.selmetix.component.trends.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.DynamicsDetailHeadResponse;
import com.selmetix.component.trends.v.DynamicsDetailHeadView;

public class DynamicsDetailHeadSubscriber extends NextObserver<DynamicsDetailHeadView,DynamicsDetailHeadResponse> {

    public DynamicsDetailHeadSubscriber(DynamicsDetailHeadView view) {
        super(view);
    }
}
