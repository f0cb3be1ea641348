/*
 * Ties a DynamicsAnonymousView to a NextObserver that receives DynamicsAnonymousResponse values;
 * the class declares nothing beyond its constructor, so all behaviour is inherited.
 */
package com.selmetix.component.trends.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.DynamicsAnonymousResponse;
import com.selmetix.component.trends.v.DynamicsAnonymousView;

public class DynamicsAnonymousSubscriber extends NextObserver<DynamicsAnonymousView,DynamicsAnonymousResponse> {

    public DynamicsAnonymousSubscriber(DynamicsAnonymousView view) {
        super(view);
    }
}
