/*
 * Fixes NextObserver's type parameters to UserIdAuthView and UserIdAuthResponse and hands the view
 * to the superclass, adding no behavior of its own.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.response.UserIdAuthResponse;
import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.base.v.UserIdAuthView;

public class UserIdAuthTaskSubscriber extends NextObserver<UserIdAuthView, UserIdAuthResponse> {

    public UserIdAuthTaskSubscriber(final UserIdAuthView mvpView) {
        super(mvpView);
    }

}
