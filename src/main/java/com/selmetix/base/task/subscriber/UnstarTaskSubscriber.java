/*
 * Passes an UnstarView to the NextObserver constructor and adds nothing else, so NextObserver
 * alone decides how responses reach the view.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.UnstarView;
import com.selmetix.base.response.UnstarResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers UnstarResponse to UnstarView through NextObserver.
 */
public class UnstarTaskSubscriber extends NextObserver<UnstarView, UnstarResponse> {

    public UnstarTaskSubscriber(UnstarView view) {
        super(view);
    }
}
