/*
 * Passes a UserAuthView to the NextObserver constructor and adds nothing else, so NextObserver
 * alone decides how responses reach the view.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.UserAuthView;
import com.selmetix.base.response.UserAuthResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers UserAuthResponse to UserAuthView through NextObserver.
 */
public class UserAuthTaskSubscriber extends NextObserver<UserAuthView, UserAuthResponse> {

    public UserAuthTaskSubscriber(UserAuthView view) {
        super(view);
    }
}
