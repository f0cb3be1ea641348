/*
 * Passes a LikeUserView to the NextObserver constructor and adds nothing else, so NextObserver
 * alone decides how responses reach the view.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.LikeUserView;
import com.selmetix.base.response.LikeUserResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers LikeUserResponse to LikeUserView through NextObserver.
 */
public class LikeUserTaskSubscriber extends NextObserver<LikeUserView, LikeUserResponse> {

    public LikeUserTaskSubscriber(LikeUserView view) {
        super(view);
    }
}
