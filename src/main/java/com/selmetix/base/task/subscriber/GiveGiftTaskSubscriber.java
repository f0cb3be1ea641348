/*
 * Passes a GiveGiftView to the NextObserver constructor and adds nothing else, so NextObserver
 * alone decides how responses reach the view.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.GiveGiftView;
import com.selmetix.base.response.GiveGiftResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers GiveGiftResponse to GiveGiftView through NextObserver.
 */
public class GiveGiftTaskSubscriber extends NextObserver<GiveGiftView, GiveGiftResponse> {

    public GiveGiftTaskSubscriber(GiveGiftView view) {
        super(view);
    }
}
