/*
 * Hands a MuNotificationLogoutView to the NextObserver constructor and adds no fields or overrides
 * of its own, so NextObserver's logic decides how responses reach the view.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.MuNotificationLogoutView;
import com.selmetix.base.response.MuNotificationLogoutResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers MuNotificationLogoutResponse to MuNotificationLogoutView through NextObserver.
 */
public class MuNotificationLogoutTaskSubscriber extends NextObserver<MuNotificationLogoutView, MuNotificationLogoutResponse> {

    public MuNotificationLogoutTaskSubscriber(MuNotificationLogoutView view) {
        super(view);
    }
}
