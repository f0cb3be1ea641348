/*
 * Fixes NextObserver's type parameters to UserOnlineRemindView and UserOnlineRemindResponse and
 * hands the view to the superclass, adding no behavior of its own.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.response.UserOnlineRemindResponse;
import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.base.v.UserOnlineRemindView;

public class UserOnlineRemindTaskSubscriber extends NextObserver<UserOnlineRemindView, UserOnlineRemindResponse> {

    public UserOnlineRemindTaskSubscriber(final UserOnlineRemindView mvpView) {
        super(mvpView);
    }

}
