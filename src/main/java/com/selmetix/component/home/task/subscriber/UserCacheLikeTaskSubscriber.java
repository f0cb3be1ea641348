package com.selmetix.component.home.task.subscriber;

import com.selmetix.base.response.UserCacheLikeResponse;
import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.home.v.UserCacheLikeView;

/**
 * Its response type comes from com.selmetix.base.response, not the home response package.
 */
public class UserCacheLikeTaskSubscriber extends NextObserver<UserCacheLikeView, UserCacheLikeResponse> {

    public UserCacheLikeTaskSubscriber(UserCacheLikeView userOnlineListView) {
        super(userOnlineListView);
    }
}
