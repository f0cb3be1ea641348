/*
 * Fixes NextObserver's type parameters to UserPrivateChatView and UserPrivateChatResponse and
 * hands the view to the superclass, adding no behavior of its own.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.response.UserPrivateChatResponse;
import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.base.v.UserPrivateChatView;

public class UserPrivateChatTaskSubscriber extends NextObserver<UserPrivateChatView, UserPrivateChatResponse> {

    public UserPrivateChatTaskSubscriber(final UserPrivateChatView mvpView) {
        super(mvpView);
    }

}
