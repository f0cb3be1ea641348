/*
 * Fixes NextObserver to UserDefineSuperLikeView and UserDefineSuperLikeResponse, so that pairing
 * is fixed by type; the constructor just forwards its view to super.
 */
package com.selmetix.component.home.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.home.response.UserDefineSuperLikeResponse;
import com.selmetix.component.home.v.UserDefineSuperLikeView;

public class UserDefineSuperLikeTaskSubscriber extends NextObserver<UserDefineSuperLikeView, UserDefineSuperLikeResponse> {

    public UserDefineSuperLikeTaskSubscriber(UserDefineSuperLikeView userOnlineListView) {
        super(userOnlineListView);
    }
}
