/*
 * Fixes NextObserver's type parameters to UserIndexView and UserIndexResponse and hands the view
 * to the superclass, adding no behavior of its own.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.mvp.view.UserIndexView;
import com.selmetix.base.response.UserIndexResponse;
import com.selmetix.base.subscriber.NextObserver;

public class UserIndexTaskSubscriber extends NextObserver<UserIndexView, UserIndexResponse> {

    public UserIndexTaskSubscriber(final UserIndexView mvpView) {
        super(mvpView);
    }

}
