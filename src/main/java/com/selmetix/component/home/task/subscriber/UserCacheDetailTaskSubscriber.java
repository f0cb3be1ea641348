/*
 * Binds UserDetailView to UserDetailResponse via NextObserver, the same pair
 * UserDetailFourTaskSubscriber uses; its constructor forwards the view to super.
 */
package com.selmetix.component.home.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.home.response.UserDetailResponse;
import com.selmetix.component.home.v.UserDetailView;

public class UserCacheDetailTaskSubscriber extends NextObserver<UserDetailView, UserDetailResponse> {

    public UserCacheDetailTaskSubscriber(UserDetailView userOnlineListView) {
        super(userOnlineListView);
    }
}
