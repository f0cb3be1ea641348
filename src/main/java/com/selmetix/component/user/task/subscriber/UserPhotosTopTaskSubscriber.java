/*
 * Ties NextObserver to UserPhotosTopView and UserPhotosTopResponse and adds no behaviour; the
 * constructor only passes the view to the superclass.
 */
package com.selmetix.component.user.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.UserPhotosTopResponse;
import com.selmetix.component.user.v.UserPhotosTopView;

public class UserPhotosTopTaskSubscriber extends NextObserver<UserPhotosTopView, UserPhotosTopResponse>{


    public UserPhotosTopTaskSubscriber(UserPhotosTopView view) {
        super(view);
    }
}
