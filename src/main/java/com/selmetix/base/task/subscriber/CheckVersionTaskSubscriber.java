/*
 * Connects CheckVersionView with CheckVersionResponse via NextObserver's type parameters, and it
 * defines no other members.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.CheckVersionView;
import com.selmetix.base.response.CheckVersionResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers CheckVersionResponse to CheckVersionView through NextObserver.
 */
public class CheckVersionTaskSubscriber extends NextObserver<CheckVersionView, CheckVersionResponse> {

    /**
     * The view is passed through to NextObserver as is.
     */
    public CheckVersionTaskSubscriber(CheckVersionView view) {
        super(view);
    }
}
