/*
 * Uses the same UserDetailView and UserDetailResponse pair as UserCacheDetailTaskSubscriber on
 * NextObserver; the constructor hands its view to super.
 */
package com.selmetix.component.home.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.home.response.UserDetailResponse;
import com.selmetix.component.home.v.UserDetailView;

public class UserDetailFourTaskSubscriber extends NextObserver<UserDetailView, UserDetailResponse> {

    public UserDetailFourTaskSubscriber(UserDetailView userOnlineListView) {
        super(userOnlineListView);
    }
}
