/*
 * Fixes NextObserver to BannerEventView and BannerEventResponse, and it has no overrides or state
 * of its own.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.BannerEventView;
import com.selmetix.base.response.BannerEventResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers BannerEventResponse to BannerEventView through NextObserver.
 */
public class BannerEventTaskSubscriber extends NextObserver<BannerEventView, BannerEventResponse> {

    /**
     * The view is passed straight to NextObserver.
     */
    public BannerEventTaskSubscriber(BannerEventView view) {
        super(view);
    }
}
