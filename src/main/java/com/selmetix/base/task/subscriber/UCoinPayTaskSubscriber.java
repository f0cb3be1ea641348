/*
 * Passes an UcoinPayView to the NextObserver constructor and adds nothing else, so NextObserver
 * alone decides how responses reach the view.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.mvp.view.UcoinPayView;
import com.selmetix.base.response.UCoinPayResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers UCoinPayResponse to UcoinPayView through NextObserver.
 */
public class UCoinPayTaskSubscriber extends NextObserver<UcoinPayView, UCoinPayResponse> {

    public UCoinPayTaskSubscriber(UcoinPayView view) {
        super(view);
    }
}
