/*
 * Binds UserCacheAddVisitView to UserCacheAddVisitResponse by fixing the NextObserver type
 * arguments; its constructor passes the view up to the superclass and nothing else.
 */
package com.selmetix.component.home.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.home.response.UserCacheAddVisitResponse;
import com.selmetix.component.home.v.UserCacheAddVisitView;

public class UserCacheAddVisitTaskSubscriber extends NextObserver<UserCacheAddVisitView, UserCacheAddVisitResponse> {

    public UserCacheAddVisitTaskSubscriber(UserCacheAddVisitView userOnlineListView) {
        super(userOnlineListView);
    }
}
