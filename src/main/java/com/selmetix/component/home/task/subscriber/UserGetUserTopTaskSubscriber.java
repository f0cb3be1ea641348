/*
 * Binds UserGetUserTopView to UserGetUserTopResponse through the NextObserver type arguments; the
 * constructor passes its view straight up to the superclass.
 */
package com.selmetix.component.home.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.home.response.UserGetUserTopResponse;
import com.selmetix.component.home.v.UserGetUserTopView;

public class UserGetUserTopTaskSubscriber extends NextObserver<UserGetUserTopView, UserGetUserTopResponse> {

    public UserGetUserTopTaskSubscriber(UserGetUserTopView userOnlineListView) {
        super(userOnlineListView);
    }
}
