/*
 * Hands a MuNotificationLoginView to the NextObserver constructor and adds no fields or overrides,
 * so NextObserver's own logic decides how responses reach the view.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.MuNotificationLoginView;
import com.selmetix.base.response.MuNotificationLoginResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers MuNotificationLoginResponse to MuNotificationLoginView through NextObserver.
 */
public class MuNotificationLoginTaskSubscriber extends NextObserver<MuNotificationLoginView, MuNotificationLoginResponse> {

    public MuNotificationLoginTaskSubscriber(MuNotificationLoginView view) {
        super(view);
    }
}
