/*
 * Specialises NextObserver for ActivityClickView and ActivityClickResponse; the constructor just
 * passes the view up and adds no behaviour.
 */
package com.selmetix.component.user.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.ActivityClickResponse;
import com.selmetix.component.user.v.ActivityClickView;

public class ActivityClickSubscriber extends NextObserver<ActivityClickView, ActivityClickResponse> {
    public ActivityClickSubscriber(ActivityClickView view) {
        super(view);
    }
}
