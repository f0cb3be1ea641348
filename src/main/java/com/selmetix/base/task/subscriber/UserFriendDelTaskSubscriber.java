/*
 * Fixes NextObserver's type parameters to UserFriendDelView and UserFriendDelResponse and hands
 * the view to the superclass, adding no behavior of its own.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.response.UserFriendDelResponse;
import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.base.v.UserFriendDelView;

public class UserFriendDelTaskSubscriber extends NextObserver<UserFriendDelView, UserFriendDelResponse> {

    public UserFriendDelTaskSubscriber(final UserFriendDelView mvpView) {
        super(mvpView);
    }

}
