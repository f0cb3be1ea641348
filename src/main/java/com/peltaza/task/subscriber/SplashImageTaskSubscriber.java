/*
 * Observer of SplashImageResponse results that hands its SplashImageView to NextObserver and adds
 * no behavior of its own, relying entirely on the base.
 */
package com.peltaza.task.subscriber;

import com.peltaza.response.SplashImageResponse;
import com.peltaza.v.SplashImageView;
import com.selmetix.base.subscriber.NextObserver;

public class SplashImageTaskSubscriber extends NextObserver<SplashImageView, SplashImageResponse> {

    public SplashImageTaskSubscriber(SplashImageView view) {
        super(view);
    }

}
