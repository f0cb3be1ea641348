/*
 * Ties UserDefineWithdrawView to UserDefineWithdrawResponse by specialising NextObserver; the
 * single constructor passes the supplied view to the superclass and declares nothing more.
 */
package com.selmetix.component.home.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.home.response.UserDefineWithdrawResponse;
import com.selmetix.component.home.v.UserDefineWithdrawView;

public class UserDefineWithdrawTaskSubscriber extends NextObserver<UserDefineWithdrawView, UserDefineWithdrawResponse> {

    public UserDefineWithdrawTaskSubscriber(UserDefineWithdrawView userOnlineListView) {
        super(userOnlineListView);
    }
}
