/*
 * Ties NextObserver to UserAvatarBuyView and UserAvatarBuyResponse and adds no behaviour; the
 * constructor only passes the view to the superclass.
 */
package com.selmetix.component.user.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.UserAvatarBuyResponse;
import com.selmetix.component.user.v.UserAvatarBuyView;

public class UserAvatarBuyTaskSubscriber extends NextObserver<UserAvatarBuyView, UserAvatarBuyResponse>{


    public UserAvatarBuyTaskSubscriber(UserAvatarBuyView view) {
        super(view);
    }
}
