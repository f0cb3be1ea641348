/*
 * Ties UserOnlineRemindDelView to UserOnlineRemindDelResponse by specialising NextObserver
 * generics; its constructor forwards the view argument to super and the class declares nothing
 * else.
 */
package com.selmetix.component.home.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.home.response.UserOnlineRemindDelResponse;
import com.selmetix.component.home.v.UserOnlineRemindDelView;

public class UserOnlineRemindDelTaskSubscriber extends NextObserver<UserOnlineRemindDelView, UserOnlineRemindDelResponse> {

    public UserOnlineRemindDelTaskSubscriber(UserOnlineRemindDelView userOnlineListView) {
        super(userOnlineListView);
    }
}
