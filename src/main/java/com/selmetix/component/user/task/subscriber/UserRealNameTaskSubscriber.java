/*
 * Ties NextObserver to UserRealNameView with the shared EmptyResponse as its result type; the
 * constructor only passes the view up.
 */
package com.selmetix.component.user.task.subscriber;

import com.selmetix.base.response.EmptyResponse;
import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.v.UserRealNameView;

public class UserRealNameTaskSubscriber extends NextObserver<UserRealNameView, EmptyResponse>{


    public UserRealNameTaskSubscriber(UserRealNameView view) {
        super(view);
    }
}
