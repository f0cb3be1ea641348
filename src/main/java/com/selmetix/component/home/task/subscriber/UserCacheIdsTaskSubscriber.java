/*
 * Pairs UserCacheIdsView with UserCacheIdsResponse through NextObserver type arguments; the
 * constructor hands its view to the superclass without change.
 */
package com.selmetix.component.home.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.home.response.UserCacheIdsResponse;
import com.selmetix.component.home.v.UserCacheIdsView;

public class UserCacheIdsTaskSubscriber extends NextObserver<UserCacheIdsView, UserCacheIdsResponse> {

    public UserCacheIdsTaskSubscriber(UserCacheIdsView userOnlineListView) {
        super(userOnlineListView);
    }
}
