/*
 * Binds the DynamicNotifycationResponse type to a DynamicNotifycationView by passing that view to
 * the NextObserver base, and adds no behaviour of its own.
 */
package com.selmetix.component.trends.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.DynamicNotifycationResponse;
import com.selmetix.component.trends.v.DynamicNotifycationView;

public class DynamicNotifycationSubscriber extends NextObserver<DynamicNotifycationView, DynamicNotifycationResponse>{
    public DynamicNotifycationSubscriber(DynamicNotifycationView notifycationView) {
        super(notifycationView);
    }
}
