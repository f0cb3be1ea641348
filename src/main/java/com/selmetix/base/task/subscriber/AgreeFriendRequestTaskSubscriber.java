/*
 * Ties AgreeFriendRequestView to AgreeFriendRequestResponse through NextObserver's type
 * parameters, and its only member is this constructor.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.AgreeFriendRequestView;
import com.selmetix.base.response.AgreeFriendRequestResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers AgreeFriendRequestResponse to AgreeFriendRequestView through NextObserver.
 */
public class AgreeFriendRequestTaskSubscriber extends NextObserver<AgreeFriendRequestView, AgreeFriendRequestResponse> {

    /**
     * It keeps no field of its own, and the view lives in the superclass.
     */
    public AgreeFriendRequestTaskSubscriber(AgreeFriendRequestView view) {
        super(view);
    }
}
