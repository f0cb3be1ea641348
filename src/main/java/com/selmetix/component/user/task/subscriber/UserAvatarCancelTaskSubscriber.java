/*
 * Ties NextObserver to UserAvatarCancelView and UserAvatarCancelResponse and adds no behaviour;
 * the constructor only passes the view to the superclass.
 */
package com.selmetix.component.user.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.UserAvatarCancelResponse;
import com.selmetix.component.user.v.UserAvatarCancelView;

public class UserAvatarCancelTaskSubscriber extends NextObserver<UserAvatarCancelView, UserAvatarCancelResponse>{


    public UserAvatarCancelTaskSubscriber(UserAvatarCancelView view) {
        super(view);
    }
}
