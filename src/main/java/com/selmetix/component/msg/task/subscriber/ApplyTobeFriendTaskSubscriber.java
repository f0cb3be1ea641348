/*
 * A NextObserver tied to an ApplyTobeFriendView and typed for ApplyTobeFriendResponse results,
 * with no behaviour of its own.
 */
package com.selmetix.component.msg.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.response.ApplyTobeFriendResponse;
import com.selmetix.component.msg.v.ApplyTobeFriendView;

/**
 * v加好友
 */
public class ApplyTobeFriendTaskSubscriber extends NextObserver<ApplyTobeFriendView, ApplyTobeFriendResponse> {

    /**
     * The view goes straight to the base observer.
     */
    public ApplyTobeFriendTaskSubscriber(ApplyTobeFriendView v) {
        super(v);
    }
}
