/*
 * Specialises NextObserver for UserGetSuperLikeView and UserGetSuperLikeResponse; its constructor
 * forwards the given view to the superclass and the class adds no other members.
 */
package com.selmetix.component.home.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.home.response.UserGetSuperLikeResponse;
import com.selmetix.component.home.v.UserGetSuperLikeView;

public class UserGetSuperLikeTaskSubscriber extends NextObserver<UserGetSuperLikeView, UserGetSuperLikeResponse> {

    public UserGetSuperLikeTaskSubscriber(UserGetSuperLikeView userOnlineListView) {
        super(userOnlineListView);
    }
}
