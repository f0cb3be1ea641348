/*
 * Ties NextObserver to UserAvatarLogoListView and UserAvatarLogoListResponse and adds nothing
 * further; the constructor simply hands the view to the superclass.
 */
package com.selmetix.component.user.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.UserAvatarLogoListResponse;
import com.selmetix.component.user.v.UserAvatarLogoListView;

public class UserAvatarLogoListTaskSubscriber extends NextObserver<UserAvatarLogoListView, UserAvatarLogoListResponse>{


    public UserAvatarLogoListTaskSubscriber(UserAvatarLogoListView view) {
        super(view);
    }
}
