/*
 * Fixes NextObserver's type parameters to FriendStatusView and FriendStatusResponse, and it has no
 * logic of its own.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.FriendStatusView;
import com.selmetix.base.response.FriendStatusResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers FriendStatusResponse to FriendStatusView through NextObserver.
 */
public class FriendStatusTaskSubscriber extends NextObserver<FriendStatusView, FriendStatusResponse> {

    /**
     * The view is handed straight to the superclass.
     */
    public FriendStatusTaskSubscriber(FriendStatusView view) {
        super(view);
    }
}
