/*
 * Binds the home response type to a DynamicHomeView by passing that view to the NextObserver base,
 * and adds no behaviour of its own.
 */
package com.selmetix.component.trends.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.DynamicHomeResponse;
import com.selmetix.component.trends.v.DynamicHomeView;

public class DynamicHomeSubscriber extends NextObserver<DynamicHomeView, DynamicHomeResponse> {

    public DynamicHomeSubscriber(DynamicHomeView dynamicHomeView) {
        super(dynamicHomeView);
    }
}
