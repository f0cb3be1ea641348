/*
 * Binds UserSelfTopView to UserSelfTopResponse via NextObserver type arguments; the constructor
 * passes its view to the superclass and adds nothing.
 */
package com.selmetix.component.home.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.home.response.UserSelfTopResponse;
import com.selmetix.component.home.v.UserSelfTopView;

public class UserSelfTopSubscriber extends NextObserver<UserSelfTopView, UserSelfTopResponse> {

    public UserSelfTopSubscriber(UserSelfTopView userOnlineListView) {
        super(userOnlineListView);
    }
}
