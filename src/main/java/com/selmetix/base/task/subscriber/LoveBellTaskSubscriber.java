/*
 * Passes a LoveBellView to the NextObserver constructor and adds nothing else, so NextObserver
 * alone decides how responses reach the view.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.LoveBellView;
import com.selmetix.base.response.LoveBellResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers LoveBellResponse to LoveBellView through NextObserver.
 */
public class LoveBellTaskSubscriber extends NextObserver<LoveBellView, LoveBellResponse> {

    public LoveBellTaskSubscriber(LoveBellView view) {
        super(view);
    }
}
