/*
 * Narrows NextObserver to GetSignNumView and GetSignNumResponse, and it declares nothing beyond
 * this constructor.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.GetSignNumView;
import com.selmetix.base.response.GetSignNumResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers GetSignNumResponse to GetSignNumView through NextObserver.
 */
public class GetSignNumTaskSubscriber extends NextObserver<GetSignNumView, GetSignNumResponse> {

    /**
     * The view is forwarded to the superclass, and no state is kept here.
     */
    public GetSignNumTaskSubscriber(GetSignNumView view) {
        super(view);
    }
}
