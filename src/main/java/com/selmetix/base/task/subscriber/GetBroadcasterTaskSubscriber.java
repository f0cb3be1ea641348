/*
 * Pins NextObserver to GetBroadcasterView and GetBroadcasterResponse, and it adds no behavior
 * beyond fixing these types.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.GetBroadcasterView;
import com.selmetix.base.response.GetBroadcasterResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers GetBroadcasterResponse to GetBroadcasterView through NextObserver.
 */
public class GetBroadcasterTaskSubscriber extends NextObserver<GetBroadcasterView, GetBroadcasterResponse> {

    /**
     * The view goes straight to the superclass constructor.
     */
    public GetBroadcasterTaskSubscriber(GetBroadcasterView view) {
        super(view);
    }
}
