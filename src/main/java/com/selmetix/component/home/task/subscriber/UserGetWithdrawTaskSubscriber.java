/*
 * Pairs UserGetWithdrawView with UserGetWithdrawResponse by extending NextObserver with those
 * types; the constructor simply forwards the view to super.
 */
package com.selmetix.component.home.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.home.response.UserGetWithdrawResponse;
import com.selmetix.component.home.v.UserGetWithdrawView;

public class UserGetWithdrawTaskSubscriber extends NextObserver<UserGetWithdrawView, UserGetWithdrawResponse> {

    public UserGetWithdrawTaskSubscriber(UserGetWithdrawView userOnlineListView) {
        super(userOnlineListView);
    }
}
