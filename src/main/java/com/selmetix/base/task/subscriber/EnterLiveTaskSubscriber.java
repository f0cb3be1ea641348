/*
 * Binds EnterLiveView to EnterLiveResponse through NextObserver, and it adds nothing beyond the
 * types.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.EnterLiveView;
import com.selmetix.base.response.EnterLiveResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers EnterLiveResponse to EnterLiveView through NextObserver.
 */
public class EnterLiveTaskSubscriber extends NextObserver<EnterLiveView, EnterLiveResponse> {

    /**
     * The view is forwarded to NextObserver unchanged.
     */
    public EnterLiveTaskSubscriber(EnterLiveView view) {
        super(view);
    }
}
