/*
 * Fixes NextObserver to UserLikeMsgSendView and UserLikeMsgSendResponse; the one constructor hands
 * the supplied view to the superclass unchanged.
 */
package com.selmetix.component.home.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.home.response.UserLikeMsgSendResponse;
import com.selmetix.component.home.v.UserLikeMsgSendView;

public class UserLikeMsgSendTaskSubscriber extends NextObserver<UserLikeMsgSendView, UserLikeMsgSendResponse> {

    public UserLikeMsgSendTaskSubscriber(UserLikeMsgSendView userOnlineListView) {
        super(userOnlineListView);
    }
}
