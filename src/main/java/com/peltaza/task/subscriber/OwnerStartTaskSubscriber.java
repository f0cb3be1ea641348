/*
 * Observer of OwnerStartResponse results that hands its OwnerStartView to NextObserver and adds no
 * behavior of its own.
 */
package com.peltaza.task.subscriber;

import com.peltaza.response.OwnerStartResponse;
import com.peltaza.v.OwnerStartView;
import com.selmetix.base.subscriber.NextObserver;

public class OwnerStartTaskSubscriber extends NextObserver<OwnerStartView, OwnerStartResponse> {

    public OwnerStartTaskSubscriber(OwnerStartView view) {
        super(view);
    }

}
