/*
 * Ties NextObserver to UserAvatarSettingView and UserAvatarSettingResponse and adds nothing
 * further; the constructor simply hands the view to the superclass.
 */
package com.selmetix.component.user.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.UserAvatarSettingResponse;
import com.selmetix.component.user.v.UserAvatarSettingView;

public class UserAvatarSettingTaskSubscriber extends NextObserver<UserAvatarSettingView, UserAvatarSettingResponse>{


    public UserAvatarSettingTaskSubscriber(UserAvatarSettingView view) {
        super(view);
    }
}
