/*
 * Fixes NextObserver's type parameters to UserSettingView and UserSettingResponse and hands the
 * view to the superclass, adding no behavior of its own.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.mvp.view.UserSettingView;
import com.selmetix.base.response.UserSettingResponse;
import com.selmetix.base.subscriber.NextObserver;

public class UserSettingTaskSubscriber extends NextObserver<UserSettingView, UserSettingResponse> {

    public UserSettingTaskSubscriber(final UserSettingView mvpView) {
        super(mvpView);
    }

}
