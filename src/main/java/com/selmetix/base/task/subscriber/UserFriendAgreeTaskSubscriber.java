/*
 * Hands a UserFriendAgreeView to the NextObserver constructor and adds no fields or overrides, so
 * NextObserver's own logic decides how responses reach the view.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.UserFriendAgreeView;
import com.selmetix.base.response.UserFriendAgreeResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers UserFriendAgreeResponse to UserFriendAgreeView through NextObserver.
 */
public class UserFriendAgreeTaskSubscriber extends NextObserver<UserFriendAgreeView, UserFriendAgreeResponse> {

    public UserFriendAgreeTaskSubscriber(UserFriendAgreeView view) {
        super(view);
    }
}
