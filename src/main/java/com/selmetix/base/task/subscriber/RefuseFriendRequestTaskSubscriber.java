/*
 * Hands a RefuseFriendRequestView to the NextObserver constructor and adds no fields or overrides,
 * so NextObserver's own logic decides how responses reach the view.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.RefuseFriendRequestView;
import com.selmetix.base.response.RefuseFriendRequestResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers RefuseFriendRequestResponse to RefuseFriendRequestView through NextObserver.
 */
public class RefuseFriendRequestTaskSubscriber extends NextObserver<RefuseFriendRequestView, RefuseFriendRequestResponse> {

    public RefuseFriendRequestTaskSubscriber(RefuseFriendRequestView view) {
        super(view);
    }
}
