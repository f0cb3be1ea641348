/*
 * Connects a DynamicsBannersView to a NextObserver typed for DynamicsBannersResponse; apart from
 * the constructor, every behaviour comes from the superclass.
 */
package com.selmetix.component.trends.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.DynamicsBannersResponse;
import com.selmetix.component.trends.v.DynamicsBannersView;

public class DynamicsBannersSubscriber extends NextObserver<DynamicsBannersView,DynamicsBannersResponse> {

    public DynamicsBannersSubscriber(DynamicsBannersView view) {
        super(view);
    }
}
